/*
 * Robolectric tests of the exam schedule screen, opened from menu entry 1. Each test stores its
 * own profile and only then launches, since Main_Activity reads the profile when it starts; rows
 * are read through the adapter, both as views and as Schedule_Fragment.Schedule_List_Item objects,
 * so no layout pass is needed.
 */
package gr.garnenex.greekFinals2014;

import static gr.garnenex.greekFinals2014.AppTestSupport.launch;
import static gr.garnenex.greekFinals2014.AppTestSupport.menu;
import static gr.garnenex.greekFinals2014.AppTestSupport.profile;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import gr.garnenex.greekFinals2014.fragments.Schedule_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

	/**
	 * A fresh launch per call; called before profile, it would find no profile and open the wizard
	 * instead.
	 */
	private View openSchedule() {
		return menu(launch(), 1).getView();
	}

	private String lesson(ListView list, int position) {
		// Reads the item's lesson_title field directly, which checks the data behind a row without
		// inflating its view.
		return ((Schedule_Fragment.Schedule_List_Item) list.getAdapter().getItem(position)).lesson_title;
	}

	/** The Technological direction is read as its cycle; AOTH adds the last row. */
	@Test
	public void theScheduleListsTheExamsOfTheProfile() {
		profile("school_type", "Ενιαίο Λύκειο", "eniaio_directions", "Τεχνολογική",
				"tech_direction", "Πληροφορικής", "eniaio_epilogis",
				"Μαθηματικά και Στοιχεία Στατιστικής", "eniaio_aoth", "Θα δώσω");
		ListView list = (ListView) openSchedule().findViewById(android.R.id.list);
		// Seven rows, the last of which, at index 6, is the one that "Θα δώσω" for eniaio_aoth
		// adds.
		assertEquals(7, list.getCount());
		// Row 1 is inflated with no view to recycle, to check the date and title as the screen
		// would show them.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("Παρασκευή 30-05-2014", AppTestSupport.text(row, R.id.schedule_date));
		assertEquals("Μαθηματικά και Στοιχεία Στατιστικής", AppTestSupport.text(row, R.id.lesson_title));
		assertEquals("Ανάπτυξη Εφαρμογών σε Προγραμματιστικό Περιβάλλον", lesson(list, 4));
		assertEquals("Αρχές Οικονομικής Θεωρίας", lesson(list, 6));
	}

	@Test
	public void aVocationalGroupBProfileWithoutAothHasFourExams() {
		profile("school_type", "Επαγγελματικό Λύκειο", "epal_directions", "Ομάδα Β",
				"epal_epilogis", "Βιολογία ΙΙ", "epal_aoth", "");
		ListView list = (ListView) openSchedule().findViewById(android.R.id.list);
		// With epal_aoth empty no AOTH row is added, leaving four exams; the elective again sits
		// at index 1.
		assertEquals(4, list.getCount());
		assertEquals("Βιολογία ΙΙ", lesson(list, 1));
		assertEquals("Φυσική Κατεύθυνσης", lesson(list, 3));
	}

	@Test
	public void anEmptyScheduleShowsTheMessageInsteadOfTheList() {
		// An empty epal_directions gives no exams at all.
		profile("school_type", "Επαγγελματικό Λύκειο", "epal_directions", "");
		View root = openSchedule();
		assertEquals(View.GONE, root.findViewById(android.R.id.list).getVisibility());
		// The message sits in a view with the id saved_results_error, the same id the
		// saved-results screen uses for its own message.
		assertEquals(View.VISIBLE, root.findViewById(R.id.saved_results_error).getVisibility());
		assertEquals("Δεν βρέθηκε πρόγραμμα εξετάσεων για το προφίλ σου.",
				AppTestSupport.text(root, R.id.saved_results_error));
	}
}

/*
 * Robolectric test of the syllabus screen, menu entry 3: a subject list that, once a subject is
 * clicked, gives way to an expandable list of its chapters inside the same fragment, with back
 * returning to the subject list. The helpers read rows straight from the adapters, so no row has
 * to be laid out or expanded to be checked.
 */
package gr.garnenex.greekFinals2014;

import static gr.garnenex.greekFinals2014.AppTestSupport.idle;
import static gr.garnenex.greekFinals2014.AppTestSupport.launch;
import static gr.garnenex.greekFinals2014.AppTestSupport.menu;
import static gr.garnenex.greekFinals2014.AppTestSupport.profile;
import static gr.garnenex.greekFinals2014.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import gr.garnenex.greekFinals2014.fragments.Syllabus_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyllabusTest {

	private String line(ExpandableListView groups, int group, int child) {
		// The child view is asked of the adapter directly, with no view to recycle; each row keeps
		// its text in android.R.id.text1.
		View view = groups.getExpandableListAdapter().getChildView(group, child, false, null, groups);
		return ((TextView) view.findViewById(android.R.id.text1)).getText().toString();
	}

	/** The fragment's own view, inside the frame that the support library wraps it in. */
	private View content(Main_Activity activity) {
		return ((ViewGroup) shown(activity).getView()).getChildAt(0);
	}

	/** Each group of AEPP expands to the sections of its own chapter. */
	@Test
	public void aSubjectShowsItsGroupsEachWithItsLines() {
		// Only school_type is stored, and that is enough for launch to open the main screen rather
		// than the wizard.
		profile("school_type", "Ενιαίο Λύκειο");
		Main_Activity activity = launch();
		menu(activity, 3);
		ListView subjects = (ListView) content(activity);
		assertEquals(15, subjects.getCount());
		assertEquals("Ανάπτυξη Εφαρμογών σε Προγραμματιστικό Περιβάλλον", subjects.getItemAtPosition(0));
		subjects.performItemClick(null, 0, 0);
		idle();

		// After the click the fragment's first child is an ExpandableListView, so it is read again
		// through content.
		ExpandableListView groups = (ExpandableListView) content(activity);
		ExpandableListAdapter adapter = groups.getExpandableListAdapter();
		assertEquals(8, adapter.getGroupCount());
		// expandGroup returns true only if the group was not expanded before, so this also checks
		// that group 1 starts collapsed.
		assertTrue(groups.expandGroup(1));
		assertEquals("2.1 Τι είναι αλγόριθμος.", line(groups, 1, 0));
		// Groups 2 and 7 are read without being expanded, since the adapter gives child views
		// whatever the list shows; 7 is the last of the eight groups.
		assertEquals("3.1 Δεδομένα", line(groups, 2, 0));
		assertEquals("10.1Τμηματικός προγραμματισμός.", line(groups, 7, 0));

		// Back leaves the chapters for the subject list while the same Syllabus_Fragment stays
		// shown.
		activity.onBackPressed();
		idle();
		assertTrue(shown(activity) instanceof Syllabus_Fragment);
		assertTrue(content(activity) instanceof ListView);
	}
}

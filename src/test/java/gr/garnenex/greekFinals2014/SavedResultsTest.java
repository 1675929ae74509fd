/*
 * Robolectric tests of saving a calculated result and of the saved-results screen. The @Before
 * stores a profile and launches the main screen; calculateAndSave then drives grade entry, the
 * calculation screen and the save dialog, and the tests check both the list shown and the count
 * that SavedResultsDataBaseHelper reads back. Robolectric gives each test an empty store, so the
 * first save yields exactly one row.
 */
package gr.garnenex.greekFinals2014;

import static gr.garnenex.greekFinals2014.AppTestSupport.click;
import static gr.garnenex.greekFinals2014.AppTestSupport.enterGrades;
import static gr.garnenex.greekFinals2014.AppTestSupport.idle;
import static gr.garnenex.greekFinals2014.AppTestSupport.launch;
import static gr.garnenex.greekFinals2014.AppTestSupport.menu;
import static gr.garnenex.greekFinals2014.AppTestSupport.profile;
import static gr.garnenex.greekFinals2014.AppTestSupport.shown;
import static gr.garnenex.greekFinals2014.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import gr.garnenex.greekFinals2014.fragments.Grade_Calculation_Fragment;
import gr.garnenex.greekFinals2014.utils.SavedResultsDataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedResultsTest {

	private Main_Activity activity;

	@Before
	public void storedProfile() {
		profile("school_type", "Ενιαίο Λύκειο", "eniaio_directions", "Θετική",
				"eniaio_epilogis", "Ιστορία", "eniaio_aoth", "");
		activity = launch();
	}

	private int storedResults() {
		// Reads the results through the database helper rather than from the screen, so the count
		// checks what was stored even while the list is hidden.
		return new SavedResultsDataBaseHelper(activity).getAllSavedResults().size();
	}

	/** Grade entry with every grade 15, then Save with the title given. */
	private void calculateAndSave(String title) {
		ListView list = (ListView) menu(activity, 2).getView().findViewById(android.R.id.list);
		// Six rows of three grades; Arrays.fill puts the same array in every row, so all rows hold
		// 15, 15, 15 and a change to one row would show in all.
		int[][] grades = new int[6][];
		java.util.Arrays.fill(grades, new int[] { 15, 15, 15 });
		enterGrades(list, grades);
		click(activity, R.id.insert_grades_next_button);
		click(activity, R.id.grade_calculation_save_button);
		// The save button opens a dialog; the title goes into its save_results_name field before
		// the positive button is pressed, and idle lets the save finish before the caller checks
		// the store.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.save_results_name)).setText(title);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void aSavedResultIsListedShownAndDeleted() {
		calculateAndSave("Δοκιμή");
		assertEquals(1, storedResults());

		ListView saved = (ListView) menu(activity, 4).getView().findViewById(android.R.id.list);
		assertEquals(1, saved.getCount());
		View row = saved.getAdapter().getView(0, null, saved);
		assertEquals("Δοκιμή", text(row, R.id.saved_result_name));
		// The row shows 15.0, the same value the calculation screen shows below, since every grade
		// entered was 15.
		assertEquals("15.0", text(row, R.id.saved_result_bathmos_prosbasis));

		// Θετική with Ιστορία: field 1 (8 * 15 + 0.9 * 15 + 0.4 * 15) * 100, field 5 none.
		saved.performItemClick(row, 0, 0);
		idle();
		View calculation = shown(activity).getView();
		assertTrue(shown(activity) instanceof Grade_Calculation_Fragment);
		assertEquals("15.0", text(calculation, R.id.bathmos_prosbasis));
		assertEquals("13950.0", text(calculation, R.id.pedio_1));
		assertEquals("15000.0", text(calculation, R.id.pedio_4));
		assertEquals("-", text(calculation, R.id.pedio_5));
		// Opening a saved result reuses Grade_Calculation_Fragment with its save button hidden, so
		// that stored result offers no second save.
		assertEquals(View.GONE, calculation.findViewById(R.id.grade_calculation_save_button).getVisibility());

		// After back the list is looked up again from the view now shown instead of reusing the
		// earlier reference.
		activity.onBackPressed();
		idle();
		View screen = shown(activity).getView();
		saved = (ListView) screen.findViewById(android.R.id.list);
		// A long click on the first row opens the context menu as an AlertDialog; entry 1 is the
		// one the test expects to delete the result.
		saved.getChildAt(0).performLongClick();
		AlertDialog contextMenu = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		contextMenu.getListView().performItemClick(null, 1, 1);
		idle();
		// With the last result gone the list is hidden and saved_results_error is shown, the same
		// state noSavedResultsShowsTheMessage checks on an empty store.
		assertEquals(0, storedResults());
		assertEquals(View.GONE, saved.getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.saved_results_error).getVisibility());
	}

	@Test
	public void anEmptyTitleOnlyShowsAToast() {
		// An empty title is refused: only a toast appears and nothing is written, so the count
		// stays 0.
		calculateAndSave("");
		assertEquals("Παρακαλώ εισήγαγε τίτλο.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, storedResults());
	}

	@Test
	public void noSavedResultShowsTheMessage() {
		// Opened straight after launch, before anything was saved, so the store is empty.
		View screen = menu(activity, 4).getView();
		assertEquals(View.GONE, screen.findViewById(android.R.id.list).getVisibility());
		assertEquals("Δεν υπάρχουν αποθηκευμένα αποτελέσματα.", text(screen, R.id.saved_results_error));
	}
}

/*
 * Drives grade entry through Main_Activity's menu entry 2 for several stored profiles. Each test
 * fills the rows with the shared picker, presses Next, and reads the calculation screen's access
 * grade and field points. It also checks that Next is refused while grades are missing or after
 * clear, and that the points reach Baseis_Activity as one "/"-joined extra. The last test checks
 * that recycled rows on a short screen keep their lesson names after clear and Next.
 */
package gr.garnenex.greekFinals2014;

import static gr.garnenex.greekFinals2014.AppTestSupport.enterGrades;
import static gr.garnenex.greekFinals2014.AppTestSupport.idle;
import static gr.garnenex.greekFinals2014.AppTestSupport.launch;
import static gr.garnenex.greekFinals2014.AppTestSupport.menu;
import static gr.garnenex.greekFinals2014.AppTestSupport.pick;
import static gr.garnenex.greekFinals2014.AppTestSupport.profile;
import static gr.garnenex.greekFinals2014.AppTestSupport.shown;
import static gr.garnenex.greekFinals2014.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import gr.garnenex.greekFinals2014.fragments.Grade_Calculation_Fragment;
import gr.garnenex.greekFinals2014.fragments.Grade_Input_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GradeEntryTest {

	/**
	 * Set by openGradeInput; next and the click helpers act on it.
	 */
	private Main_Activity activity;

	private ListView openGradeInput() {
		activity = launch();
		// Menu entry 2 shows the grade-input fragment, whose rows sit in android.R.id.list.
		return (ListView) menu(activity, 2).getView().findViewById(android.R.id.list);
	}

	private View next() {
		// The returned view is the calculation screen when Next succeeds and the grade input when
		// it is refused.
		AppTestSupport.click(activity, R.id.insert_grades_next_button);
		return shown(activity).getView();
	}

	@Test
	public void pickedGradesGiveTheAccessGradeAndTheFieldPoints() {
		// The Θεωρητική direction with the Ιστορία elective and no AOTH gives six rows.
		profile("school_type", "Ενιαίο Λύκειο", "eniaio_directions", "Θεωρητική",
				"eniaio_epilogis", "Ιστορία", "eniaio_aoth", "");
		ListView list = openGradeInput();
		assertEquals(6, list.getCount());
		assertEquals("Αρχαία Ελληνικά",
				((Grade_Input_Fragment.Grade_Input_List_Item) list.getAdapter().getItem(1)).lesson_name);

		// Every field still shows its placeholder, so Next is refused.
		next();
		assertEquals("Οι βαθμολογίες των μαθημάτων δεν είναι σωστές", ShadowToast.getTextOfLatestToast());
		assertTrue(shown(activity) instanceof Grade_Input_Fragment);

		// Language: school average 17 is 5 above the exam's 12, so it counts as 14:
		// 0.3 * 14 + 0.7 * 12 = 12.6. Access grade (12.6 + 20 + 10 + 3 * 15) / 6 = 14.6;
		// field 1: (8 * 14.6 + 1.3 * 20 + 0.7 * 10) * 100 = 14980.
		enterGrades(list, new int[][] { { 18, 16, 12 }, { 20, 20, 20 }, { 10, 10, 10 },
				{ 15, 15, 15 }, { 15, 15, 15 }, { 15, 15, 15 } });
		View calculation = next();
		assertTrue(shown(activity) instanceof Grade_Calculation_Fragment);
		// The access grade is shown with one decimal here and with two in the AOTH test.
		assertEquals("14.6", text(calculation, R.id.bathmos_prosbasis));
		assertEquals("14980.0", text(calculation, R.id.pedio_1));
		// A "-" marks a field the profile has no access to.
		assertEquals("-", text(calculation, R.id.pedio_3));
		assertEquals("-", text(calculation, R.id.pedio_5));

		AppTestSupport.click(activity, R.id.grade_calculation_next_button);
		Intent bases = shadowOf(activity).getNextStartedActivity();
		assertEquals(Baseis_Activity.class.getName(), bases.getComponent().getClassName());
		assertTrue(bases.getBooleanExtra("showResults", false));
		// The points are joined with "/" in field order, with "-" for no access; this is the
		// string Baseis_Activity splits.
		assertEquals("14980.0/-/-/-/-", bases.getStringExtra("resultsToBaseis"));
	}

	/** The AOTH row is a seventh subject: it enters the average and gives field 5. */
	@Test
	public void aothCountsInTheAverageAndGivesTheFifthField() {
		// With the Θετική direction and AOTH answered "Θα δώσω", the list gains a seventh row.
		profile("school_type", "Ενιαίο Λύκειο", "eniaio_directions", "Θετική",
				"eniaio_epilogis", "Μαθηματικά και Στοιχεία Στατιστικής", "eniaio_aoth", "Θα δώσω");
		ListView list = openGradeInput();
		assertEquals(7, list.getCount());
		// (6 * 15 + 20) / 7 = 15.71; fields 2 to 4: (8 * 15.71 + 1.3 * 15 + 0.7 * 15) * 100;
		// field 5: (8 * 15.71 + 1.3 * 20 + 0.7 * 15) * 100.
		enterGrades(list, new int[][] { { 15, 15, 15 }, { 15, 15, 15 }, { 15, 15, 15 },
				{ 15, 15, 15 }, { 15, 15, 15 }, { 15, 15, 15 }, { 20, 20, 20 } });
		View calculation = next();
		assertEquals("15.71", text(calculation, R.id.bathmos_prosbasis));
		// Field 1 is not open to this direction.
		assertEquals("-", text(calculation, R.id.pedio_1));
		// 8 * 15.71 = 125.68; 125.68 + 19.5 + 10.5 = 155.68, which gives 15568 points; field 5:
		// 125.68 + 26 + 10.5 = 162.18, which gives 16218.
		assertEquals("15568.0", text(calculation, R.id.pedio_2));
		assertEquals("15568.0", text(calculation, R.id.pedio_3));
		assertEquals("16218.0", text(calculation, R.id.pedio_5));
	}

	@Test
	public void groupAHasOneExamGradePerLessonAndOneWeightedSum() {
		// Group A has four rows, each with only the grade_exam_epal_a field.
		profile("school_type", "Επαγγελματικό Λύκειο", "epal_directions", "Ομάδα Α");
		ListView list = openGradeInput();
		assertEquals(4, list.getCount());
		next();
		assertEquals("Οι βαθμολογίες των μαθημάτων δεν είναι σωστές", ShadowToast.getTextOfLatestToast());

		int[] grades = { 18, 16, 15, 17 };
		for (int row = 0; row < grades.length; row++) {
			// The picker reaches each row through a freshly built row view, as in enterGrades.
			pick(list.getAdapter().getView(row, null, list).findViewById(R.id.grade_exam_epal_a),
					grades[row]);
		}
		View calculation = next();
		// 1.5 * 18 + 1.5 * 16 + 3.5 * 15 + 3.5 * 17 = 163
		assertEquals("163.0", text(calculation, R.id.bathmos_prosbasis));
		// For group A the per-field points and the bottom bar are hidden, and only the weighted
		// sum remains.
		assertEquals(View.GONE, calculation.findViewById(R.id.scrollView1).getVisibility());
		assertEquals(View.GONE,
				calculation.findViewById(R.id.grade_calculation_bottom_linear_layout).getVisibility());
	}

	@Test
	public void clearResetsEveryRow() {
		profile("school_type", "Επαγγελματικό Λύκειο", "epal_directions", "Ομάδα Β",
				"epal_epilogis", "Βιολογία Ι", "epal_aoth", "");
		ListView list = openGradeInput();
		enterGrades(list, new int[][] { { 15, 15, 15 }, { 15, 15, 15 }, { 15, 15, 15 },
				{ 15, 15, 15 }, { 15, 15, 15 }, { 15, 15, 15 } });
		// Clear returns every exam field to its "Γραπτά" placeholder.
		AppTestSupport.click(activity, R.id.insert_grades_clear_button);
		for (int row = 0; row < list.getCount(); row++) {
			assertEquals("Γραπτά", text(list.getAdapter().getView(row, null, list), R.id.grade_exam));
		}
		// After clear the grades count as missing again, so Next stays on the input.
		next();
		assertTrue(shown(activity) instanceof Grade_Input_Fragment);
	}

	/** The second biology elective weighs 0.4 of the language and 0.9 of the elective in field 3. */
	@Test
	public void vocationalBiologyTwoGivesTheThirdField() {
		profile("school_type", "Επαγγελματικό Λύκειο", "epal_directions", "Ομάδα Β",
				"epal_epilogis", "Βιολογία ΙΙ", "epal_aoth", "");
		ListView list = openGradeInput();
		enterGrades(list, new int[][] { { 15, 15, 15 }, { 15, 15, 15 }, { 15, 15, 15 },
				{ 15, 15, 15 }, { 15, 15, 15 }, { 15, 15, 15 } });
		// (8 * 15 + 0.4 * 15 + 0.9 * 15) * 100
		assertEquals("13950.0", text(next(), R.id.pedio_3));
	}

	/** On a short screen, scrolled down: clear and next leave each shown row on its own lesson. */
	@Test
	@Config(qualifiers = "h240dp")
	public void clearAndNextKeepTheShownRowsOnTheirLessons() {
		profile("school_type", "Ενιαίο Λύκειο", "eniaio_directions", "Θεωρητική",
				"eniaio_epilogis", "Ιστορία", "eniaio_aoth", "");
		ListView list = openGradeInput();
		// The short screen cannot show all six rows, so this scrolls down, and the next assertion
		// proves the list moved.
		list.setSelection(4);
		idle();
		assertTrue(list.getFirstVisiblePosition() > 0);
		AppTestSupport.click(activity, R.id.insert_grades_clear_button);
		next();
		// The name shown in each visible child must match the item at first visible position +
		// child, which catches rows bound to the wrong lesson after the list is rebound.
		for (int child = 0; child < list.getChildCount(); child++) {
			assertEquals(((Grade_Input_Fragment.Grade_Input_List_Item) list
					.getItemAtPosition(list.getFirstVisiblePosition() + child)).lesson_name,
					text(list.getChildAt(child), R.id.glwssa_name));
		}
	}
}

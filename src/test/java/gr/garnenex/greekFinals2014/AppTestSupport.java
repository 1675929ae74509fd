/*
 * Holds the helpers the Robolectric tests share. profile writes the default preferences the way
 * the wizard does, and it has to run before launch, since Main_Activity checks them in onCreate.
 * The helpers that drive the UI (menu, click, pick) idle the main looper afterwards, so that
 * posted work such as fragment commits has run before the test asserts. texts walks a view tree
 * for its visible strings.
 */
package gr.garnenex.greekFinals2014;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import net.simonvt.numberpicker.NumberPicker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: a stored profile, the launcher, and the user's taps.
 */
final class AppTestSupport {

	/**
	 * Only static helpers; the class is never instantiated.
	 */
	private AppTestSupport() {
	}

	/** Stores the profile as key, value pairs, as the setup wizard does. */
	static void profile(String... keysAndValues) {
		android.content.SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		// The arguments are read in pairs, so an odd count throws on the last key.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			editor.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		// commit writes synchronously, so the values are stored before any activity reads them.
		editor.commit();
	}

	static Main_Activity launch() {
		// setup takes the activity through create, start and resume, so the navigation list and
		// the first fragment are in place.
		Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		// Runs every task queued on the main looper, including fragment transactions that were
		// committed but not yet executed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens a menu entry of the action bar, as the user's pick does. */
	static Fragment menu(Main_Activity activity, int position) {
		// Changing the selection calls onNavigationItemSelected, and the resulting commit takes
		// effect in idle.
		activity.getSupportActionBar().setSelectedNavigationItem(position);
		idle();
		return shown(activity);
	}

	static Fragment shown(Main_Activity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Taps a grade field, turns the dialog's picker to the value and presses OK. */
	static void pick(View field, int value) {
		field.performClick();
		// The latest dialog is the one the tap just opened.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((NumberPicker) dialog.findViewById(R.id.numberPicker)).setValue(value);
		// Pressing OK writes the picker's value to the field and to the adapter's map.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Picks first semester, second semester and exam grade of each row, row by row. */
	static void enterGrades(ListView list, int[][] grades) {
		for (int row = 0; row < grades.length; row++) {
			// A row is built fresh for each position. Its listeners write to the same static maps
			// as the on-screen rows, so the picks reach the adapter even when the row is not
			// displayed.
			View rowView = list.getAdapter().getView(row, null, list);
			pick(rowView.findViewById(R.id.grade_first_semester), grades[row][0]);
			pick(rowView.findViewById(R.id.grade_second_semester), grades[row][1]);
			pick(rowView.findViewById(R.id.grade_exam), grades[row][2]);
		}
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The texts of the shown TextViews under root, in layout order. */
	static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		// Views that are INVISIBLE or GONE, and their whole subtrees, add nothing.
		if (root.getVisibility() != View.VISIBLE) {
			return texts;
		}
		// The walk is depth-first, and subclasses such as Button count as TextViews.
		if (root instanceof TextView) {
			texts.add(((TextView) root).getText().toString());
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
			}
		}
		return texts;
	}
}

/*
 * Tests Baseis_Activity for a general-lyceum profile of the Τριτέκνων category. Each test opens
 * the activity with an intent, either one carrying computed points or the one the dashboard tile
 * fires. It then selects a tab and reads the school rows or the error views of the fragment under
 * android.R.id.content. The AsyncTask executor is swapped before each test and reset after it.
 */
package gr.garnenex.greekFinals2014;

import static gr.garnenex.greekFinals2014.AppTestSupport.click;
import static gr.garnenex.greekFinals2014.AppTestSupport.idle;
import static gr.garnenex.greekFinals2014.AppTestSupport.launch;
import static gr.garnenex.greekFinals2014.AppTestSupport.profile;
import static gr.garnenex.greekFinals2014.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The sample asset's bases for Τριτέκνων, field 1: 18300, 17200, 14600, 12500.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseisTest {

	/**
	 * Set by open and read by field.
	 */
	private Baseis_Activity activity;

	@Before
	public void storedProfile() {
		profile("school_type", "Ενιαίο Λύκειο", "katigoria_eisagwgis", "Τριτέκνων");
		// The schools load in the calling thread, so that idling the main looper shows them.
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			@Override
			public void execute(Runnable command) {
				command.run();
			}
		});
	}

	@After
	public void realExecutor() {
		// The reset hands the following tests the normal AsyncTask executor again.
		ShadowPausedAsyncTask.reset();
	}

	private View field(int pedio) {
		// Tab index pedio - 1 selects the field, and its fragment replaces android.R.id.content.
		activity.getSupportActionBar().setSelectedNavigationItem(pedio - 1);
		idle();
		return activity.findViewById(android.R.id.content);
	}

	private List<String> schools(View field) {
		ListView list = (ListView) field.findViewById(R.id.schools_list);
		List<String> schools = new ArrayList<String>();
		// A list with no adapter yields an empty result instead of failing.
		for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Each row becomes "name base", the form the assertions compare against.
			schools.add(text(row, R.id.school_name) + " " + text(row, R.id.result_bathmos_prosbasis));
		}
		return schools;
	}

	private void open(Intent intent) {
		activity = Robolectric.buildActivity(Baseis_Activity.class, intent).setup().get();
		idle();
	}

	@Test
	public void eachFieldListsTheSchoolsInReachOfItsPoints() {
		// With field 1 at 15000 points, only the bases 14600 and 12500 are within reach. Field 2's
		// "-" means no access, and field 3's 100 points fall below every base.
		open(new Intent(RuntimeEnvironment.getApplication(), Baseis_Activity.class)
				.putExtra("showResults", true)
				.putExtra("resultsToBaseis", "15000.0/-/100.0/17000.0/17000.0"));

		List<String> first = schools(field(1));
		assertEquals(2, first.size());
		assertEquals("Φιλολογίας 14600", first.get(0));
		assertEquals("Ιστορίας και Αρχαιολογίας 12500", first.get(1));

		View second = field(2);
		assertEquals(View.VISIBLE, second.findViewById(R.id.baseis_error_image).getVisibility());
		assertEquals("Δεν έχεις πρόσβαση σε αυτό το πεδίο.", text(second, R.id.baseis_error));

		View third = field(3);
		assertEquals(0, schools(third).size());
		assertEquals(View.VISIBLE, third.findViewById(R.id.baseis_error).getVisibility());
		assertEquals("Δεν βρέθηκαν σχολές για τα μόριά σου.", text(third, R.id.baseis_error));
	}

	@Test
	public void theDashboardTileListsEverySchoolOfTheField() {
		// The tile's intent has no "showResults", so every field gets MAX_MORIA and lists all its
		// schools; field 5 has four.
		Main_Activity main = launch();
		click(main, R.id.vaseis_tile);
		// getNextStartedActivity returns the intent the tile started.
		open(shadowOf(main).getNextStartedActivity());
		List<String> fifth = schools(field(5));
		assertEquals(4, fifth.size());
		assertEquals("Οικονομικής Επιστήμης 16300", fifth.get(0));
	}
}

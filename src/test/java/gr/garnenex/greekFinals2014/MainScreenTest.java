/*
 * Robolectric tests of the main screen: each test launches Main_Activity with a stored profile and
 * checks, through the AppTestSupport helpers, which fragment is shown after the launch, after each
 * menu entry and after each dashboard tile. The profile is stored before every launch, because
 * with none stored the launcher hands over to the setup wizard instead, as SetUpWizardTest shows.
 */
package gr.garnenex.greekFinals2014;

import static gr.garnenex.greekFinals2014.AppTestSupport.click;
import static gr.garnenex.greekFinals2014.AppTestSupport.launch;
import static gr.garnenex.greekFinals2014.AppTestSupport.menu;
import static gr.garnenex.greekFinals2014.AppTestSupport.profile;
import static gr.garnenex.greekFinals2014.AppTestSupport.shown;
import static gr.garnenex.greekFinals2014.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import gr.garnenex.greekFinals2014.fragments.Dashboard_Fragment;
import gr.garnenex.greekFinals2014.fragments.Grade_Input_Fragment;
import gr.garnenex.greekFinals2014.fragments.Saved_Results_Fragment;
import gr.garnenex.greekFinals2014.fragments.Schedule_Fragment;
import gr.garnenex.greekFinals2014.fragments.Syllabus_Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Before
	public void storedProfile() {
		// Arguments alternate key and value; the empty eniaio_aoth matches what the wizard stores
		// for that page when it is left out.
		profile("school_type", "Ενιαίο Λύκειο", "eniaio_directions", "Θεωρητική",
				"eniaio_epilogis", "Ιστορία", "eniaio_aoth", "",
				"katigoria_eisagwgis", "Γενική Σειρά");
	}

	@Test
	public void theLauncherShowsTheDashboardWithTodaysDate() {
		Main_Activity activity = launch();
		assertTrue(shown(activity) instanceof Dashboard_Fragment);
		// String.valueOf gives the day without padding, and the trailing space in the expected
		// prefix keeps a short day from matching a longer one: on the 1st the prefix is "Σήμερα -
		// 1 ", so a shown "Σήμερα - 15 ..." fails.
		String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		assertTrue(text(activity.getWindow().getDecorView(), R.id.date_text)
				.startsWith("Σήμερα - " + day + " "));
	}

	@Test
	public void eachMenuEntryShowsItsScreen() {
		Main_Activity activity = launch();
		// Positions 1 to 4 each replace the content with their own fragment; position 0 comes last
		// to check that the dashboard can be reached again from another screen.
		assertTrue(menu(activity, 1) instanceof Schedule_Fragment);
		assertTrue(menu(activity, 2) instanceof Grade_Input_Fragment);
		assertTrue(menu(activity, 3) instanceof Syllabus_Fragment);
		assertTrue(menu(activity, 4) instanceof Saved_Results_Fragment);
		assertTrue(menu(activity, 0) instanceof Dashboard_Fragment);
	}

	@Test
	public void theDashboardTilesOpenTheirScreensAndBackReturns() {
		Main_Activity activity = launch();
		click(activity, R.id.grade_calc_tile);
		assertTrue(shown(activity) instanceof Grade_Input_Fragment);
		// Back has to bring the dashboard back before the next tile is clicked, since the tiles
		// live on it; idle lets the queued work of the back press run so that the tile view exists
		// again.
		activity.onBackPressed();
		AppTestSupport.idle();
		click(activity, R.id.schedule_tile);
		assertTrue(shown(activity) instanceof Schedule_Fragment);
		activity.onBackPressed();
		AppTestSupport.idle();
		click(activity, R.id.saved_results_tile);
		assertTrue(shown(activity) instanceof Saved_Results_Fragment);
		activity.onBackPressed();
		AppTestSupport.idle();
		assertTrue(shown(activity) instanceof Dashboard_Fragment);
		// The vaseis tile opens no fragment but starts Baseis_Activity, so the check reads the
		// intent that Robolectric recorded rather than the shown fragment.
		click(activity, R.id.vaseis_tile);
		assertEquals(Baseis_Activity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}

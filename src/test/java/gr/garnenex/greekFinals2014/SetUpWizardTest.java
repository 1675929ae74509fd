/*
 * Robolectric tests that walk the setup wizard page by page. openWizard launches the main screen
 * with no profile stored, checks that it finishes and starts SetUpWizard_Activity, and builds that
 * activity from the recorded intent; answer then checks the page title, clicks the named choices
 * and presses Next. Which pages appear depends on earlier answers, so the answer calls must follow
 * the branch taken, and each test ends by reading the keys the wizard wrote to the default
 * SharedPreferences.
 */
package gr.garnenex.greekFinals2014;

import static gr.garnenex.greekFinals2014.AppTestSupport.idle;
import static gr.garnenex.greekFinals2014.AppTestSupport.launch;
import static gr.garnenex.greekFinals2014.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetUpWizardTest {

	/** The launcher on a fresh install: it hands over to the wizard. */
	private SetUpWizard_Activity openWizard() {
		// No profile() call comes first and Robolectric starts every test with empty preferences,
		// so this is the fresh-install path.
		Main_Activity launcher = launch();
		assertTrue(launcher.isFinishing());
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(SetUpWizard_Activity.class.getName(), next.getComponent().getClassName());
		// The recorded intent is passed on so that the wizard starts as it would from the
		// launcher; setup takes the activity through create, start and resume.
		return Robolectric.buildActivity(SetUpWizard_Activity.class, next).setup().get();
	}

	/** On the page titled title, picks the choices named, then presses Next. */
	private void answer(SetUpWizard_Activity wizard, String title, String... choices) {
		// Checking the title first makes a test fail at the page where the flow left the expected
		// branch, not later at a key check.
		assertEquals(title, text(wizard.getWindow().getDecorView(), R.id.wizard_title));
		ListView list = (ListView) wizard.findViewById(R.id.wizard_choices);
		for (String choice : choices) {
			// Each choice is matched by its text against every row; on a multiple-choice page a
			// second click on the same text would take the choice back, so each text is named
			// once.
			for (int i = 0; i < list.getCount(); i++) {
				if (list.getItemAtPosition(i).equals(choice)) {
					list.performItemClick(null, i, i);
				}
			}
		}
		// With no choices given this only presses Next, which is how
		// nextOnAnUnansweredRequiredPageStays tries to pass a required page.
		wizard.findViewById(R.id.wizard_next).performClick();
		idle();
	}

	private SharedPreferences prefs(SetUpWizard_Activity wizard) {
		return PreferenceManager.getDefaultSharedPreferences(wizard);
	}

	@Test
	public void walkingTheWizardStoresTheProfileAndOpensTheMainScreen() {
		SetUpWizard_Activity wizard = openWizard();
		answer(wizard, "Είδος Λυκείου", "Ενιαίο Λύκειο");
		answer(wizard, "Κατεύθυνση", "Τεχνολογική");
		answer(wizard, "Κύκλος Κατεύθυνσης", "Πληροφορικής");
		answer(wizard, "Μάθημα Επιλογής", "Μαθηματικά και Στοιχεία Στατιστικής");
		// The Τεχνολογική direction brings both the Κύκλος Κατεύθυνσης page and this AOTH page;
		// the Θετική walk in backAndAnotherChoiceTakesTheOtherBranch meets neither.
		answer(wizard, "Αρχές Οικονομικής Θεωρίας", "Θα δώσω");
		answer(wizard, "Ειδικά Μαθήματα", "Αγγλικά");
		answer(wizard, "Κατηγορία Εισαγωγής", "Γενική Σειρά");

		SharedPreferences prefs = prefs(wizard);
		assertEquals("Ενιαίο Λύκειο", prefs.getString("school_type", null));
		assertEquals("Τεχνολογική", prefs.getString("eniaio_directions", null));
		assertEquals("Πληροφορικής", prefs.getString("tech_direction", null));
		assertEquals("Μαθηματικά και Στοιχεία Στατιστικής", prefs.getString("eniaio_epilogis", null));
		assertEquals("Θα δώσω", prefs.getString("eniaio_aoth", null));
		assertEquals("Γενική Σειρά", prefs.getString("katigoria_eisagwgis", null));
		// After the last page the wizard finishes and starts Main_Activity, now that a profile is
		// stored.
		assertTrue(wizard.isFinishing());
		assertEquals(Main_Activity.class.getName(),
				shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nextOnAnUnansweredRequiredPageStays() {
		SetUpWizard_Activity wizard = openWizard();
		// No choice is picked, so Next is pressed on an empty required page.
		answer(wizard, "Είδος Λυκείου");
		assertEquals("Είδος Λυκείου", text(wizard.getWindow().getDecorView(), R.id.wizard_title));
		assertEquals("Παρακαλώ διάλεξε μία απάντηση.", ShadowToast.getTextOfLatestToast());
		// The refused page writes nothing, so school_type is still missing.
		assertTrue(!prefs(wizard).contains("school_type"));
	}

	/** The multiple-choice page may stay empty; an AOTH page not shown stores "". */
	@Test
	public void theVocationalBranchStoresItsOwnKeys() {
		SetUpWizard_Activity wizard = openWizard();
		answer(wizard, "Είδος Λυκείου", "Επαγγελματικό Λύκειο");
		answer(wizard, "Ομάδα ΕΠΑ.Λ", "Ομάδα Β");
		answer(wizard, "Μάθημα Επιλογής", "Βιολογία Ι");
		answer(wizard, "Ειδικά Μαθήματα");
		answer(wizard, "Κατηγορία Εισαγωγής", "Πολυτέκνων");

		SharedPreferences prefs = prefs(wizard);
		assertEquals("Επαγγελματικό Λύκειο", prefs.getString("school_type", null));
		assertEquals("Ομάδα Β", prefs.getString("epal_directions", null));
		assertEquals("Βιολογία Ι", prefs.getString("epal_epilogis", null));
		assertEquals("", prefs.getString("epal_aoth", null));
		assertEquals("Πολυτέκνων", prefs.getString("katigoria_eisagwgis", null));
		// Only the keys of the branch walked are written; the eniaio_ keys stay absent rather than
		// empty.
		assertTrue(!prefs.contains("eniaio_epilogis"));
	}

	/** A changed answer changes the pages that follow it. */
	@Test
	public void backAndAnotherChoiceTakesTheOtherBranch() {
		SetUpWizard_Activity wizard = openWizard();
		answer(wizard, "Είδος Λυκείου", "Ενιαίο Λύκειο");
		answer(wizard, "Κατεύθυνση", "Τεχνολογική");
		assertEquals("Κύκλος Κατεύθυνσης", text(wizard.getWindow().getDecorView(), R.id.wizard_title));
		// Back leaves Κύκλος Κατεύθυνσης for Κατεύθυνση; the next answer call checks that title.
		wizard.findViewById(R.id.wizard_back).performClick();
		// Picking Θετική replaces Τεχνολογική as the single answer, so the Κύκλος page of the old
		// branch drops out of the page sequence and tech_direction is never written.
		answer(wizard, "Κατεύθυνση", "Θετική");
		answer(wizard, "Μάθημα Επιλογής", "Βιολογία");
		answer(wizard, "Ειδικά Μαθήματα");
		answer(wizard, "Κατηγορία Εισαγωγής", "Τριτέκνων");
		assertEquals("Θετική", prefs(wizard).getString("eniaio_directions", null));
		assertTrue(!prefs(wizard).contains("tech_direction"));
	}
}

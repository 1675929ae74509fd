/*
 * Steps through the pages of SetUpWizardModel with its own views: a title, a ListView of choices,
 * Back and Next. position indexes the pages list and is shared by all three listeners. A tap on a
 * row records the choice on the current page. Next refuses an unanswered page, then takes the page
 * sequence again, because earlier answers change which pages follow. It either advances or, past
 * the last page, writes the profile and hands over to Main_Activity.
 */
package gr.garnenex.greekFinals2014;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import co.juliansuarez.libwizardpager.wizard.model.MultipleFixedChoicePage;
import co.juliansuarez.libwizardpager.wizard.model.Page;
import co.juliansuarez.libwizardpager.wizard.model.SingleFixedChoicePage;

import com.actionbarsherlock.app.SherlockActivity;

import gr.garnenex.greekFinals2014.utils.SetUpWizardModel;

import java.util.List;

/**
 * Shows the pages of SetUpWizardModel one at a time. Finishing stores the answers as the profile
 * that every screen reads, then opens the main screen.
 */
public class SetUpWizard_Activity extends SherlockActivity {

	/**
	 * Each page title with the preference key of its answer; %s is eniaio or epal, by school type.
	 */
	private static final String[][] keys = {
			{ "Είδος Λυκείου", "school_type" },
			{ "Κατεύθυνση", "eniaio_directions" },
			{ "Κύκλος Κατεύθυνσης", "tech_direction" },
			{ "Ομάδα ΕΠΑ.Λ", "epal_directions" },
			{ "Μάθημα Επιλογής", "%s_epilogis" },
			{ "Αρχές Οικονομικής Θεωρίας", "%s_aoth" },
			{ "Κατηγορία Εισαγωγής", "katigoria_eisagwgis" } };

	/**
	 * The model keeps the answers. pages is the latest sequence it returned, and position must
	 * stay within its size.
	 */
	SetUpWizardModel model;
	List<Page> pages;
	int position = 0;
	TextView wizard_title;
	ListView wizard_choices;
	Button wizard_back, wizard_next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wizard);

		wizard_title = (TextView) findViewById(R.id.wizard_title);
		wizard_choices = (ListView) findViewById(R.id.wizard_choices);
		wizard_back = (Button) findViewById(R.id.wizard_back);
		wizard_next = (Button) findViewById(R.id.wizard_next);

		model = new SetUpWizardModel(this);
		// pages must be set before showPage, which reads pages.get(position).
		pages = model.getCurrentPageSequence();
		showPage();

		wizard_choices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int item, long id) {
				// The adapter is built from getChoices, so the tapped row index is the index of
				// that choice in the list.
				currentPage().select(currentPage().getChoices().get(item));
			}
		});

		wizard_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back is enabled only when position > 0 (see showPage), so position stays at zero
				// or above. The sequence is not taken again here, so the earlier page is looked up
				// in the list from the last Next.
				position--;
				showPage();
			}
		});

		// The answers given so far decide which pages follow, so the sequence is taken anew.
		wizard_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An unanswered page shows a toast and leaves position unchanged.
				if (!currentPage().isCompleted()) {
					Toast.makeText(getApplicationContext(),
							R.string.answer_required, Toast.LENGTH_SHORT).show();
					return;
				}
				pages = model.getCurrentPageSequence();
				// With five pages, Next on position 4 finds 4 + 1 < 5 false and saves instead of
				// advancing.
				if (position + 1 < pages.size()) {
					position++;
					showPage();
				} else {
					saveProfile();
				}
			}
		});
	}

	SingleFixedChoicePage currentPage() {
		// MultipleFixedChoicePage pages pass this cast as well, since showPage tests the result
		// for that type.
		return (SingleFixedChoicePage) pages.get(position);
	}

	void showPage() {
		SingleFixedChoicePage page = currentPage();
		// Multiple-choice pages get check boxes, and all other pages get single-choice rows.
		boolean multiple = page instanceof MultipleFixedChoicePage;

		wizard_title.setText(page.getTitle());
		wizard_choices.setChoiceMode(multiple ? ListView.CHOICE_MODE_MULTIPLE
				: ListView.CHOICE_MODE_SINGLE);
		wizard_choices.setAdapter(new ArrayAdapter<String>(this,
				multiple ? android.R.layout.simple_list_item_multiple_choice
						: android.R.layout.simple_list_item_single_choice,
				page.getChoices()));
		// Check marks are restored from the page's stored answers, so going back shows the earlier
		// picks.
		for (int i = 0; i < page.getChoices().size(); i++) {
			wizard_choices.setItemChecked(i,
					page.getAnswers().contains(page.getChoices().get(i)));
		}
		wizard_back.setEnabled(position > 0);
	}

	/**
	 * An AOTH page that was not shown stores "".
	 */
	void saveProfile() {
		// The first page's first answer decides the key prefix. Any answer other than "Ενιαίο
		// Λύκειο", compared ignoring case, maps to epal.
		String school = pages.get(0).getAnswers().get(0)
				.equalsIgnoreCase("Ενιαίο Λύκειο") ? "eniaio" : "epal";
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(this).edit();
		// This is written before the loop so that a shown AOTH page overwrites it with its answer.
		editor.putString(school + "_aoth", "");
		for (Page page : pages) {
			for (String[] key : keys) {
				// Pages are matched to keys by title; a page whose title is not in keys is not
				// stored. Only the first answer is kept, even on a multiple-choice page.
				if (key[0].equals(page.getTitle())) {
					// "%s_epilogis" with school "epal" gives "epal_epilogis"; keys without %s pass
					// through format unchanged.
					editor.putString(String.format(key[1], school), page
							.getAnswers().get(0));
				}
			}
		}
		// commit writes synchronously, so the profile is in place before Main_Activity checks
		// "school_type".
		editor.commit();

		startActivity(new Intent(this, Main_Activity.class));
		// The wizard is finished so that Back from the main screen does not return to it.
		finish();
	}
}

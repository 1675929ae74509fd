/*
 * Builds the question tree for a setup wizard out of libwizardpager model pages. A root branch
 * choice selects the school type, and each branch carries its own sequence of follow-up pages, so
 * the pages a user sees depend on earlier answers.
 */
package gr.garnenex.greekFinals2014.utils;

import android.content.Context;

import co.juliansuarez.libwizardpager.wizard.model.AbstractWizardModel;
import co.juliansuarez.libwizardpager.wizard.model.BranchPage;
import co.juliansuarez.libwizardpager.wizard.model.MultipleFixedChoicePage;
import co.juliansuarez.libwizardpager.wizard.model.PageList;
import co.juliansuarez.libwizardpager.wizard.model.SingleFixedChoicePage;

public class SetUpWizardModel extends AbstractWizardModel {
	public SetUpWizardModel(Context context) {
		super(context);
	}

	@Override
	protected PageList onNewRootPageList() {
		// Each addBranch call takes a choice label and the pages shown only when that choice is
		// picked; a label with no pages just adds an option. In the first branch, only the third
		// direction option and the fourth elective option open an extra single-choice page. In
		// both branches, the multiple-choice special-subjects page is the only page left optional,
		// while the final category page is required. The trailing setRequired(true) applies to the
		// root branch page, so a school type must always be chosen.
		return new PageList(
			new BranchPage(this, "Είδος Λυκείου")
				.addBranch("Ενιαίο Λύκειο",
						new BranchPage(this, "Κατεύθυνση")
								.addBranch("Θεωρητική")
								.addBranch("Θετική")
								.addBranch("Τεχνολογική",
							new SingleFixedChoicePage(this,
									"Κύκλος Κατεύθυνσης").setChoices(
									"Πληροφορικής",
									"Τεχνολογίας")
									.setRequired(true)).setRequired(true),
							new BranchPage(this, "Μάθημα Επιλογής")
								.addBranch("Ιστορία")
								.addBranch("Φυσική")
								.addBranch("Βιολογία")
								.addBranch("Μαθηματικά και Στοιχεία Στατιστικής",
							new SingleFixedChoicePage(this,
									"Αρχές Οικονομικής Θεωρίας").setChoices(
									"Θα δώσω",
									"Δεν θα δώσω").setRequired(true)).setRequired(true),
							new MultipleFixedChoicePage(this,
									"Ειδικά Μαθήματα").setChoices(
									"Ελεύθερο Σχέδιο", "Γραμμικό Σχέδιο",
									"Αγγλικά", "Γαλλικά", "Γερμανικά",
									"Ιταλικά", "Ισπανικά", "Αρμονία",
									"Έλεγχος Μουσικών Ακουστικών Ικανοτήτων"),
						new SingleFixedChoicePage(this,
								"Κατηγορία Εισαγωγής").setChoices(
								"Γενική Σειρά", "Τριτέκνων", "Πολυτέκνων",
								"Κοινωνικών Κριτηρίων").setRequired(true))
				.addBranch("Επαγγελματικό Λύκειο",
						new BranchPage(this, "Ομάδα ΕΠΑ.Λ")
								.addBranch("Ομάδα Α")
								.addBranch("Ομάδα Β")
								.setRequired(true),
							new BranchPage(this, "Μάθημα Επιλογής")
								.addBranch("Νεότερη Ελληνική Ιστορία")
								.addBranch("Βιολογία Ι")
								.addBranch("Βιολογία ΙΙ")
								.addBranch("Διαχείριση Φυσικών Πόρων")
								.addBranch("Μαθηματικά και Στατιστική",
							new SingleFixedChoicePage(this,
									"Αρχές Οικονομικής Θεωρίας").setChoices(
									"Θα δώσω",
									"Δεν θα δώσω").setRequired(true)).setRequired(true),
							new MultipleFixedChoicePage(this,
									"Ειδικά Μαθήματα").setChoices(
									"Ελεύθερο Σχέδιο", "Γραμμικό Σχέδιο",
									"Αγγλικά", "Γαλλικά", "Γερμανικά",
									"Ιταλικά", "Ισπανικά", "Αρμονία",
									"Έλεγχος Μουσικών Ακουστικών Ικανοτήτων"),
						new SingleFixedChoicePage(this,
								"Κατηγορία Εισαγωγής").setChoices(
								"Γενική Σειρά", "Τριτέκνων", "Πολυτέκνων",
								"Κοινωνικών Κριτηρίων").setRequired(true)).setRequired(true)
			);

	}
}

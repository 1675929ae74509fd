/*
 * Stand-in for the model of the wizard library co.juliansuarez.libwizardpager, which no registry
 * here serves. Written from what SetUpWizardModel and SetUpWizard_Activity call, no more.
 */
package co.juliansuarez.libwizardpager.wizard.model;

/**
 * A page on which any number of a fixed list of choices is picked.
 */
public class MultipleFixedChoicePage extends SingleFixedChoicePage {

	public MultipleFixedChoicePage(AbstractWizardModel model, String title) {
		super(model, title);
	}

	/**
	 * Picking a choice adds it; picking it again takes it back.
	 */
	@Override
	public void select(String choice) {
		if (!answers.remove(choice)) {
			answers.add(choice);
		}
	}
}

/*
 * Stand-in for the model of the wizard library co.juliansuarez.libwizardpager, which no registry
 * here serves. Written from what SetUpWizardModel and SetUpWizard_Activity call, no more.
 */
package co.juliansuarez.libwizardpager.wizard.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A page on which one of a fixed list of choices is picked.
 */
public class SingleFixedChoicePage extends Page {

	protected final List<String> choices = new ArrayList<String>();

	public SingleFixedChoicePage(AbstractWizardModel model, String title) {
		super(model, title);
	}

	public SingleFixedChoicePage setChoices(String... choices) {
		this.choices.addAll(Arrays.asList(choices));
		return this;
	}

	public List<String> getChoices() {
		return choices;
	}

	/**
	 * The choice picked replaces the one picked before.
	 */
	public void select(String choice) {
		answers.clear();
		answers.add(choice);
	}
}

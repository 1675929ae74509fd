/*
 * Stand-in for the model of the wizard library co.juliansuarez.libwizardpager, which no registry
 * here serves. Written from what SetUpWizardModel and SetUpWizard_Activity call, no more.
 */
package co.juliansuarez.libwizardpager.wizard.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A wizard page: its title, whether it must be answered, and the choices picked on it.
 */
public abstract class Page {

	private final String title;
	private boolean required;
	protected final List<String> answers = new ArrayList<String>();

	/**
	 * The model is ignored here, so a page never tells it of changed answers, unlike the library's
	 * pages, which call back on every change.
	 */
	protected Page(AbstractWizardModel model, String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public Page setRequired(boolean required) {
		this.required = required;
		return this;
	}

	public List<String> getAnswers() {
		return answers;
	}

	/**
	 * A page that is not required counts as done without an answer.
	 */
	public boolean isCompleted() {
		return !required || !answers.isEmpty();
	}

	/**
	 * Adds this page and, after it, the pages that its answers open.
	 */
	void flattenCurrentPageSequence(List<Page> sequence) {
		sequence.add(this);
	}
}

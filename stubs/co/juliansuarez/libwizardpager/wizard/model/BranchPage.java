/*
 * Stand-in for the model of the wizard library co.juliansuarez.libwizardpager, which no registry
 * here serves. Written from what SetUpWizardModel and SetUpWizard_Activity call, no more.
 */
package co.juliansuarez.libwizardpager.wizard.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single-choice page whose choice decides which pages follow it.
 */
public class BranchPage extends SingleFixedChoicePage {

	private final Map<String, List<Page>> branches = new HashMap<String, List<Page>>();

	public BranchPage(AbstractWizardModel model, String title) {
		super(model, title);
	}

	/**
	 * Adds a choice; the pages given follow, in their order, only when it is picked.
	 */
	public BranchPage addBranch(String choice, Page... pages) {
		choices.add(choice);
		branches.put(choice, Arrays.asList(pages));
		return this;
	}

	@Override
	void flattenCurrentPageSequence(List<Page> sequence) {
		super.flattenCurrentPageSequence(sequence);
		if (!answers.isEmpty()) {
			for (Page page : branches.get(answers.get(0))) {
				page.flattenCurrentPageSequence(sequence);
			}
		}
	}
}

/*
 * Stand-in for the model of the wizard library co.juliansuarez.libwizardpager, which no registry
 * here serves. Written from what SetUpWizardModel and SetUpWizard_Activity call, no more.
 */
package co.juliansuarez.libwizardpager.wizard.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A wizard: its root pages, built once, and the pages that the answers given so far call for.
 */
public abstract class AbstractWizardModel {

	private final PageList rootPageList;

	/**
	 * The context is ignored in this stub; the library's model keeps it.
	 */
	public AbstractWizardModel(Context context) {
		rootPageList = onNewRootPageList();
	}

	protected abstract PageList onNewRootPageList();

	/**
	 * The root pages, each followed by the branch pages that its answer opens.
	 */
	public List<Page> getCurrentPageSequence() {
		List<Page> sequence = new ArrayList<Page>();
		for (Page page : rootPageList) {
			page.flattenCurrentPageSequence(sequence);
		}
		return sequence;
	}
}

/*
 * Stand-in for the model of the wizard library co.juliansuarez.libwizardpager, which no registry
 * here serves. Written from what SetUpWizardModel and SetUpWizard_Activity call, no more.
 */
package co.juliansuarez.libwizardpager.wizard.model;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The root pages of a wizard, in order.
 */
public class PageList extends ArrayList<Page> {

	public PageList(Page... pages) {
		super(Arrays.asList(pages));
	}
}

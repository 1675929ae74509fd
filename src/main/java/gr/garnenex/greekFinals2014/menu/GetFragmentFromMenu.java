/*
 * Turns a menu position into a newly built fragment, handing the context to that fragment's
 * newInstance factory.
 */
package gr.garnenex.greekFinals2014.menu;

import android.content.Context;
import android.support.v4.app.Fragment;

import gr.garnenex.greekFinals2014.fragments.Dashboard_Fragment;
import gr.garnenex.greekFinals2014.fragments.Grade_Input_Fragment;
import gr.garnenex.greekFinals2014.fragments.Saved_Results_Fragment;
import gr.garnenex.greekFinals2014.fragments.Schedule_Fragment;

public class GetFragmentFromMenu {

	public Fragment getFragment(int position, Context context) {

		Fragment fragment_to_add;
		switch (position) {
		case 0:
			fragment_to_add = Dashboard_Fragment.newInstance(context);
			break;
		case 1:
			fragment_to_add = Schedule_Fragment.newInstance(context);
			break;
		case 2:
			fragment_to_add = Grade_Input_Fragment.newInstance(context);
			break;
		case 4:
			fragment_to_add = Saved_Results_Fragment.newInstance(context);
			break;

		// Position 3 has no case of its own, so it gets a new dashboard fragment, as 0 and any
		// negative or larger position do.
		default:
			fragment_to_add = Dashboard_Fragment.newInstance(context);
		}
		return fragment_to_add;
	}

}

package gr.garnenex.greekFinals2014.menu;

import android.content.Context;
import android.support.v4.app.Fragment;

import gr.garnenex.greekFinals2014.fragments.Dashboard_Fragment;
import gr.garnenex.greekFinals2014.fragments.Grade_Input_Fragment;
import gr.garnenex.greekFinals2014.fragments.Saved_Results_Fragment;
import gr.garnenex.greekFinals2014.fragments.Schedule_Fragment;

public class GetFragmentFromMenu {

	/**
	 * Only positions 0, 1, 2 and 4 have their own fragment. Position 3 and any other value fall
	 * through to the dashboard.
	 */
	public Fragment getFragment(int position, Context context) {

		Fragment fragment_to_add;
		switch (position) {
		case 0:
			// This instance is built only to call newInstance on it, and that call returns the
			// fragment actually shown.
			Dashboard_Fragment fragment1 = new Dashboard_Fragment();
			fragment_to_add = fragment1.newInstance(context);
			break;
		case 1:
			Schedule_Fragment fragment2 = new Schedule_Fragment();
			fragment_to_add = fragment2.newInstance(context);
			break;
		case 2:
			Grade_Input_Fragment fragment3 = new Grade_Input_Fragment();
			fragment_to_add = fragment3.newInstance(context);
			break;
		case 4:
			Saved_Results_Fragment fragment5 = new Saved_Results_Fragment();
			fragment_to_add = fragment5.newInstance(context);
			break;

		default:
			Dashboard_Fragment fragment_def = new Dashboard_Fragment();
			fragment_to_add = fragment_def.newInstance(context);
		}
		return fragment_to_add;
	}

}

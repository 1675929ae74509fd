/*
 * On launch, chooses between the setup wizard and the main screen by whether a profile is stored.
 * On the main screen, navigation runs through the action-bar list: each picked entry becomes a
 * fragment that replaces the one in content_frame.
 */
package gr.garnenex.greekFinals2014;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import gr.garnenex.greekFinals2014.fragments.Syllabus_Fragment;
import gr.garnenex.greekFinals2014.menu.GetFragmentFromMenu;

/**
 * The launcher: the menu of the action bar puts each screen into content_frame, the dashboard
 * first. Without a stored profile the setup wizard opens instead.
 */
public class Main_Activity extends SherlockFragmentActivity implements
		ActionBar.OnNavigationListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only the presence of the key is tested, not its value.
		if (!PreferenceManager.getDefaultSharedPreferences(this).contains(
				"school_type")) {
			startActivity(new Intent(this, SetUpWizard_Activity.class));
			// Finishing and returning here means no layout is set, and Back cannot come back to
			// this activity.
			finish();
			return;
		}

		setContentView(R.layout.main);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// Selecting the first entry when the callbacks are set shows the dashboard.
		actionBar.setListNavigationCallbacks(ArrayAdapter.createFromResource(
				actionBar.getThemedContext(), R.array.menu_entries,
				android.R.layout.simple_spinner_dropdown_item), this);
	}

	@Override
	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// Position 3, the syllabus, is the one that GetFragmentFromMenu leaves to its caller.
		Fragment fragment = itemPosition == 3 ? Syllabus_Fragment.newInstance(this)
				: new GetFragmentFromMenu().getFragment(itemPosition, this);
		// The transaction is not added to the back stack, so Back leaves the activity instead of
		// returning to the previous entry.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment).commit();
		// Returning true marks the pick as handled.
		return true;
	}
}

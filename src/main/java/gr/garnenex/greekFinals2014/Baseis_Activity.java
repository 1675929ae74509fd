/*
 * Shows the bases in five action-bar tabs, one Baseis_Fragment per field, each given its field
 * number, its points and the stored admission category. The points come from the intent's
 * "resultsToBaseis" string when "showResults" is true; otherwise every field gets MAX_MORIA.
 */
package gr.garnenex.greekFinals2014;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import gr.garnenex.greekFinals2014.fragments.Baseis_Fragment;

import java.util.Arrays;

/**
 * The bases of the five fields, one tab each, for the admission category of the profile. Started
 * from the calculation, each field gets its result; from the dashboard, each lists all its
 * schools.
 */
public class Baseis_Activity extends SherlockFragmentActivity {

	/**
	 * The highest points the calculation can give: (8 * 20 + 1.3 * 20 + 0.7 * 20) * 100.
	 */
	private static final String MAX_MORIA = "20000";

	/**
	 * Index i is field i + 1, and it is also the index of that field's points in moria.
	 */
	private static final int[] titles = { R.string.pedio_1, R.string.pedio_2,
			R.string.pedio_3, R.string.pedio_4, R.string.pedio_5 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// An empty string is passed on when no category has been stored.
		String katigoria_eisagwgis = PreferenceManager
				.getDefaultSharedPreferences(this).getString(
						"katigoria_eisagwgis", "");
		String[] moria = new String[titles.length];
		Arrays.fill(moria, MAX_MORIA);
		if (getIntent().getBooleanExtra("showResults", false)) {
			// The string has one part per field, in tab order: "15000.0/-/100.0/17000.0/17000.0"
			// gives field 2 the text "-". It needs at least five parts, because the loop reads
			// moria[0] to moria[4].
			moria = getIntent().getStringExtra("resultsToBaseis").split("/");
		}

		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for (int i = 0; i < titles.length; i++) {
			// Each fragment is made once and captured by its listener, so reselecting a tab shows
			// the same instance.
			final Fragment fragment = Baseis_Fragment.newInstance(this, i + 1,
					moria[i], katigoria_eisagwgis);
			actionBar.addTab(actionBar.newTab().setText(titles[i])
					.setTabListener(new ActionBar.TabListener() {
						@Override
						public void onTabSelected(ActionBar.Tab tab,
								FragmentTransaction ft) {
							// The action bar supplies ft and commits it, so this line only swaps
							// the whole content view for the tab's fragment.
							ft.replace(android.R.id.content, fragment);
						}

						@Override
						public void onTabUnselected(ActionBar.Tab tab,
								FragmentTransaction ft) {
						}

						@Override
						public void onTabReselected(ActionBar.Tab tab,
								FragmentTransaction ft) {
						}
					}));
		}
	}
}

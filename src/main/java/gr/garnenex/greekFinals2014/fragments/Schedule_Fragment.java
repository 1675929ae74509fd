/*
 * Shows the exam schedule rows for the user's school setup, read from the default shared
 * preferences. The school type chooses which keys supply direction, epilogis and isAoth, and these
 * four values go to Get_Schedule_Rows, which builds the rows. When no rows come back, the list is
 * hidden and the error layout shown instead.
 */
package gr.garnenex.greekFinals2014.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.adapters.Schedule_List_Adapter;
import gr.garnenex.greekFinals2014.utils.Get_Schedule_Rows;
import gr.garnenex.greekFinals2014.utils.SavedResultsDataBaseHelper;

import java.util.List;

public class Schedule_Fragment extends SherlockListFragment{
	TextView date_text, saved_results_error;
	Schedule_List_Adapter adapter;
	ListView schedule_list;
	SavedResultsDataBaseHelper dbHelper;
	LinearLayout saved_results_error_layout;
	List<Schedule_List_Item> schedule_list_items;
	SharedPreferences prefs;

	/**
	 * Only epilogis starts as an empty string; for a school type other than the two handled,
	 * direction and isAoth stay null when passed to Get_Schedule_Rows.
	 */
	String school_type,direction,epilogis = "",isAoth;

	/**
	 * One schedule row: a date paired with a lesson title.
	 */
	public static class Schedule_List_Item{
		public String schedule_date, lesson_title;
	}

	/**
	 * The context argument is not used; a plain new instance is returned.
	 */
	public static Fragment newInstance(Context context) {
		Schedule_Fragment fragment = new Schedule_Fragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.schedule_fragment, null);
		dbHelper = new SavedResultsDataBaseHelper(getSherlockActivity().getApplicationContext());
		schedule_list = (ListView) root.findViewById(android.R.id.list);
		registerForContextMenu(schedule_list);

		// The empty-state views share their ids with the saved-results screen and are looked up
		// the same way.
		saved_results_error_layout = (LinearLayout) root.findViewById(R.id.saved_results_error_layout);
		saved_results_error = (TextView) root.findViewById(R.id.saved_results_error);

		prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity().getApplicationContext());
		school_type = prefs.getString("school_type", "");
		if (school_type.equalsIgnoreCase("Ενιαίο Λύκειο")){
			direction = prefs.getString("eniaio_directions", "");
			epilogis = prefs.getString("eniaio_epilogis", "");
			isAoth = prefs.getString("eniaio_aoth", "");
			// As on the grade input screen, the "Τεχνολογική" direction is replaced by its stored
			// sub-direction before rows are fetched.
			if (direction.equalsIgnoreCase("Τεχνολογική")){
				direction = prefs.getString("tech_direction", "");
			}
		}else if (school_type.equalsIgnoreCase("Επαγγελματικό Λύκειο")){
			direction = prefs.getString("epal_directions", "");
			epilogis = prefs.getString("epal_epilogis", "");
			isAoth = prefs.getString("epal_aoth", "");
		}

		schedule_list_items = new Get_Schedule_Rows(school_type,direction,
				epilogis,isAoth,getSherlockActivity().getApplicationContext()).
				getScheduleRows();

		adapter = new Schedule_List_Adapter(getSherlockActivity(), schedule_list_items);
		// An empty row list leaves the adapter unattached and swaps the list for the error layout.
		if (adapter.isEmpty()){
			schedule_list.setVisibility(View.GONE);
			saved_results_error_layout.setVisibility(View.VISIBLE);
			saved_results_error.setVisibility(View.VISIBLE);
		}else{
			schedule_list.setAdapter(adapter);
			schedule_list.setCacheColorHint(0);
		}

		return root;
	}
}

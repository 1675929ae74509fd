/*
 * Shows the home screen: a line with today's date and four tiles. Three of the tiles swap a new
 * fragment into content_frame and add the swap to the back stack, so Back returns here. The fourth
 * tile starts a separate activity. The click listeners are fields, so they exist before
 * onCreateView attaches them.
 */
package gr.garnenex.greekFinals2014.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import gr.garnenex.greekFinals2014.Baseis_Activity;
import gr.garnenex.greekFinals2014.R;

import java.util.Calendar;
import java.util.Locale;

public class Dashboard_Fragment extends SherlockFragment {

	TextView grade_calc_tile, schedule_tile, vaseis_tile, saved_results_tile,
			date_text;

	public static Fragment newInstance(Context context) {
		Dashboard_Fragment f = new Dashboard_Fragment();

		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.dashboard, null);

		date_text = (TextView) root.findViewById(R.id.date_text);
		grade_calc_tile = (TextView) root.findViewById(R.id.grade_calc_tile);
		grade_calc_tile.setOnClickListener(grade_calc_listener);

		schedule_tile = (TextView) root.findViewById(R.id.schedule_tile);
		schedule_tile.setOnClickListener(schedule_listener);

		vaseis_tile = (TextView) root.findViewById(R.id.vaseis_tile);
		vaseis_tile.setOnClickListener(vaseis_listener);

		saved_results_tile = (TextView) root
				.findViewById(R.id.saved_results_tile);
		saved_results_tile.setOnClickListener(saved_results_listener);

		date_text.setText(getDate());

		return root;

	}

	/**
	 * A fresh Grade_Input_Fragment is made on every tap, so no earlier input state is carried
	 * over.
	 */
	OnClickListener grade_calc_listener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			Grade_Input_Fragment grade_input_fragment = new Grade_Input_Fragment();
			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			// Adding the transaction to the back stack makes Back undo the replace and show the
			// dashboard again.
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.replace(R.id.content_frame,
					grade_input_fragment);
			fragmentTransaction.commit();
		}

	};

	OnClickListener vaseis_listener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Uses the application context with an explicit class. Baseis_Activity opens as its
			// own screen instead of as a fragment in content_frame.
			Intent intent = new Intent(getSherlockActivity()
					.getApplicationContext(), Baseis_Activity.class);
			startActivity(intent);

		}

	};

	OnClickListener schedule_listener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Schedule_Fragment schedule_fragment = new Schedule_Fragment();
			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.replace(R.id.content_frame,
					schedule_fragment);
			fragmentTransaction.commit();
		}

	};

	OnClickListener saved_results_listener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Saved_Results_Fragment saved_results_fragment = new Saved_Results_Fragment();
			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.replace(R.id.content_frame,
					saved_results_fragment);
			fragmentTransaction.commit();
		}

	};

	/**
	 * Builds the line from the today string, then " - ", then the day of the month, the full month
	 * name and the year, separated by spaces.
	 */
	private String getDate() {

		String dateToday = "";

		Calendar calendar = Calendar.getInstance();
		// The %tB conversion gives the full month name in the device's default locale.
		String month_name = String.format(Locale.getDefault(), "%tB", calendar);
		String day_of_month = String.valueOf(calendar
				.get(Calendar.DAY_OF_MONTH));
		String year = String.valueOf(calendar.get(Calendar.YEAR));

		dateToday = getResources().getString(R.string.today)
				+ " - " + day_of_month + " " + month_name + " " + year;

		return dateToday;
	}

}

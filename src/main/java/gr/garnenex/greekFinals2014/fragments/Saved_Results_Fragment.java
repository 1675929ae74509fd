/*
 * Lists results stored through SavedResultsDataBaseHelper and lets the user open or delete them.
 * onCreateView loads every saved result into Saved_Results_Adapter, or shows the error layout
 * instead of the list when there are none. A tap, or the "view" context action, opens
 * Grade_Calculation_Fragment with the savedResult flag and the result's string form. The "delete"
 * action removes the entry from both the adapter and the database and shows the empty state once
 * the last entry is gone.
 */
package gr.garnenex.greekFinals2014.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListFragment;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.adapters.Saved_Results_Adapter;
import gr.garnenex.greekFinals2014.utils.SavedResult;
import gr.garnenex.greekFinals2014.utils.SavedResultsDataBaseHelper;

import java.util.List;

public class Saved_Results_Fragment extends SherlockListFragment{
	TextView date_text, saved_results_error;
	Saved_Results_Adapter adapter;
	ListView saved_results_list;
	SavedResultsDataBaseHelper dbHelper;
	LinearLayout saved_results_error_layout;
	List<SavedResult> saved_results;

	/**
	 * The context argument is not used; a plain new instance is returned.
	 */
	public static Fragment newInstance(Context context) {
		Saved_Results_Fragment fragment = new Saved_Results_Fragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.saved_results_fragment, null);
		dbHelper = new SavedResultsDataBaseHelper(getSherlockActivity().getApplicationContext());
		saved_results_list = (ListView) root.findViewById(android.R.id.list);
		// Registering the list makes a long press on a row call onCreateContextMenu below.
		registerForContextMenu(saved_results_list);
		
		saved_results_error_layout = (LinearLayout) root.findViewById(R.id.saved_results_error_layout);
		saved_results_error = (TextView) root.findViewById(R.id.saved_results_error);

		saved_results = dbHelper.getAllSavedResults();

		adapter = new Saved_Results_Adapter(getSherlockActivity(), saved_results);
		// When empty, the adapter is never attached and the list is hidden, so only the error
		// layout and its text show.
		if (adapter.isEmpty()){
			saved_results_list.setVisibility(View.GONE);
			saved_results_error_layout.setVisibility(View.VISIBLE);
			saved_results_error.setVisibility(View.VISIBLE);
		}else{
			saved_results_list.setAdapter(adapter);
			saved_results_list.setCacheColorHint(0);
		}

		return root;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		SavedResult resultSelected = (SavedResult) adapter.getItem(position);
		Grade_Calculation_Fragment grade_calc_frag = new Grade_Calculation_Fragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("savedResult", true);
		// The calculation screen gets the result as text from SavedResult.toString together with
		// the savedResult flag, not as the "grades" map that the input screen sends.
		bundle.putString("savedGrades", resultSelected.toString());
		grade_calc_frag.setArguments(bundle);
		
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// Back returns to this list.
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.replace(R.id.content_frame, grade_calc_frag);
		fragmentTransaction.commit();
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		
		MenuInflater inflater = getSherlockActivity().getMenuInflater();
		inflater.inflate(R.menu.contextual_list_view, menu);
		
		// The menu header is the localized "options" string followed by a colon.
		menu.setHeaderTitle(getResources().getString(R.string.options) + ":");
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = null;
		SavedResult resultSelected;
		switch (item.getItemId()) {
		
		case R.id.action_view:
			// The menu info carries the adapter position of the row that was long-pressed.
			info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			resultSelected = (SavedResult) adapter.getItem(info.position);
			Grade_Calculation_Fragment grade_calc_frag = new Grade_Calculation_Fragment();
			Bundle bundle = new Bundle();
			bundle.putBoolean("savedResult", true);
			bundle.putString("savedGrades", resultSelected.toString());
			grade_calc_frag.setArguments(bundle);
			
			FragmentManager fragmentManager = getFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.replace(R.id.content_frame, grade_calc_frag);
			fragmentTransaction.commit();
			return true;
			
		case R.id.action_delete:
			info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			// The item is read by position before removal, since removing it shifts later
			// positions.
			resultSelected = (SavedResult) adapter.getItem(info.position);
			adapter.remove(resultSelected);
			// The entry is removed both from the in-memory adapter and from the database, so it
			// stays gone after the screen is rebuilt.
			dbHelper.deleteSavedResult(resultSelected);
			adapter.notifyDataSetChanged();
			
			// Deleting the last entry switches to the same empty state that onCreateView shows.
			if (adapter.isEmpty()){
				saved_results_list.setVisibility(View.GONE);
				saved_results_error_layout.setVisibility(View.VISIBLE);
				saved_results_error.setVisibility(View.VISIBLE);
			}
			return true;
			
		default:
			return super.onContextItemSelected(item);
		}
	}
}

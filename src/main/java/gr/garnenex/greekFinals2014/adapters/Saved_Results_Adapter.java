/*
 * Lists SavedResult items in saved_results_row, showing each one's name and access grade. The list
 * is held by reference, so remove changes the caller's list as well.
 */
package gr.garnenex.greekFinals2014.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.utils.SavedResult;

import java.util.List;

/**
 * Adapter for the saved results list. Each row shows the result's title and access grade.
 */
public class Saved_Results_Adapter extends BaseAdapter {

	private final Activity context;
	List<SavedResult> items;

	public Saved_Results_Adapter(Activity context, List<SavedResult> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * List.remove(Object) drops the first element equal to item, and notifyDataSetChanged then
	 * redraws the rows.
	 */
	public void remove(SavedResult item) {
		items.remove(item);
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so the ids of later rows shift after a remove.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as they are, and both texts are set again on every bind.
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(
					R.layout.saved_results_row, null);
		}
		((TextView) convertView.findViewById(R.id.saved_result_name))
				.setText(items.get(position).getName());
		((TextView) convertView.findViewById(R.id.saved_result_bathmos_prosbasis))
				.setText(items.get(position).getBathmos_prosbasis());
		return convertView;
	}

}

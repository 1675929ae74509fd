/*
 * Binds a list of schedule entries, each shown as a date and a lesson title, to a list view. It
 * reuses row views through a cached ViewHolder. It also holds a position-to-boolean selection map
 * that callers can read and change through getSelectedIds.
 */
package gr.garnenex.greekFinals2014.adapters;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.fragments.Schedule_Fragment;

import java.util.List;

public class Schedule_List_Adapter extends BaseAdapter {

	private final Activity context;
	List<Schedule_Fragment.Schedule_List_Item> items;

	/**
	 * Created empty. Nothing in this class writes to it, and getSelectedIds returns this same
	 * instance, so a caller's changes appear in later calls.
	 */
	private SparseBooleanArray mSelectedItemsIds;

	public Schedule_List_Adapter(Activity context,
			List<Schedule_Fragment.Schedule_List_Item> items) {
		this.mSelectedItemsIds = new SparseBooleanArray();
		this.context = context;
		this.items = items;

	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	@Override
	public int getCount() {

		return items.size();

	}

	public void remove(Schedule_Fragment.Schedule_List_Item item) {
		items.remove(item);
		// Asks the attached list to redraw right after the item is removed.
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {

		Object it = null;
		// Any exception, such as a position outside the list, is swallowed, so the method returns
		// null instead of throwing.
		try {
			it = items.get(position);
		} catch (Exception e) {
		}

		return it;

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public SparseBooleanArray getSelectedIds() {
		return mSelectedItemsIds;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		if (convertView == null) {

			LayoutInflater inflater = context.getLayoutInflater();

			convertView = inflater.inflate(R.layout.schedule_fragment_row, null);

			holder = new ViewHolder();

			holder.schedule_date = (TextView) convertView
					.findViewById(R.id.schedule_date);
			holder.lesson_title = (TextView) convertView
					.findViewById(R.id.lesson_title);

			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();

		}

		holder.schedule_date.setText(items.get(position).schedule_date);
		holder.lesson_title.setText(items.get(position).lesson_title);

		return convertView;

	}

	/**
	 * Returns the live list. Changes made through it are not followed by notifyDataSetChanged
	 * here, so the caller must trigger the redraw.
	 */
	public List<Schedule_Fragment.Schedule_List_Item> getItems() {
		return items;
	}

	class ViewHolder {
		TextView schedule_date;
		TextView lesson_title;

	}

}

/*
 * Binds Grade_Input_List_Item rows to insert_grades_row, with a lesson name and three grade fields
 * per row. The chosen grades live in three static maps keyed by row position. Each bind reloads
 * the field texts from those maps and wires every field to the shared picker in
 * Grade_Input_Adapter_Epal_A, which writes the OK'd value to both the field and the map. Building
 * an adapter resets the maps to placeholder labels.
 */
package gr.garnenex.greekFinals2014.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.fragments.Grade_Input_Fragment;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the grade-entry rows with three fields: first semester, second semester and written
 * exam, each picked from a 0–20 dialog.
 */
public class Grade_Input_Adapter extends BaseAdapter {

	/**
	 * Supplies the layout inflater and the picker dialog's context.
	 */
	private final Activity context;

	/**
	 * These are static, so the chosen values outlive the adapter. Keys are row positions.
	 */
	@SuppressLint("UseSparseArrays")
	public static HashMap<Integer, String> listA = new HashMap<Integer, String>(),
			listB = new HashMap<Integer, String>(),
			listExam = new HashMap<Integer, String>();

	/**
	 * List order defines the row positions, which are also the keys of the three maps.
	 */
	List<Grade_Input_Fragment.Grade_Input_List_Item> items;

	public Grade_Input_Adapter(Activity context,
			List<Grade_Input_Fragment.Grade_Input_List_Item> items) {

		this.items = items;
		this.context = context;

		// A new adapter overwrites keys 0 to size - 1 with the labels "Α", "Β" and "Γραπτά", so
		// earlier picks for those rows are lost; keys at or above the size are left as they were.
		for (int i = 0; i < items.size(); i++) {
			listA.put(i, "Α");
			listB.put(i, "Β");
			listExam.put(i, "Γραπτά");
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;

		// A row is inflated only when there is no recycled view to reuse.
		if (convertView == null) {

			LayoutInflater inflater = context.getLayoutInflater();

			convertView = inflater.inflate(R.layout.insert_grades_row, null);

			holder = new ViewHolder();

			holder.lesson_name = (TextView) convertView
					.findViewById(R.id.glwssa_name);
			holder.first_semester = (TextView) convertView
					.findViewById(R.id.grade_first_semester);
			holder.second_semester = (TextView) convertView
					.findViewById(R.id.grade_second_semester);
			holder.exam = (TextView) convertView.findViewById(R.id.grade_exam);

			// The holder is kept on the tag so that recycled rows skip the findViewById lookups.
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();

		}

		// Rows are recycled, so the texts are reloaded from the maps on every bind, and the
		// listeners are rebuilt so that they capture the current position.
		bindGrade(holder.first_semester, listA, position);
		bindGrade(holder.second_semester, listB, position);
		bindGrade(holder.exam, listExam, position);

		holder.lesson_name.setText(items.get(position).lesson_name);

		return convertView;

	}

	/**
	 * Shows the map's value in the field; a tap opens the 0–20 grade picker, and OK writes the
	 * value both to the field and to the map.
	 */
	private void bindGrade(final TextView grade,
			final HashMap<Integer, String> list, final int pos) {
		grade.setText(list.get(pos));
		grade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The grade upper bound is 20. The same map and position are passed, so OK updates
				// the entry this field was bound to.
				Grade_Input_Adapter_Epal_A.showGradePicker(context, 20, grade,
						list, pos);
			}
		});
	}

	/**
	 * Caches the four text views of one row.
	 */
	class ViewHolder {
		TextView lesson_name;
		TextView first_semester;
		TextView second_semester;
		TextView exam;
	}

}

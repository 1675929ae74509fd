package gr.garnenex.greekFinals2014.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.fragments.Grade_Input_Fragment;

import java.util.HashMap;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

/**
 * Adapter for the grade-entry rows with three fields: first semester, second semester and written
 * exam, each picked from a 0–20 dialog.
 */
public class Grade_Input_Adapter extends BaseAdapter {

	private final Activity context;

	/**
	 * These are static, so the chosen values outlive the adapter. Keys are row positions.
	 */
	@SuppressLint("UseSparseArrays")
	public static HashMap<Integer, String> listA = new HashMap<Integer, String>(),
			listB = new HashMap<Integer, String>(),
			listExam = new HashMap<Integer, String>();

	List<Grade_Input_Fragment.Grade_Input_List_Item> items;

	public Grade_Input_Adapter(Activity context,
			List<Grade_Input_Fragment.Grade_Input_List_Item> items) {

		this.items = items;
		this.context = context;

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
	 * Shows the map's value in the field; a tap opens the grade_picker dialog, and OK writes the
	 * value both to the field and to the map.
	 */
	private void bindGrade(final TextView grade,
			final HashMap<Integer, String> list, final int pos) {
		grade.setText(list.get(pos));
		grade.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				AlertDialog.Builder builder = new AlertDialog.Builder(context);

				View myview = context.getLayoutInflater().inflate(
						R.layout.grade_picker, null);

				final NumberPicker np1 = (NumberPicker) myview
						.findViewById(R.id.numberPicker);
				np1.setMaxValue(20);
				np1.setMinValue(0);
				np1.setFocusable(true);
				np1.setFocusableInTouchMode(true);

				builder.setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								grade.setText("" + np1.getValue());
								list.put(pos, "" + np1.getValue());
							}
						});

				builder.setNeutralButton(android.R.string.cancel, null);
				builder.setView(myview);

				AlertDialog dialog = builder.create();

				dialog.show();
				Button neutral_button = dialog
						.getButton(AlertDialog.BUTTON_NEUTRAL);
				Button positive_button = dialog
						.getButton(AlertDialog.BUTTON_POSITIVE);
				if (neutral_button != null) {
					neutral_button.setBackgroundDrawable(context
							.getResources()
							.getDrawable(R.drawable.finish_background));
					neutral_button.setTextColor(context.getResources().getColor(
							android.R.color.white));
				}
				if (positive_button != null) {
					positive_button.setBackgroundDrawable(context
							.getResources()
							.getDrawable(R.drawable.finish_background));
					positive_button.setTextColor(context.getResources()
							.getColor(android.R.color.white));
				}
			}
		});
	}

	class ViewHolder {
		TextView lesson_name;
		TextView first_semester;
		TextView second_semester;
		TextView exam;
	}

}

/*
 * Shows one row per subject, with the subject name and a tappable grade, and lets the user pick a
 * grade from a number dialog. Grades live in the static listExam map, keyed by row position. The
 * constructor fills it with a default label, getView reads it to draw each row, and
 * showGradePicker writes the chosen value back into it. Because the map is static, it is shared by
 * every instance of the adapter and by any caller of showGradePicker. The items list is only read
 * and is never changed here.
 */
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

public class Grade_Input_Adapter_Epal_A extends BaseAdapter {

	private final Activity context;
	public static String[] editTextInputs;

	ArrayList<String> Current_reading;
	/**
	 * Static map from row position to the grade text shown in that row. It outlives any single
	 * adapter instance, and it is keyed by position rather than by item.
	 */
	@SuppressLint("UseSparseArrays")
	public static HashMap<Integer, String> listExam = new HashMap<Integer, String>();

	List<Grade_Input_Fragment.Grade_Input_List_Item_Epal_A> items;

	public Grade_Input_Adapter_Epal_A(
			Activity context,
			List<Grade_Input_Fragment.Grade_Input_List_Item_Epal_A> items) {

		this.items = items;
		this.context = context;
		// Sized to the item count at construction. No element is written in this class.
		this.editTextInputs = new String[items.size()];

		// Sets positions 0 to size-1 to a fixed default label, so every row shows that label until
		// a grade is picked. For example, 5 items reset keys 0 to 4, and any higher keys left by
		// an earlier, longer list are kept.
		for (int i = 0; i < items.size(); i++) {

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

		// A new row view is inflated and its child views are cached in a ViewHolder only when
		// there is no recycled view. Recycled views reuse the cached holder from their tag.
		if (convertView == null) {

			LayoutInflater inflater = context.getLayoutInflater();

			convertView = inflater.inflate(R.layout.insert_grades_row_epal_a,
					null);

			holder = new ViewHolder();

			holder.lesson_name = (TextView) convertView
					.findViewById(R.id.glwssa_name_epal_a);
			holder.exam = (TextView) convertView
					.findViewById(R.id.grade_exam_epal_a);

			holder.ref = items.get(position).ref;

			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();

		}

		// The grade text comes from listExam, not from the recycled view, so a reused view shows
		// the value for its new position.
		holder.exam.setText(listExam.get(position));
		// The listener is set again on every bind so it captures the current position and holder.
		// A listener left from an earlier bind would write into the row's previous position.
		holder.exam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A max of 200 gives a picker range of 0 to 200 inclusive.
				showGradePicker(context, 200, holder.exam, listExam, position);
			}
		});

		holder.lesson_name.setText(items.get(position).lesson_name);

		return convertView;

	}

	/**
	 * Opens the grade_picker dialog over 0 to max; OK writes the value to the field and to list
	 * at pos.
	 */
	static void showGradePicker(final Activity context, int max,
			final TextView grade, final HashMap<Integer, String> list,
			final int pos) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		View myview = context.getLayoutInflater().inflate(
				R.layout.grade_picker, null);

		final NumberPicker np1 = (NumberPicker) myview
				.findViewById(R.id.numberPicker);
		// Maximum is set before minimum. The picker's range is 0 to max inclusive.
		np1.setMaxValue(max);
		np1.setMinValue(0);
		np1.setFocusable(true);
		np1.setFocusableInTouchMode(true);

		builder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int which) {

						// Writes both the visible text and list, so the value survives
						// when this row view is recycled.
						grade.setText("" + np1.getValue());
						list.put(pos, "" + np1.getValue());
					}
				});

		builder.setNeutralButton(android.R.string.cancel, null);
		builder.setView(myview);

		AlertDialog dialog = builder.create();

		// Display the dialog
		dialog.show();
		// The buttons are looked up after show(). The null checks skip styling for any button that
		// is not found.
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

	class ViewHolder {
		TextView lesson_name;
		TextView exam;
		int ref;

	}

}

/*
 * Shows the schools that match a field number, a score and an entry category passed in as fragment
 * arguments. newInstance packs these into a Bundle, and onCreateView unpacks them. A score of "-"
 * shows a not-eligible message and runs no query. Any other score starts ProgressTask, which reads
 * the school rows off the UI thread and builds an adapter. On the UI thread it then attaches the
 * adapter or shows the error layout. The helper, views and adapter are fields that the task and
 * the fragment share.
 */
package gr.garnenex.greekFinals2014.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.utils.BaseisDataBaseHelper;
import gr.garnenex.greekFinals2014.utils.Baseis_List_Adapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Baseis_Fragment extends SherlockFragment {

	int pedio;
	String moria;
	String katigoria_eisagwgis;
	ListView schools_list;
	private TextView baseis_error;
	ImageView baseis_error_image;
	LinearLayout error_layout;
	private ProgressBar bar;
	Context context;

	BaseisDataBaseHelper myDbHelper;
	Baseis_List_Adapter adapter;

	public static Fragment newInstance(Context context, int pedio,
			String moria, String katigoria_eisagwgis) {
		Baseis_Fragment f = new Baseis_Fragment();

		Bundle b = new Bundle();
		b.putInt("pedio", pedio);
		b.putString("moria", moria);
		b.putString("katigoria_eisagwgis", katigoria_eisagwgis);

		f.setArguments(b);

		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Arguments are read on every view creation, so they must have been set, as newInstance
		// does.
		pedio = getArguments().getInt("pedio");
		moria = getArguments().getString("moria");
		katigoria_eisagwgis = getArguments().getString("katigoria_eisagwgis");

		ViewGroup root = (ViewGroup) inflater.inflate(
				R.layout.baseis_fragment, null);

		
		error_layout = (LinearLayout) root.findViewById(R.id.error_layout);

		// The comparison ignores case, so only the exact string "-" takes this branch.
		if (!moria.equalsIgnoreCase("-")) {

			bar = (ProgressBar) root.findViewById(R.id.progressBar);
			baseis_error = (TextView) root.findViewById(R.id.baseis_error);
			baseis_error_image = (ImageView) root
					.findViewById(R.id.baseis_error_image);
			schools_list = (ListView) root.findViewById(R.id.schools_list);
			
			// The helper gets the application context, not the activity.
			myDbHelper = new BaseisDataBaseHelper(getSherlockActivity()
					.getApplicationContext());
			new ProgressTask().execute();

		} else {
			
			error_layout.setVisibility(View.VISIBLE);

			baseis_error_image = (ImageView) root
					.findViewById(R.id.baseis_error_image);
			((TextView) root.findViewById(R.id.baseis_error))
					.setVisibility(View.VISIBLE);
			((TextView) root.findViewById(R.id.baseis_error))
					.setText(getResources().getString(R.string.not_eligible));
			// Errors
			baseis_error_image = (ImageView) root
					.findViewById(R.id.baseis_error_image);
			baseis_error_image.setVisibility(View.VISIBLE);

		}

		return root;

	}

	public class ListViewItem {

		public String school_name, school_institution;
		public int moria;

	}

	private class ProgressTask extends
			AsyncTask<Void, Void, Baseis_List_Adapter> {

				
				
		@Override
		protected void onPreExecute() {

			bar.setVisibility(View.VISIBLE);
		}

		@Override
		protected Baseis_List_Adapter doInBackground(Void... arg0) {

			try {

				// An IOException from creating the database is ignored. The open and the query
				// below still run, and any failure there ends in the null result.
				myDbHelper.createDataBase();

			} catch (IOException ioe) {

				

			}

			try {

				myDbHelper.openDataBase();

				final Cursor schoolsCursor = myDbHelper.getSchools(pedio,
						moria, katigoria_eisagwgis);

				// Column indices are looked up once, before the loop, and then reused for every
				// row.
				final int school_nameColumn = schoolsCursor
						.getColumnIndex("school_name");
				final int school_gradeColumn = schoolsCursor
						.getColumnIndex("school_grade");
				final int school_institutionColumn = schoolsCursor
						.getColumnIndex("school_institution");

				List<ListViewItem> items = new ArrayList<ListViewItem>();

				while (schoolsCursor.moveToNext()) {

					// Each item is an anonymous subclass that fills its fields in an instance
					// initializer.
					items.add(new ListViewItem() {
						{

							school_name = schoolsCursor
									.getString(school_nameColumn);
							// Here moria is the item's inherited int field, which hides the
							// fragment's String moria.
							moria = schoolsCursor.getInt(school_gradeColumn);
							school_institution = schoolsCursor
									.getString(school_institutionColumn);
							// Upper-cases the first character, so "abc" becomes "Abc". An empty or
							// null name throws, and the catch below then returns null for the
							// whole list.
							school_name = Character.toUpperCase(school_name
									.charAt(0)) + school_name.substring(1);

						}
					});

				}

				schoolsCursor.close();
				myDbHelper.close();
				adapter = new Baseis_List_Adapter(getSherlockActivity(), items);
				return adapter;

			} catch (Exception ex) {
				
				// Any failure after the open closes the database and returns null, and
				// onPostExecute shows that as the error state.
				myDbHelper.close();
				return null;
			}

		}

		@Override
		protected void onPostExecute(Baseis_List_Adapter result) {

			bar.setVisibility(View.GONE);
			
			
				// A null result is also passed to setAdapter, which leaves the list with no
				// adapter.
				schools_list.setAdapter(result);
				schools_list.setCacheColorHint(0);
				// For both a null result and an empty list, the error text is shown and the error
				// image is hidden.
				if (result == null || result.getCount() == 0) {
					error_layout.setVisibility(View.VISIBLE);
					baseis_error_image.setVisibility(View.GONE);
					baseis_error.setVisibility(View.VISIBLE);

				}
			

			super.onPostExecute(result);

		}

	}

}

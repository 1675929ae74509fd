/*
 * Collects per-lesson grades typed into a list and, once every row parses and is in range, passes
 * them to Grade_Calculation_Fragment. onCreateView reads the school type and direction from the
 * default shared preferences and picks one of two row layouts. The first has three values per
 * lesson (first, second and exam) through Grade_Input_Adapter. The second, for the "Ομάδα Α"
 * direction, has one exam value through Grade_Input_Adapter_Epal_A. Each layout gets its own clear
 * and next listener, and the next listeners validate every position with valuesOK and
 * parseDoubleInputs, build a position-keyed map and replace the content frame with the calculation
 * screen.
 */
package gr.garnenex.greekFinals2014.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockListFragment;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.adapters.Grade_Input_Adapter;
import gr.garnenex.greekFinals2014.adapters.Grade_Input_Adapter_Epal_A;
import gr.garnenex.greekFinals2014.utils.Get_Insert_Grades_Rows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lint's SparseArray suggestion is suppressed for the Integer-keyed HashMaps; they are handed on
 * with Bundle.putSerializable, which a HashMap supports.
 */
@SuppressLint("UseSparseArrays")
public class Grade_Input_Fragment extends SherlockListFragment{
	ListView insert_grades_listview;
	Button next, clear;
	Grade_Input_Adapter adapter;
	Grade_Input_Adapter_Epal_A adapter_Epal_A;
	/**
	 * Single exam value per row position, rebuilt on each press of next in the single-grade
	 * layout.
	 */
	HashMap<Integer, String> gradesEpalA;
	/**
	 * Per row position, a three-item list in the order first, second, exam; rebuilt on each press
	 * of next.
	 */
	HashMap<Integer,ArrayList<String>> grades;
	SharedPreferences prefs;

	/**
	 * Row model returned by Get_Insert_Grades_Rows.getInsertGradesRows for the three-grade layout.
	 */
	public static class Grade_Input_List_Item{
		public String lesson_name;
		public TextView grade_exam,first_semester,second_semester;
		public int ref;
	}
	
	/**
	 * Row model returned by getInsertGradesRowsEpalA for the single-exam-grade layout.
	 */
	public static class Grade_Input_List_Item_Epal_A{
		public String lesson_name;
		public TextView grade_exam;
		public int ref;
	}
	
	/**
	 * The context argument is not used; a plain new instance is returned.
	 */
	public static Fragment newInstance(Context context) {
		Grade_Input_Fragment fragment = new Grade_Input_Fragment();
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.insert_grades_listview, null);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity().getApplicationContext());
		// Stays empty for any school type other than the two checked below, so that case falls
		// through to the three-grade layout.
		String direction = "";
		String school_type = prefs.getString("school_type", "");
		if (school_type.equalsIgnoreCase("Ενιαίο Λύκειο")){
			direction = prefs.getString("eniaio_directions", "");
			// For the "Τεχνολογική" direction the stored sub-direction replaces it, so the row
			// source and the layout choice see the more specific value.
			if (direction.equalsIgnoreCase("Τεχνολογική")){
				direction = prefs.getString("tech_direction", "");
			}
		}else if (school_type.equalsIgnoreCase("Επαγγελματικό Λύκειο")){
			direction = prefs.getString("epal_directions", "");
		}
		insert_grades_listview = (ListView) root.findViewById(android.R.id.list);
		clear = (Button) root.findViewById(R.id.insert_grades_clear_button);
		next = (Button) root.findViewById(R.id.insert_grades_next_button);

		// Group A has only one exam grade per lesson
		if (!direction.equalsIgnoreCase("Ομάδα Α")){
			List<Grade_Input_List_Item> insert_Grades_listview_items = new Get_Insert_Grades_Rows(
					school_type, direction, getSherlockActivity().getApplicationContext()).
					getInsertGradesRows();

			adapter = new Grade_Input_Adapter(getSherlockActivity(),
					insert_Grades_listview_items);
			insert_grades_listview.setAdapter(adapter);
			// A cache colour hint of 0 makes the list draw without a solid cache background.
			insert_grades_listview.setCacheColorHint(0);

			clear.setOnClickListener(clearOnClickListener);

			next.setOnClickListener(nextOnclickListener);
		}else{
			List<Grade_Input_List_Item_Epal_A> insert_Grades_listview_items = new Get_Insert_Grades_Rows(
					school_type, direction, getSherlockActivity().getApplicationContext()).
					getInsertGradesRowsEpalA();

			adapter_Epal_A = new Grade_Input_Adapter_Epal_A(getSherlockActivity(),
					insert_Grades_listview_items);
			insert_grades_listview.setAdapter(adapter_Epal_A);
			insert_grades_listview.setCacheColorHint(0);
			
			next.setOnClickListener(nextOnClickListenerEpalA);
			clear.setOnClickListener(clearOnClickListenerEpalA);
		}

		return root;
	}

	View.OnClickListener clearOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			View rowView;
			int listRowsNumber = insert_grades_listview.getCount();
			for (int i = 0; i<listRowsNumber; i++){
				// Each row is fetched through the adapter's getView, passing the shown child of the
				// same position as the view to reuse; rows off screen get a new view.
				rowView = insert_grades_listview.getAdapter().getView(i, insert_grades_listview.getChildAt(
						i - insert_grades_listview.getFirstVisiblePosition()),
						insert_grades_listview);
				((TextView)rowView.findViewById(R.id.grade_first_semester)).setText("Α");
				((TextView)rowView.findViewById(R.id.grade_second_semester)).setText("Β");
				((TextView)rowView.findViewById(R.id.grade_exam)).setText("Γραπτά");

				// Besides the row's TextViews, the same position is reset in the adapter's static
				// maps, which are reached through the class and not through this instance.
				Grade_Input_Adapter.listA.put(i, "A");
				Grade_Input_Adapter.listB.put(i, "B");
				Grade_Input_Adapter.listExam.put(i, "Γραπτά");
			}			
		}
	};
	
	View.OnClickListener clearOnClickListenerEpalA = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			View rowView;
			int listRowsNumber = insert_grades_listview.getCount();
			for (int i = 0; i<listRowsNumber; i++){
				rowView = insert_grades_listview.getAdapter().getView(i, insert_grades_listview.getChildAt(
						i - insert_grades_listview.getFirstVisiblePosition()),
						insert_grades_listview);
				((TextView)rowView.findViewById(R.id.grade_exam_epal_a)).
				setText("Γραπτά");
				Grade_Input_Adapter_Epal_A.listExam.put(i, "Γραπτά");
			}			
		}
	};

	View.OnClickListener nextOnclickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String a,b,grade;
			// Ends true only if the list has at least one row and no row fails; an empty list
			// never navigates.
			boolean nextOk = false;
			final FragmentTransaction fragmentTransaction;
			FragmentManager fragmentManager;
			View rowView;
			grades = new HashMap<Integer,ArrayList<String>>();
			int listRowsNumber = insert_grades_listview.getCount();

			for (int i = 0; i<listRowsNumber; i++){
				rowView = insert_grades_listview.getAdapter().getView(i, insert_grades_listview.getChildAt(
						i - insert_grades_listview.getFirstVisiblePosition()),
						insert_grades_listview);
				// A row still showing a placeholder label such as "Α" or "Γραπτά" does not parse
				// as a number, so validation fails on it.
				a = ((TextView)rowView.findViewById(R.id.grade_first_semester)).getText().toString();
				b = ((TextView)rowView.findViewById(R.id.grade_second_semester)).getText().toString();
				grade = ((TextView)rowView.findViewById(R.id.grade_exam)).getText().toString();
				// The first invalid row clears the partial map and stops the loop, so the user
				// sees one toast for the first bad row only.
				if (valuesOK(a, b, grade)){
					ArrayList<String> myTempList = new ArrayList<String>();
					// Index order 0, 1, 2 = first, second, exam is the layout
					// Grade_Calculation_Fragment receives under "grades".
					myTempList.add(0, a);
					myTempList.add(1, b);
					myTempList.add(2, grade);
					grades.put(i, myTempList);
					nextOk = true;
				}else{
					nextOk = false;
					grades.clear();
					break;
				}
			}
			if (nextOk){
				Grade_Calculation_Fragment grade_calc_frag = new Grade_Calculation_Fragment();
				Bundle bundle = new Bundle();
				bundle.putSerializable("grades", grades);
				grade_calc_frag.setArguments(bundle);

				fragmentManager = getFragmentManager();
				fragmentTransaction = fragmentManager.beginTransaction();
				// Adding to the back stack lets Back return to this input screen instead of
				// leaving the activity.
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.replace(R.id.content_frame, grade_calc_frag);
				fragmentTransaction.commit();
			}
		}
	};
	
	View.OnClickListener nextOnClickListenerEpalA = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			String a;
			boolean nextOk = false;
			final FragmentTransaction fragmentTransaction;
			FragmentManager fragmentManager;
			View rowView;
			// Same "grades" key as the three-grade path, but here the value is an
			// Integer-to-String map, so the receiver sees either shape under that key.
			gradesEpalA = new HashMap<Integer, String>();
			int listRowsNumber = insert_grades_listview.getCount();

			for (int i = 0; i<listRowsNumber; i++){
				rowView = insert_grades_listview.getAdapter().getView(i, insert_grades_listview.getChildAt(
						i - insert_grades_listview.getFirstVisiblePosition()),
						insert_grades_listview);
				a = ((TextView)rowView.findViewById(R.id.grade_exam_epal_a)).getText().toString();
				if (valuesOK(a)){
					gradesEpalA.put(i, a);
					nextOk = true;
				}else{
					nextOk = false;
					gradesEpalA.clear();
					break;
				}
			}
			if (nextOk){
				Grade_Calculation_Fragment grade_calc_frag = new Grade_Calculation_Fragment();
				Bundle bundle = new Bundle();
				bundle.putSerializable("grades", gradesEpalA);
				grade_calc_frag.setArguments(bundle);

				fragmentManager = getFragmentManager();
				fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.replace(R.id.content_frame, grade_calc_frag);
				fragmentTransaction.commit();
			}
		}
	};

	/**
	 * Each value must parse and lie in 0 to 20 inclusive. For example, "20" passes, while "20.5"
	 * gets the above-20 toast and "-1" the below-0 toast. A parse failure has already shown its
	 * own toast, so each failure shows a single message.
	 */
	boolean valuesOK(String grade_first, String grade_second,
			String grade_exam){
		boolean result = false;

		if(parseDoubleInputs(grade_first, grade_second, grade_exam)){
			// Parsing here cannot throw, because parseDoubleInputs has already parsed the same
			// strings.
			double first = Double.parseDouble(grade_first);
			double second = Double.parseDouble(grade_second);
			double exam = Double.parseDouble(grade_exam);

			if (first > 20 || second > 20 || exam > 20){
				Toast.makeText(getSherlockActivity().getApplicationContext(), 
						"Η βαθμολογία δεν μπορεί να είναι πάνω από 20!", Toast.LENGTH_SHORT).show();
				//call toast and return false
			}else if(first < 0 || second < 0 || exam < 0){
				Toast.makeText(getSherlockActivity().getApplicationContext(), 
						"Η βαθμολογία δεν μπορεί να είναι κάτω από 0!", Toast.LENGTH_SHORT).show();
				//call toast and return false
			}else{
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Single-value form for the exam-only layout, with a wider range of 0 to 200 inclusive; "150"
	 * passes and "201" fails with a toast.
	 */
	boolean valuesOK(String exam){
		boolean result = false;

		if(parseDoubleInputs(exam)){
			double examValue = Double.parseDouble(exam);

			if (examValue > 200){
				Toast.makeText(getSherlockActivity().getApplicationContext(), 
						"Η βαθμολογία δεν μπορεί να είναι πάνω από 200!", Toast.LENGTH_SHORT).show();
				//call toast and return false
			}else if(examValue < 0){
				Toast.makeText(getSherlockActivity().getApplicationContext(), 
						"Η βαθμολογία δεν μπορεί να είναι κάτω από 0!", Toast.LENGTH_SHORT).show();
				//call toast and return false
			}else{
				result = true;
			}
		}
		return result;
	}

	/**
	 * Only checks that all three strings parse as doubles; any exception shows the generic
	 * invalid-grades toast and yields false.
	 */
	boolean parseDoubleInputs(String first, String second,
			String exam){
		boolean result = false;

		try{
			Double.parseDouble(first);
			Double.parseDouble(second);
			Double.parseDouble(exam);

			result = true;
		}catch(Exception e){
			Toast.makeText(getSherlockActivity().getApplicationContext(), 
					"Οι βαθμολογίες των μαθημάτων δεν είναι σωστές",
					Toast.LENGTH_SHORT).show();
		}

		return result;
	}
	
	/**
	 * One-value variant of the parse check used by valuesOK(String).
	 */
	boolean parseDoubleInputs(String exam){
		boolean result = false;

		try{
			Double.parseDouble(exam);

			result = true;
		}catch(Exception e){
			Toast.makeText(getSherlockActivity().getApplicationContext(), 
					"Οι βαθμολογίες των μαθημάτων δεν είναι σωστές",
					Toast.LENGTH_SHORT).show();
		}

		return result;
	}
}

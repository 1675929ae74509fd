/*
 * Works in two modes, chosen by its arguments. Without arguments it shows a ListView of the
 * subject names. A tap there pushes a new Syllabus_Fragment with "subject" set to the tapped
 * position into content_frame, on the back stack. With that argument, a switch picks the material
 * class for the subject and turns its groups and child arrays into the maps that
 * SimpleExpandableListAdapter reads. Both views are built in code, without a layout.
 */
package gr.garnenex.greekFinals2014.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SimpleExpandableListAdapter;

import com.actionbarsherlock.app.SherlockFragment;

import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.material.GetAEPP;
import gr.garnenex.greekFinals2014.material.GetAODE;
import gr.garnenex.greekFinals2014.material.GetAOTH;
import gr.garnenex.greekFinals2014.material.GetArxaia;
import gr.garnenex.greekFinals2014.material.GetBioGen;
import gr.garnenex.greekFinals2014.material.GetBioKat;
import gr.garnenex.greekFinals2014.material.GetChemBioChem;
import gr.garnenex.greekFinals2014.material.GetChemKat;
import gr.garnenex.greekFinals2014.material.GetHisGen;
import gr.garnenex.greekFinals2014.material.GetHisKat;
import gr.garnenex.greekFinals2014.material.GetHlektrologiaKat;
import gr.garnenex.greekFinals2014.material.GetKeimenaKat;
import gr.garnenex.greekFinals2014.material.GetLatin;
import gr.garnenex.greekFinals2014.material.GetMathGen;
import gr.garnenex.greekFinals2014.material.GetPhysKat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The syllabus: without a "subject" argument the list of subjects; with one, that subject's
 * groups, each expanding to its lines.
 */
public class Syllabus_Fragment extends SherlockFragment {

	/**
	 * In the order of the switch in onCreateView.
	 */
	static final String[] subjects = {
			"Ανάπτυξη Εφαρμογών σε Προγραμματιστικό Περιβάλλον",
			"Αρχές Οργάνωσης και Διοίκησης Επιχειρήσεων και Υπηρεσιών",
			"Αρχές Οικονομικής Θεωρίας", "Αρχαία Ελληνικά", "Βιολογία",
			"Βιολογία Κατεύθυνσης", "Χημεία - Βιοχημεία", "Χημεία Κατεύθυνσης",
			"Ιστορία", "Ιστορία Κατεύθυνσης", "Ηλεκτρολογία",
			"Νεοελληνική Λογοτεχνία", "Λατινικά",
			"Μαθηματικά και Στοιχεία Στατιστικής", "Φυσική Κατεύθυνσης" };

	/**
	 * The fragment carries no arguments, so it opens on the subject list; context is not read.
	 */
	public static Fragment newInstance(Context context) {
		return new Syllabus_Fragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Only the subject list's listener sets arguments, so a null bundle means the list mode.
		if (getArguments() == null) {
			ListView subjects_list = new ListView(getSherlockActivity());
			subjects_list.setAdapter(new ArrayAdapter<String>(
					getSherlockActivity(), android.R.layout.simple_list_item_1,
					subjects));
			subjects_list.setOnItemClickListener(subjectListener);
			return subjects_list;
		}

		String[] groups;
		String[][] child;
		// The case number is the index in subjects, so tapping "Λατινικά", at index 12, loads
		// GetLatin.
		switch (getArguments().getInt("subject")) {
		case 0:
			GetAEPP aepp = new GetAEPP();
			// Each material class exposes two parallel fields: groups holds the headings, and
			// child holds one array of lines per heading.
			groups = aepp.groups;
			child = aepp.child;
			break;
		case 1:
			GetAODE aode = new GetAODE();
			groups = aode.groups;
			child = aode.child;
			break;
		case 2:
			GetAOTH aoth = new GetAOTH();
			groups = aoth.groups;
			child = aoth.child;
			break;
		case 3:
			GetArxaia arxaia = new GetArxaia();
			groups = arxaia.groups;
			child = arxaia.child;
			break;
		case 4:
			GetBioGen bioGen = new GetBioGen();
			groups = bioGen.groups;
			child = bioGen.child;
			break;
		case 5:
			GetBioKat bioKat = new GetBioKat();
			groups = bioKat.groups;
			child = bioKat.child;
			break;
		case 6:
			GetChemBioChem chemBioChem = new GetChemBioChem();
			groups = chemBioChem.groups;
			child = chemBioChem.child;
			break;
		case 7:
			GetChemKat chemKat = new GetChemKat();
			groups = chemKat.groups;
			child = chemKat.child;
			break;
		case 8:
			GetHisGen hisGen = new GetHisGen();
			groups = hisGen.groups;
			child = hisGen.child;
			break;
		case 9:
			GetHisKat hisKat = new GetHisKat();
			groups = hisKat.groups;
			child = hisKat.child;
			break;
		case 10:
			GetHlektrologiaKat hlektrologia = new GetHlektrologiaKat();
			groups = hlektrologia.groups;
			child = hlektrologia.child;
			break;
		case 11:
			GetKeimenaKat keimena = new GetKeimenaKat();
			groups = keimena.groups;
			child = keimena.child;
			break;
		case 12:
			GetLatin latin = new GetLatin();
			groups = latin.groups;
			child = latin.child;
			break;
		case 13:
			GetMathGen mathGen = new GetMathGen();
			groups = mathGen.groups;
			child = mathGen.child;
			break;
		// Index 14, "Φυσική Κατεύθυνσης", falls here, as does any value outside 0 to 13.
		default:
			GetPhysKat physKat = new GetPhysKat();
			groups = physKat.groups;
			child = physKat.child;
		}

		// Group i expands to the lines of child[i].
		List<Map<String, String>> groupData = new ArrayList<Map<String, String>>();
		List<List<Map<String, String>>> childData = new ArrayList<List<Map<String, String>>>();
		// child needs at least groups.length entries, since child[i] is read for every group.
		for (int i = 0; i < groups.length; i++) {
			// Each map has the single key "text", which matches the from arrays given to the
			// adapter.
			groupData.add(Collections.singletonMap("text", groups[i]));
			List<Map<String, String>> lines = new ArrayList<Map<String, String>>();
			for (String line : child[i]) {
				lines.add(Collections.singletonMap("text", line));
			}
			childData.add(lines);
		}

		ExpandableListView groups_list = new ExpandableListView(
				getSherlockActivity());
		// Group rows use the expandable item layout and child rows the plain item layout, both
		// filling text1 from "text".
		groups_list.setAdapter(new SimpleExpandableListAdapter(
				getSherlockActivity(), groupData,
				android.R.layout.simple_expandable_list_item_1,
				new String[] { "text" }, new int[] { android.R.id.text1 },
				childData, android.R.layout.simple_list_item_1,
				new String[] { "text" }, new int[] { android.R.id.text1 }));
		return groups_list;
	}

	/**
	 * Opens the tapped subject's groups in place of the list.
	 */
	AdapterView.OnItemClickListener subjectListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Syllabus_Fragment subject_fragment = new Syllabus_Fragment();
			Bundle bundle = new Bundle();
			// The list position is the subject index that the switch reads.
			bundle.putInt("subject", position);
			subject_fragment.setArguments(bundle);
			// addToBackStack lets Back return to the subject list. The transaction replaces the
			// content of content_frame, the container Main_Activity fills.
			getFragmentManager().beginTransaction().addToBackStack(null)
					.replace(R.id.content_frame, subject_fragment).commit();
		}
	};
}

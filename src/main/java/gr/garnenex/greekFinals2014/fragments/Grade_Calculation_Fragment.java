/*
 * Computes Greek university-entry grades from per-subject marks and shows them in a grade field
 * and five result fields, or redisplays a previously saved result. onCreateView reads the school
 * type, direction and elective subject from default SharedPreferences. It then fills the fields
 * either from a "/"-separated saved string or from a serialized grades map in the fragment
 * arguments. For ordinary directions, each subject's access grade comes from bathmosProsbasis, and
 * their rounded average feeds calculateMoriaEpal or calculateMoriaEniaio. These write weighted
 * point totals into the result fields, which the next and save buttons then read back as text.
 */
package gr.garnenex.greekFinals2014.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;

import gr.garnenex.greekFinals2014.Baseis_Activity;
import gr.garnenex.greekFinals2014.R;
import gr.garnenex.greekFinals2014.utils.SavedResult;
import gr.garnenex.greekFinals2014.utils.SavedResultsDataBaseHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Grade_Calculation_Fragment extends SherlockFragment {

    /**
     * The five result TextViews hold the point totals, "-" for a field that does not apply, or
     * whatever the layout starts with if no branch writes them; saving and the next button copy
     * these texts as they are.
     */
    TextView bathmos_prosbasis, result1,result2,result3,result4,result5;
    Button grade_calculation_next_button, grade_calculation_save_button;
    SharedPreferences prefs;
    String direction="", mathima_epilogis="";
    /**
     * Per-subject access grades taken in order from indexes 0 to 5 of bathmoiProsbasisList; the
     * point formulas read them as fields after onCreateView has set them.
     */
    double glwssa,kat_megalo,kat_mikro,kat_1,kat_2,epilogis;
    /**
     * Seventh subject grade, set only when the list has seven entries; isAoth marks that case, and
     * both point methods check it before using aoth.
     */
    double aoth;
    boolean isAoth=false;
    ArrayList<Double> bathmoiProsbasisList;
    /**
     * Maps a subject index to its three grade strings: two school grades, then the exam grade, as
     * bathmosProsbasis expects.
     */
    HashMap<Integer, ArrayList<String>> gradesHashMap;
    /**
     * For direction "Ομάδα Α", maps a key to a single integer grade string instead of a
     * three-grade list.
     */
    HashMap<Integer, String> gradesHashMapEpalA;
    ArrayList<String> tempGradesList;
    String pedio5="";
    boolean savedResult=false;
    /**
     * First holds the sum of all subject grades, then their average rounded to two decimals; every
     * point formula multiplies this average by 8.
     */
    double genikos_bathmos_prosbasis=0.0;

    private static final String delims = "/";

    /**
     * Returns a new fragment without reading context; the caller must still attach an arguments
     * Bundle, because onCreateView calls getArguments and reads from it without a null check.
     */
    public static Fragment newInstance(Context context) {

        Grade_Calculation_Fragment f = new Grade_Calculation_Fragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        prefs = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity().getApplicationContext());

        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.grade_calculation, null);

        // If school_type matches neither value, direction and mathima_epilogis stay "", so later
        // equality checks on them all fail.
        String school_type = prefs.getString("school_type","");
        if(school_type.equalsIgnoreCase("Ενιαίο Λύκειο")){
            direction = prefs.getString("eniaio_directions", "");
            mathima_epilogis = prefs.getString("eniaio_epilogis", "");
        }
        else if(school_type.equalsIgnoreCase("Επαγγελματικό Λύκειο")){
            direction = prefs.getString("epal_directions", "");
            mathima_epilogis = prefs.getString("epal_epilogis", "");
        }

        // This must run after direction is set, because initializeUI hides views and skips
        // listeners for "Ομάδα Α".
        initializeUI(root);

        Bundle bundle = getArguments();

        /*check if its a saved result*/
        savedResult = bundle.getBoolean("savedResult",false);
        // A saved result is shown read-only: the save button is disabled and hidden, and no
        // calculation runs.
        if(savedResult){
            grade_calculation_save_button.setEnabled(false);
            grade_calculation_save_button.setClickable(false);
            grade_calculation_save_button.setVisibility(View.GONE);
            String savedGrades = bundle.getString("savedGrades");
            // The saved string must split into at least eight "/"-separated parts. Index 2 is the
            // access grade and indexes 3 to 7 are the five result fields; the first two parts are
            // not shown.
            String[] tokens = savedGrades.split(delims);
            bathmos_prosbasis.setText(tokens[2]);
            result1.setText(tokens[3]);
            result2.setText(tokens[4]);
            result3.setText(tokens[5]);
            result4.setText(tokens[6]);
            result5.setText(tokens[7]);
            return root;
        }

        // Direction "Ομάδα Α" uses one integer grade per key and a weighted sum with no averaging.
        // The HashMap key iteration order decides which grade gets weight 1.5 and which gets 3.5.
        if(direction.equalsIgnoreCase("Ομάδα Α")){
            gradesHashMapEpalA = (HashMap<Integer, String>) bundle.getSerializable("grades");
            Iterator<Integer> gradesIterator = gradesHashMapEpalA.keySet().iterator();
            List<Integer> temp = new ArrayList<Integer>();
            while (gradesIterator.hasNext()){
                Integer key = gradesIterator.next();
                temp.add(Integer.parseInt(gradesHashMapEpalA.get(key)));
            }
            // Needs at least four grades. Example: 15, 16, 17, 18 in iteration order gives
            // 22.5+24+59.5+63 = 169.0.
            double moria_epal_A = 1.5*temp.get(0)+1.5*temp.get(1)+3.5*temp.get(2)+3.5*temp.get(3);
            bathmos_prosbasis.setText(moria_epal_A+"");
            return root;
        }
        else{
            gradesHashMap = (HashMap<Integer, ArrayList<String>>) bundle.getSerializable("grades");
            tempGradesList = new ArrayList<String>();
            bathmoiProsbasisList=new ArrayList<Double>();
            Iterator<Integer> gradesIterator = gradesHashMap.keySet().iterator();
            while (gradesIterator.hasNext()){
                Integer key = gradesIterator.next();
                tempGradesList = gradesHashMap.get(key);
                double bathmosProsbasis = bathmosProsbasis(tempGradesList.get(0), tempGradesList.get(1), tempGradesList.get(2));
                // Inserting at index key throws unless each key is at most the current list size,
                // so keys must run 0 to n-1 without gaps and be visited in ascending order.
                bathmoiProsbasisList.add(key,bathmosProsbasis);
            }

            // Indexes 0 to 5 must exist, so at least six subjects are required; with fewer, get
            // throws.
            glwssa = bathmoiProsbasisList.get(0);
            kat_megalo = bathmoiProsbasisList.get(1);
            kat_mikro= bathmoiProsbasisList.get(2);
            kat_1=bathmoiProsbasisList.get(3);
            kat_2=bathmoiProsbasisList.get(4);
            epilogis=bathmoiProsbasisList.get(5);

            genikos_bathmos_prosbasis=glwssa+kat_megalo+kat_mikro+kat_1+kat_2+epilogis;
            // A seventh subject is added to the sum and also raises the divisor below to 7.
            if(bathmoiProsbasisList.size()==7){
                isAoth=true;
                aoth=bathmoiProsbasisList.get(6);
                genikos_bathmos_prosbasis = genikos_bathmos_prosbasis+aoth;
            }

            // Averages the sum and rounds it half-up to two places. Example: six grades summing
            // 90.6 give 15.1. BigDecimal(double) starts from the exact binary value, so a result
            // ending in 5 at the third decimal may round either way.
            BigDecimal bd = new BigDecimal(genikos_bathmos_prosbasis/(bathmoiProsbasisList.size()));
            bd = bd.setScale(2, RoundingMode.HALF_UP);
            genikos_bathmos_prosbasis = bd.doubleValue();

            bathmos_prosbasis.setText(genikos_bathmos_prosbasis+"");
            // Chooses the point formulas by school type; if neither school type matches, this pair
            // of checks computes nothing.
            if(school_type.equalsIgnoreCase("Ενιαίο Λύκειο")) calculateMoriaEniaio();
            else if(school_type.equalsIgnoreCase("Επαγγελματικό Λύκειο")) calculateMoriaEpal();
            calculateMoriaEniaio();
            return root;
        }
    }

    /**
     * Derives one subject's access grade. The average of the two school grades is pulled to within
     * 2 of the exam grade, then weighted 30/70 with the exam and rounded to one decimal. Example:
     * 18 and 16 average 17; the exam grade of 12 differs by 5, so the average becomes 14, and
     * 0.3*14+0.7*12 = 12.6. Double.parseDouble throws NumberFormatException on text that is not a
     * number.
     */
    private double bathmosProsbasis(String first_grade,String second_grade,String exam_grade){

        double first = Double.parseDouble(first_grade);
        double second= Double.parseDouble(second_grade);
        double exam = Double.parseDouble(exam_grade);

        double prof=((first+second)/2);

        // the school grade may differ from the exam grade by at most 2
        if(Math.abs(prof-exam)>2){
            // The clamp keeps the side of the exam grade the average came from: above it becomes
            // exam+2, below it becomes exam-2.
            if(prof>exam){
                prof = exam+2;
            }
            else {
                prof = exam - 2;
            }
        }
        double bathmos_prosbasis=0.3*prof+0.7*exam;
        return roundDecimals(bathmos_prosbasis, 1);
    }

    /**
     * Rounds by scaling up by ten per decimal place, rounding to the nearest whole number and
     * scaling back. Example with 12.34 and 1 place: 123.4, then 123, then 12.3. Math.round returns
     * a long, which is widened back to double here.
     */
    private double roundDecimals(double d, int dekadikaPsifia) {

        int i;
        for(i=0;i<dekadikaPsifia;i++) d = d * 10;

        try {

            d = Math.round(d);
            for(i=0;i<dekadikaPsifia;i++) d = d / 10;
            return d;

        } catch (NumberFormatException e) {

            return 0;

        } catch (Exception e) {

            return 0;

        }
    }

    private void initializeUI(ViewGroup root) {

        bathmos_prosbasis = (TextView) root.findViewById(R.id.bathmos_prosbasis);
        result1 = (TextView) root.findViewById(R.id.pedio_1);
        result2 = (TextView) root.findViewById(R.id.pedio_2);
        result3 = (TextView) root.findViewById(R.id.pedio_3);
        result4 = (TextView) root.findViewById(R.id.pedio_4);
        result5 = (TextView) root.findViewById(R.id.pedio_5);
        grade_calculation_next_button = (Button) root.findViewById(R.id.grade_calculation_next_button);
        grade_calculation_save_button = (Button) root.findViewById(R.id.grade_calculation_save_button);

        // Only directions other than "Ομάδα Α" get click listeners. For "Ομάδα Α" the scroll view
        // and bottom layout are hidden, so only the access grade stays visible.
        if(!direction.equalsIgnoreCase("Ομάδα Α")) {

            grade_calculation_save_button.setOnClickListener(saveResultsClickListener);
            grade_calculation_next_button.setOnClickListener(nextClickListener);
        }
        else {
            ScrollView scrollView1 = (ScrollView) root.findViewById(R.id.scrollView1);
            scrollView1.setVisibility(View.GONE);
            LinearLayout grade_calculation_bottom_linear_layout = (LinearLayout) root.findViewById(R.id.grade_calculation_bottom_linear_layout);
            grade_calculation_bottom_linear_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the five result texts with "/" and opens Baseis_Activity with showResults set to true.
     * A text that itself contains "/" would add parts to the joined string.
     */
    View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String resultsToBaseis = result1.getText().toString()+"/"+result2.getText().toString()+"/"+
                    result3.getText().toString()+"/"+result4.getText().toString()+"/"+
                    result5.getText().toString();
            Bundle bundle = new Bundle();

            bundle.putBoolean("showResults",true);
            bundle.putString("resultsToBaseis",resultsToBaseis);

            Intent intent = new Intent(getSherlockActivity(), Baseis_Activity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

    View.OnClickListener saveResultsClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getSherlockActivity());
            LayoutInflater inflater = getSherlockActivity().getLayoutInflater();
            View myview = inflater.inflate(R.layout.enter_saved_results_name, null);
            final EditText name = (EditText) myview.findViewById(R.id.save_results_name);
            // An empty title only shows a toast; nothing is saved and the dialog still closes, so
            // the user must tap save again.
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    String name_to_save = name.getText().toString();
                    if(name_to_save.equalsIgnoreCase("")){
                        Toast.makeText(getSherlockActivity().getApplicationContext(), "Παρακαλώ εισήγαγε τίτλο.", Toast.LENGTH_SHORT).show();
                    } else {
                        saveResults(name_to_save);
                    }
                }
            });
            builder.setNeutralButton(android.R.string.cancel, null);
            builder.setView(myview);
            AlertDialog dialog = builder.create();
            dialog.show();

            // getButton is called after show() because AlertDialog creates its buttons only when
            // shown; the null checks guard against a button that does not exist.
            Button neutral_button = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            Button positive_button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if(neutral_button!=null){
                neutral_button.setBackgroundDrawable(getSherlockActivity().getResources().getDrawable(R.drawable.finish_background));
                neutral_button.setTextColor(getSherlockActivity().getResources().getColor(android.R.color.white));
            }
            if(positive_button!=null){
                positive_button.setBackgroundDrawable(getSherlockActivity().getResources().getDrawable(R.drawable.finish_background));
                positive_button.setTextColor(getSherlockActivity().getResources().getColor(android.R.color.white));
            }
        }
    };

    /**
     * Stores the title with the displayed texts, not the numeric fields, so a saved entry keeps
     * exactly what the user saw, including "-" placeholders.
     */
    private void saveResults(String name){
        SavedResultsDataBaseHelper dbHelper = new SavedResultsDataBaseHelper(getSherlockActivity().getApplicationContext());

        dbHelper.addResult(new SavedResult(name,bathmos_prosbasis.getText().toString(),result1.getText().toString(),
                result2.getText().toString(), result3.getText().toString(), result4.getText().toString(),
                result5.getText().toString()));
    }

    /**
     * Vocational-school points, picked by elective subject. The checks are separate ifs, but the
     * subject names differ, so at most one block runs. Each total is 100 times 8 times the average
     * plus two weighted subject grades, rounded half-up to two decimals. Example with average
     * 15.1, kat_megalo 16 and kat_mikro 14: (120.8+20.8+9.8)*100 = 15140.0.
     */
    private void calculateMoriaEpal(){
        if(mathima_epilogis.equalsIgnoreCase("Νεότερη Ελληνική Ιστορία")){
            // This subject weights glwssa 0.9 and epilogis 0.4 for the first field; the
            // high-weight total fills fields 2, 4 and 5.
            double temp = (8*genikos_bathmos_prosbasis+0.9*glwssa+0.4*epilogis)*100;
            BigDecimal bd2 = new BigDecimal(temp);
            bd2 = bd2.setScale(2, RoundingMode.HALF_UP);
            temp = bd2.doubleValue();
            result1.setText(temp+"");
            temp = (8*genikos_bathmos_prosbasis+1.3*kat_megalo+0.7*kat_mikro)*100;
            BigDecimal bd1 = new BigDecimal(temp);
            bd1 = bd1.setScale(2, RoundingMode.HALF_UP);
            double moria_high = bd1.doubleValue();
            result2.setText(moria_high+"");
            result3.setText("-");
            result4.setText(moria_high+"");
            result5.setText(moria_high+"");
        }
        if(mathima_epilogis.equalsIgnoreCase("Μαθηματικά και Στατιστική")){
            result1.setText("-");
            double moria_high = (8*genikos_bathmos_prosbasis+1.3*kat_megalo+0.7*kat_mikro)*100;
            BigDecimal bd1 = new BigDecimal(moria_high);
            bd1 = bd1.setScale(2, RoundingMode.HALF_UP);
            moria_high = bd1.doubleValue();
            result2.setText(moria_high+"");

            result3.setText("-");

            result4.setText(moria_high +"");
            // Field 5 needs the seventh subject; without it, it shows "-".
            if(isAoth){
                double temp =(8*genikos_bathmos_prosbasis+1.3*aoth+0.7*epilogis)*100;
                BigDecimal bd2 = new BigDecimal(temp);
                bd2 = bd2.setScale(2, RoundingMode.HALF_UP);
                double temp_moria = bd2.doubleValue();
                result5.setText(temp_moria+"");
            }
            else result5.setText("-");
        }
        if(mathima_epilogis.equalsIgnoreCase("Διαχείριση Φυσικών Πόρων")){
            result1.setText("-");
            double moria_high = (8*genikos_bathmos_prosbasis+1.3*kat_megalo+0.7*kat_mikro)*100;
            BigDecimal bd1 = new BigDecimal(moria_high);
            bd1 = bd1.setScale(2, RoundingMode.HALF_UP);
            moria_high = bd1.doubleValue();
            result2.setText(moria_high+"");

            result3.setText("-");

            result4.setText(moria_high+"");
            result5.setText("-");
        }
        // The two Βιολογία electives fill fields identically: high total in 2 and 4, and a 0.4
        // glwssa / 0.9 epilogis total in 3.
        if(mathima_epilogis.equalsIgnoreCase("Βιολογία Ι")){
            result1.setText("-");
            double moria_high = (8*genikos_bathmos_prosbasis+1.3*kat_megalo+0.7*kat_mikro)*100;
            BigDecimal bd1 = new BigDecimal(moria_high);
            bd1 = bd1.setScale(2, RoundingMode.HALF_UP);
            moria_high = bd1.doubleValue();
            result2.setText(moria_high+"");
            double temp = (8*genikos_bathmos_prosbasis+0.4*glwssa+0.9*epilogis)*100;
            BigDecimal bd2 = new BigDecimal(temp);
            bd2 = bd2.setScale(2, RoundingMode.HALF_UP);
            double temp_moria = bd2.doubleValue();
            result3.setText(temp_moria+"");
            result4.setText(moria_high+"");
            result5.setText("-");
        }
        if(mathima_epilogis.equalsIgnoreCase("Βιολογία ΙΙ")){
            result1.setText("-");
            double moria_high = (8*genikos_bathmos_prosbasis+1.3*kat_megalo+0.7*kat_mikro)*100;
            BigDecimal bd1 = new BigDecimal(moria_high);
            bd1 = bd1.setScale(2, RoundingMode.HALF_UP);
            moria_high = bd1.doubleValue();
            result2.setText(moria_high+"");
            double temp = (8*genikos_bathmos_prosbasis+0.4*glwssa+0.9*epilogis)*100;
            BigDecimal bd2 = new BigDecimal(temp);
            bd2 = bd2.setScale(2, RoundingMode.HALF_UP);
            double temp_moria = bd2.doubleValue();
            result3.setText(temp_moria+"");
            result4.setText(moria_high+"");
            result5.setText("-");
        }
    }

    /**
     * General-school points by direction, then elective. The high-weight total (1.3 and 0.7 on
     * kat_megalo and kat_mikro) is computed once and shared by the branches below. A direction or
     * elective that matches no branch leaves the fields untouched.
     */
    private void calculateMoriaEniaio(){

        double moria_high = (8*genikos_bathmos_prosbasis+1.3*kat_megalo+0.7*kat_mikro)*100;
        BigDecimal bd1 = new BigDecimal(moria_high);
        bd1 = bd1.setScale(2, RoundingMode.HALF_UP);
        moria_high = bd1.doubleValue();
        double temp = (8*genikos_bathmos_prosbasis+0.9*kat_megalo+0.4*kat_mikro)*100;
        BigDecimal bd_low = new BigDecimal(temp);
        bd_low = bd_low.setScale(2, RoundingMode.HALF_UP);
        double moria_low = bd_low.doubleValue();

        if(direction.equalsIgnoreCase("Θεωρητική")){
            if(mathima_epilogis.equalsIgnoreCase("Βιολογία")){
                result2.setText("-");
                result4.setText("-");
                result5.setText("-");
                result1.setText(moria_high+"");
                // The weights here are swapped compared with the Ιστορία cases below: 0.9 goes on
                // epilogis and 0.4 on glwssa.
                double moria_higher = (8*genikos_bathmos_prosbasis+0.9*epilogis+0.4*glwssa)*100;
                BigDecimal bd = new BigDecimal(moria_higher);
                bd = bd.setScale(2, RoundingMode.HALF_UP);
                moria_higher = bd.doubleValue();
                result3.setText(moria_higher+"");
            }
            else if(mathima_epilogis.equalsIgnoreCase("Φυσική")){
                result2.setText("-");
                result4.setText("-");
                result5.setText("-");
                result1.setText(moria_high+"");
                result3.setText("-");
            }
            else if(mathima_epilogis.equalsIgnoreCase("Μαθηματικά και Στοιχεία Στατιστικής")){
                result1.setText(moria_high+"");
                result3.setText("-");
                double moria_higher = (8*genikos_bathmos_prosbasis+0.9*epilogis+0.4*glwssa)*100;
                BigDecimal bd = new BigDecimal(moria_higher);
                bd = bd.setScale(2, RoundingMode.HALF_UP);
                moria_higher = bd.doubleValue();
                result2.setText(moria_higher+"");
                result4.setText(moria_higher+"");
                // The aoth-based total uses 1.3 on aoth and 0.7 on epilogis. When aoth is absent,
                // field 5 shows "-".
                if(isAoth){
                    temp=(8*genikos_bathmos_prosbasis+1.3*aoth+0.7*epilogis)*100;
                    BigDecimal bd2 = new BigDecimal(temp);
                    bd2 = bd2.setScale(2, RoundingMode.HALF_UP);
                    double temp_moria = bd2.doubleValue();

                    result5.setText(temp_moria+"");
                }
                else result5.setText("-");
            }
            else if(mathima_epilogis.equalsIgnoreCase("Ιστορία")){
                result2.setText("-");
                result4.setText("-");
                result5.setText("-");
                result1.setText(moria_high+"");
                result3.setText("-");
            }
        }
        else if(direction.equalsIgnoreCase("Θετική")){
            // The three science electives share one layout: field 3 weights kat_2 at 1.3 and kat_1
            // at 0.7, and field 5 is first set to "-" and then replaced when isAoth holds.
            if(mathima_epilogis.equalsIgnoreCase("Βιολογία") || mathima_epilogis.equalsIgnoreCase("Φυσική")
                    || mathima_epilogis.equalsIgnoreCase("Μαθηματικά και Στοιχεία Στατιστικής")){
                result1.setText("-");
                result2.setText(moria_high+"");

                temp =(8*genikos_bathmos_prosbasis+1.3*kat_2+0.7*kat_1)*100;
                BigDecimal bd2 = new BigDecimal(temp);
                bd2 = bd2.setScale(2, RoundingMode.HALF_UP);
                double temp_moria = bd2.doubleValue();
                result3.setText(temp_moria+"");

                result4.setText(moria_high+"");
                result5.setText("-");
                if(isAoth){
                    temp=(8*genikos_bathmos_prosbasis+1.3*aoth+0.7*epilogis)*100;
                    BigDecimal bd = new BigDecimal(temp);
                    bd = bd.setScale(2, RoundingMode.HALF_UP);
                    temp_moria = bd.doubleValue();
                    result5.setText(temp_moria+"");
                }
            }
            else if(mathima_epilogis.equalsIgnoreCase("Ιστορία")){
                temp=(8*genikos_bathmos_prosbasis+0.9*glwssa+0.4*epilogis)*100;
                BigDecimal bd2 = new BigDecimal(temp);
                bd2 = bd2.setScale(2, RoundingMode.HALF_UP);
                double temp_moria = bd2.doubleValue();

                result1.setText(temp_moria+"");
                result2.setText(moria_high+"");

                temp=(8*genikos_bathmos_prosbasis+1.3*kat_2+0.7*kat_1)*100;
                BigDecimal bd = new BigDecimal(temp);
                bd = bd.setScale(2, RoundingMode.HALF_UP);
                temp_moria = bd.doubleValue();

                result3.setText(temp_moria+"");
                result4.setText(moria_high+"");
                result5.setText("-");
            }
        }
        else if(direction.equalsIgnoreCase("Τεχνολογική")){
            if(mathima_epilogis.equalsIgnoreCase("Φυσική") ||
                    mathima_epilogis.equalsIgnoreCase("Μαθηματικά και Στοιχεία Στατιστικής")){
                result1.setText("-");
                result2.setText(moria_high+"");

                result3.setText("-");

                result4.setText(moria_high+"");
                result5.setText("-");

                if(isAoth){
                    temp =(8*genikos_bathmos_prosbasis+1.3*aoth+0.7*epilogis)*100;
                    BigDecimal bd2 = new BigDecimal(temp);
                    bd2 = bd2.setScale(2, RoundingMode.HALF_UP);
                    double temp_moria = bd2.doubleValue();
                    result5.setText(temp_moria+"");
                }
            }
            else if(mathima_epilogis.equalsIgnoreCase("Βιολογία")){
                result1.setText("-");
                result2.setText(moria_high+"");

                temp=(8*genikos_bathmos_prosbasis+0.9*glwssa+0.4*epilogis)*100;
                BigDecimal bd = new BigDecimal(temp);
                bd = bd.setScale(2, RoundingMode.HALF_UP);
                double temp_moria = bd.doubleValue();
                result3.setText(temp_moria+"");

                result4.setText(moria_high+"");
                result5.setText("-");
            }
            // This is a separate if rather than else-if, but the elective names are distinct, so
            // it cannot overlap the branches above.
            if(mathima_epilogis.equalsIgnoreCase("Ιστορία")){
                temp=(8*genikos_bathmos_prosbasis+0.9*glwssa+0.4*epilogis)*100;
                BigDecimal bd2 = new BigDecimal(temp);
                bd2 = bd2.setScale(2, RoundingMode.HALF_UP);
                double temp_moria = bd2.doubleValue();

                result1.setText(temp_moria+"");
                result2.setText(moria_high+"");
                result3.setText("-");
                result4.setText(moria_high+"");
                result5.setText("-");
            }
        }
    }
}

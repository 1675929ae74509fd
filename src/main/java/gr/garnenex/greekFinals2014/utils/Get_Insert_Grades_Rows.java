/*
 * Builds the subject rows for the grade input screen once, in the constructor, based on a school
 * type string and a direction string. If the school type matches "Ενιαίο Λύκειο", one of four
 * direction methods adds five fixed rows with ref 0–4 to grade_Input_List. An elective row (ref 5)
 * and possibly an economics row (ref 6), both driven by stored preferences, follow them. Any other
 * school type goes to the second branch, where "Ομάδα Α" fills only the separate Epal A list and
 * "Ομάδα Β" fills the main list plus the same two extras. The getters return the filled lists.
 */
package gr.garnenex.greekFinals2014.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import gr.garnenex.greekFinals2014.fragments.Grade_Input_Fragment;
import gr.garnenex.greekFinals2014.fragments.Grade_Input_Fragment.Grade_Input_List_Item;
import gr.garnenex.greekFinals2014.fragments.Grade_Input_Fragment.Grade_Input_List_Item_Epal_A;

import java.util.ArrayList;
import java.util.List;

public class Get_Insert_Grades_Rows {

	/**
	 * Rows keep insertion order, and ref rises with position: 0–4 for the fixed subjects, 5 for
	 * the elective and 6 for the optional economics subject.
	 */
	List<Grade_Input_List_Item> grade_Input_List = null;
	/**
	 * Only epal_omada_A adds to this list; in every other case it stays empty.
	 */
	List<Grade_Input_List_Item_Epal_A> grade_Input_List_Epal_A = null;
	/**
	 * Each add method reassigns this before reading from it.
	 */
	SharedPreferences prefs;
	
	
	/**
	 * school_type and direction must be non-null because equalsIgnoreCase is called on them, and
	 * every match ignores case.
	 */
	public Get_Insert_Grades_Rows(String school_type,String direction,
			Context context) {
		grade_Input_List = new ArrayList<Grade_Input_Fragment.Grade_Input_List_Item>();
		grade_Input_List_Epal_A = new ArrayList<Grade_Input_Fragment.Grade_Input_List_Item_Epal_A>();
		
		/*================================== ENIAIO ==========================*/
		if (school_type.equalsIgnoreCase("Ενιαίο Λύκειο")){
			// A direction matching none of these adds no fixed rows, but the two extra rows below
			// are still added, so the list would start at ref 5.
			if (direction.equalsIgnoreCase("Θεωρητική")) {
				eniaio_theoritiki();
			} else if (direction.equalsIgnoreCase("Θετική")) {
				eniaio_thetiki();
			} else if (direction.equalsIgnoreCase("Πληροφορικής")) {
				eniaio_tech_pliroforiki();
			} else if (direction.equalsIgnoreCase("Τεχνολογίας")) {
				eniaio_tech_chemistry();
			} 
			
			// The elective is added before the economics row so that ref 5 comes before ref 6 in
			// the list.
			addEniaioMathimaEpilogis(context);
			addEniaioAOTH(context);
			
		/*================================== EPAL ==========================*/
		}else{
			
			// Covers every school type other than the first; a direction matching neither group
			// leaves both lists empty.
			if(direction.equalsIgnoreCase("Ομάδα Α")){
				epal_omada_A();
			}else if(direction.equalsIgnoreCase("Ομάδα Β")){
				epal_omada_B();
				// Only group B gets the elective and economics rows; group A rows go to the other
				// list, which has no extras.
				addEpalMathimaEpilogis(context);
				addEpalAOTH(context);
			}
		}
	}

	/**
	 * Returns the list object itself, so any change the caller makes affects this instance's list.
	 */
	public List<Grade_Input_List_Item> getInsertGradesRows() {
		return grade_Input_List;
	}
	
	public List<Grade_Input_List_Item_Epal_A> getInsertGradesRowsEpalA() {
		return grade_Input_List_Epal_A;
	}

	
	void epal_omada_A(){		
	
		// Each row is an anonymous subclass whose initializer block sets the inherited lesson_name
		// and ref fields; here the refs run 0–3.
		grade_Input_List_Epal_A.add(new Grade_Input_List_Item_Epal_A(){{

			lesson_name = "Νεοελληνική Γλώσσα";
			ref=0;
		}
		});
		
		grade_Input_List_Epal_A.add(new Grade_Input_List_Item_Epal_A(){{

			lesson_name = "Μαθηματικά Ι";
			ref=1;
		}
		});	
		
		grade_Input_List_Epal_A.add(new Grade_Input_List_Item_Epal_A(){{

			lesson_name = "Μάθημα Ειδικότητας 1";
			ref=2;
		}
		});	
		grade_Input_List_Epal_A.add(new Grade_Input_List_Item_Epal_A(){{

			lesson_name = "Μάθημα Ειδικότητας 2";
			ref=3;
		}
		});
		
	}
	
void epal_omada_B(){		
	
	// Five rows with ref 0–4, the same layout as the Ενιαίο direction methods, so both branches
	// give the elective ref 5.
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Νεοελληνική Γλώσσα";
		ref=0;
	}
	});
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Μαθηματικά ΙΙ";
		ref=1;
	}
	});	
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Φυσική ΙΙ";
		ref=2;
	}
	});	
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Μάθημα Ειδικότητας 1";
		ref=3;
	}
	});
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Μάθημα Ειδικότητας 2";
		ref=4;
	}
	});
	
}


void eniaio_theoritiki(){		
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Νεοελληνική Γλώσσα";
		ref=0;
	}
	});
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Αρχαία Ελληνικά";
		ref=1;
	}
	});	
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Ιστορία Κατεύθυνσης";
		ref=2;
	}
	});
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Νεοελληνική Λογοτεχνία";
		ref=3;
	}
	});
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Λατινικά";
		ref=4;
	}
	});
	
}

void eniaio_thetiki(){		
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Νεοελληνική Γλώσσα";
		ref=0;
	}
	});
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Μαθηματικά Κατεύθυνσης";
		ref=1;
	}
	});	
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Φυσική Κατεύθυνσης";
		ref=2;
	}
	});
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Χημεία Κατεύθυνσης";
		ref=3;
	}
	});
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Βιολογία Κατεύθυνσης";
		ref=4;
	}
	});
	
}

void eniaio_tech_pliroforiki(){		
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Νεοελληνική Γλώσσα";
		ref=0;
	}
	});
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Μαθηματικά Κατεύθυνσης";
		ref=1;
	}
	});	
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Φυσική Κατεύθυνσης";
		ref=2;
	}
	});
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Ανάπτυξη Εφαρμογών σε Προγραμματιστικό Περιβάλλον";
		ref=3;
	}
	});
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Αρχές Οργάνωσης και Διοίκησης Επιχειρήσεων και Υπηρεσιών";
		ref=4;
	}
	});
	
}


void eniaio_tech_chemistry(){		
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Νεοελληνική Γλώσσα";
		ref=0;
	}
	});
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Μαθηματικά Κατεύθυνσης";
		ref=1;
	}
	});	
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Φυσική Κατεύθυνσης";
		ref=2;
	}
	});
	
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Χημεία - Βιοχημεία";
		ref=3;
	}
	});
	grade_Input_List.add(new Grade_Input_List_Item(){{

		lesson_name = "Ηλεκτρολογία";
		ref=4;
	}
	});

}


/*=================== ADD EXTRA LESSONS ===========================*/
    
    private void addEniaioMathimaEpilogis(Context context){
   	 // A missing "eniaio_epilogis" key yields "", and a row with an empty lesson name is still
   	 // added.
   	 prefs = PreferenceManager.getDefaultSharedPreferences(context);
   	 // Declared final because the anonymous class initializer below reads it.
   	 final String mathimaEpilogis = prefs.getString("eniaio_epilogis", "");
   
     	grade_Input_List.add(new Grade_Input_List_Item(){{

    		 lesson_name = mathimaEpilogis;
     		ref=5;
     	}
     	});
     	
    }  
    
    private void addEniaioAOTH(Context context){
      	 prefs = PreferenceManager.getDefaultSharedPreferences(context);
      	 String aoth = prefs.getString("eniaio_aoth", "");
      	 
      	 
      	 // The row is added only if the stored value equals "Θα δώσω" ignoring case; a missing key
      	 // gives "" and adds nothing.
      	 if(aoth.equalsIgnoreCase("Θα δώσω")){
      	grade_Input_List.add(new Grade_Input_List_Item(){{

    		 lesson_name = "Αρχές Οικονομικής Θεωρίας";
     		ref=6;
          }
        });
      	 }
     	
    }  
    
    private void addEpalAOTH(Context context){
     	 prefs = PreferenceManager.getDefaultSharedPreferences(context);
     	 // Reads its own key, "epal_aoth", separate from the Ενιαίο one, with the same match rule
     	 // and ref 6.
     	 String aoth = prefs.getString("epal_aoth", "");
     	 
     	 
     	 if(aoth.equalsIgnoreCase("Θα δώσω")){
     	grade_Input_List.add(new Grade_Input_List_Item(){{

   		 lesson_name = "Αρχές Οικονομικής Θεωρίας";
    		ref=6;
            }
       });
     	 }
    	
    } 
    
    private void addEpalMathimaEpilogis(Context context){
      	 prefs = PreferenceManager.getDefaultSharedPreferences(context);
      	 // Reads "epal_epilogis"; as in the Ενιαίο case, an unset key still adds a row with an
      	 // empty name at ref 5.
      	 final String mathimaEpilogis = prefs.getString("epal_epilogis", "");
      
        	grade_Input_List.add(new Grade_Input_List_Item(){{

        		 lesson_name = mathimaEpilogis;
         		ref=5;
         	}
         	});
        	
       } 
    
	
}

/*
 * Builds the list of exam dates and lesson titles that the schedule fragment shows, using the
 * answers the user gave for school type, direction, elective and economics participation. The
 * constructor stores those answers in fields and then calls exactly one of three row builders, or
 * none. Each builder adds rows in date order. The finished list is read back through
 * getScheduleRows.
 */
package gr.garnenex.greekFinals2014.utils;

import android.content.Context;
import android.content.SharedPreferences;

import gr.garnenex.greekFinals2014.fragments.Schedule_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is single-use: all rows are created during construction, and nothing adds to or
 * clears the list afterwards.
 */
public class Get_Schedule_Rows {

    SharedPreferences prefs;

    /**
     * Created fresh in the constructor before any builder runs, so the builders can add to it
     * without a null check.
     */
    List<Schedule_Fragment.Schedule_List_Item> schedule_List = null;
    /**
     * Used as the title of the second row in both the Eniaio and Ομάδα Β schedules, copied as
     * given.
     */
    String epilogis;
    String direction;
    /**
     * Compared case-sensitively with "Θα δώσω". Any other text, including a different letter case,
     * leaves out the economics row.
     */
    String isAoth;

    /**
     * A null school_type throws at the first comparison. A null direction throws in either branch.
     * A null isAoth throws only on the paths that read it, which are the Eniaio and Ομάδα Β
     * builders.
     */
    public Get_Schedule_Rows(String school_type, String direction, String epilogis, String isAoth, Context context) {

        schedule_List = new ArrayList<>();
        this.epilogis = epilogis;
        this.direction = direction;
        // These three assignments must come before the builder calls below, because the row
        // initializers read the fields while the builder runs.
        this.isAoth = isAoth;
        //get the school type
        if (school_type.equalsIgnoreCase("Ενιαίο Λύκειο")) {

            // Any school_type other than this one falls to the group test. If direction then
            // matches neither group, no builder runs and the list stays empty.
            addRowsEniaio();
        } else {
            //get the group
            if (direction.equalsIgnoreCase("Ομάδα Α")) {
                addRowsEpalA();
            } else if (direction.equalsIgnoreCase("Ομάδα Β")) {
                addRowsEpalB();
            }
        }
    }

    /**
     * Returns the internal list itself, so anything a caller adds or removes changes this object's
     * rows too.
     */
    public List<Schedule_Fragment.Schedule_List_Item> getScheduleRows() {

        return schedule_List;
    }

    /**
     * Adds eight rows. It never reads epilogis or isAoth, so this path works even when isAoth is
     * null.
     */
    void addRowsEpalA() {
        //add the schedule rows
        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            // Each row is an anonymous subclass whose instance initializer sets the item's
            // inherited fields. Being declared in an instance method, it also holds a reference to
            // this builder.
            lesson_title = "Νεοελληνική Γλώσσα";
            schedule_date = "Πέμπτη 29-05-2014";

        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Τρίτη 03-06-2014";
            lesson_title = "Μαθηματικά Ι";

        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Παρασκευή 13-06-2014";
            // Several lessons that share one date go into a single title, separated by newlines,
            // so the list keeps one row per date.
            lesson_title = "Αρχιτεκτονικό Σχέδιο\nΣτοιχεία Μηχανών\nΔίκτυα Υπολογιστών ΙΙ\nΣτοιχεία Ανατομίας-Φυσιολογίας ΙΙ\nΒοηθητικά Μηχανήματα ΙΙ";

        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Σάββατο 14-06-2014";
            lesson_title = "Αρχές Οικονομικής Θεωρίας ΙΙ\nΓραφιστικές Εφαρμογές\nΕγκαταστάσεις Κλιματισμού\nΗλεκτρονικές Επικοινωνίες\nΑνθοκηπευτικές Καλλιέργειες\nΗλεκτρικές Μηχανές";

        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Δευτέρα 16-06-2014";
            lesson_title = "Στοιχεία Σχεδιασμού Κεντρικών Θερμάνσεων\nΔομημένος Προγραμματισμός\nΑγωγή Προσχολικής Ηλικίας\nΣτοιχεία Παθολογίας\nΟικοδομική";

        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Τρίτη 17-06-2014";
            lesson_title = "Ναυσιπλοΐα ΙΙ\nΜηχανές Εσωτερικής Καύσης ΙΙ\nΦυτική Παραγωγή\nΑρχές Επεξεργασίας Τροφίμων\nΣτοιχεία Αιματολογίας-Αιμοδοσίας";

        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Τετάρτη 18-06-2014";
            lesson_title = "Συστήματα Ψηφιακών Ηλεκτρονικών\nΤεχνολογία Εκτυπώσεων\nΜηχανές Πλοίου Ι\nΑρχές Οργάνωσης και Διοίκησης Επιχειρήσεων\nΔιαμόρφωση Τοπίου";

        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Πέμπτη 19-06-2014";
            lesson_title = "Σύγχρονες Γεωργικές Επιχειρήσεις\nΥγιεινή και Ασφάλεια Τροφίμων\nΕγκαταστάσεις Ψύξης\nΗλεκτροτεχνία ΙΙ\nΜεταφορά Φορτίων";

        }});


    }

    /**
     * Adds four fixed rows, and a fifth when isAoth matches, so the list ends with four or five
     * rows.
     */
    void addRowsEpalB() {

        //add the schedule rows
        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            lesson_title = "Νεοελληνική Γλώσσα";
            schedule_date = "Τετάρτη 28-05-2014";
        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Παρασκευή 30-05-2014";
            // This initializer reads the outer field at the moment the row is built, so the stored
            // value must already be set.
            lesson_title = epilogis;

        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Δευτέρα 02-06-2014";
            lesson_title = "Μαθηματικά Κατεύθυνσης";
        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Τρίτη 10-06-2014";
            lesson_title = "Φυσική Κατεύθυνσης";
        }});

        //Αρχές Οικονομικής Θεωρίας only if ΘΑ ΔΩΣΩ is selected
        if (isAoth.equals("Θα δώσω")) {

            schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

                schedule_date = "Πέμπτη 12-06-2014";
                lesson_title = "Αρχές Οικονομικής Θεωρίας";

            }});
        }

    }

    /**
     * Adds five rows, plus the economics row when isAoth matches. For example, with direction
     * "Θετική" and isAoth "Θα δώσω" there are six rows, and the third is titled Μαθηματικά
     * Κατεύθυνσης.
     */
    void addRowsEniaio() {

        //add the schedule rows
        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            lesson_title = "Νεοελληνική Γλώσσα";
            schedule_date = "Τετάρτη 28-05-2014";
        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Παρασκευή 30-05-2014";
            lesson_title = epilogis;

        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Δευτέρα 02-06-2014";
            // The date is fixed, but the title depends on direction. If direction matches none of
            // the four values, lesson_title is never assigned here and keeps whatever the item
            // class starts it with.
            if (direction.equalsIgnoreCase("Θεωρητική")) {
                lesson_title = "Αρχαία Ελληνικά";
            } else if (direction.equalsIgnoreCase("Θετική")) {
                lesson_title = "Μαθηματικά Κατεύθυνσης";
            } else if (direction.equalsIgnoreCase("Πληροφορικής")) {
                lesson_title = "Μαθηματικά Κατεύθυνσης";
            } else if (direction.equalsIgnoreCase("Τεχνολογίας")) {
                lesson_title = "Μαθηματικά Κατεύθυνσης";
            }
        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Τετάρτη 04-06-2014";
            if (direction.equalsIgnoreCase("Θεωρητική")) {
                lesson_title = "Νεοελληνική Λογοτεχνία";
            } else if (direction.equalsIgnoreCase("Θετική")) {
                lesson_title = "Βιολογία Κατεύθυνσης";
            } else if (direction.equalsIgnoreCase("Πληροφορικής")) {
                lesson_title = "Αρχές Οργάνωσης και Διοίκησης Επιχειρήσεων";
            } else if (direction.equalsIgnoreCase("Τεχνολογίας")) {
                lesson_title = "Χημεία - Βιοχημεία";
            }
        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Παρασκευή 06-06-2014";
            if (direction.equalsIgnoreCase("Θεωρητική")) {
                lesson_title = "Λατινικά";
            } else if (direction.equalsIgnoreCase("Θετική")) {
                lesson_title = "Χημεία Κατεύθυνσης";
            } else if (direction.equalsIgnoreCase("Πληροφορικής")) {
                lesson_title = "Ανάπτυξη Εφαρμογών σε Προγραμματιστικό Περιβάλλον";
            } else if (direction.equalsIgnoreCase("Τεχνολογίας")) {
                lesson_title = "Ηλεκτρολογία";
            }
        }});

        schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

            schedule_date = "Τρίτη 10-06-2014";
            // Three of the four directions share this title, so only "Θεωρητική" gives a different
            // lesson on this date.
            if (direction.equalsIgnoreCase("Θεωρητική")) {
                lesson_title = "Ιστορία Κατεύθυνσης";
            } else if (direction.equalsIgnoreCase("Θετική")) {
                lesson_title = "Φυσική Κατεύθυνσης";
            } else if (direction.equalsIgnoreCase("Πληροφορικής")) {
                lesson_title = "Φυσική Κατεύθυνσης";
            } else if (direction.equalsIgnoreCase("Τεχνολογίας")) {
                lesson_title = "Φυσική Κατεύθυνσης";
            }
        }});

        //Αρχές Οικονομικής Θεωρίας only if ΘΑ ΔΩΣΩ is selected
        if (isAoth.equals("Θα δώσω")) {

            // This row is added last, after the direction-specific rows, so the list stays in date
            // order.
            schedule_List.add(new Schedule_Fragment.Schedule_List_Item() {{

                schedule_date = "Πέμπτη 12-06-2014";
                lesson_title = "Αρχές Οικονομικής Θεωρίας";

            }});
        }
    }


}

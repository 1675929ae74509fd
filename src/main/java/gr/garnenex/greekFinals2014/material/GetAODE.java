/*
 * Holds two fixed text tables, three group titles and the sub-entries for each group, as public
 * instance fields that callers read directly by index.
 */
package gr.garnenex.greekFinals2014.material;

public class GetAODE {

    // String[] --the group names
    public String[] groups = {"Επιχειρήσεις και Οργανισμοί",
        "Η Επιστήμη της Διοίκησης των Επιχειρήσεων",
        "Διοικητικές Λειτουργίες"
    };
    /**
     * Row i lists the entries under groups[i], so the row count matches groups (three), while row
     * lengths differ (4, 2 and 5).
     */
    public String[][] child = {
        {"Η Επιχείρηση (σ. 25-29", "Λειτουργίες της Επιχείρησης (σ. 30-34)","Η Επιχείρηση και το Περιβάλλον της (σ. 34-37)","Η Αποτελεσματικότητα των Επιχειρήσεων (σ. 37-43)"},
        {"-Εισαγωγικές Έννοιες (σ. 55)","-Οργάνωση και Διοίκηση (σ. 56-63), εκτός από την παράγραφο 2.2.4."},
        {"-Διεύθυνση (σ. 123-156)","Ηγεσία - Βασικές έννοιες","Παρακίνηση","Δυναμική Ομάδων","Επικοινωνία"}
    };

}

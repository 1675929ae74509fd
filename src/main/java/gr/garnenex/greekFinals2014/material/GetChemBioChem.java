/*
 * Holds a chemistry and biochemistry syllabus in the same two-array shape: three headings in
 * groups, and in child the lines for each heading at the same index.
 */
package gr.garnenex.greekFinals2014.material;

public class GetChemBioChem {

    // MARK: - Properties
    public String[] groups = {

            "Χημεία Κεφάλαιο 1:",
            "Χημεία Κεφάλαιο 3:",
            "Βιοχημεία"
    };

    /**
     * Row i belongs to groups[i], so both arrays must stay at three entries; the two chemistry
     * rows open with an "εκτός από:" (except for) line followed by lettered exclusions with page
     * ranges, while row 2 lists the included biochemistry chapters directly.
     */
    public String[][] child = {
            // Chem Kef 1:
            {
                    "εκτός από:",
                    "α) την ισχύ οξέων – βάσεων και μοριακή δομή της παραγράφου 1.2 (σ. 10-12)",
                    "β) το γινόμενο διαλυτότητας της παραγράφου 1.7 (σ. 42 -48)."
            },
            // Chem Kef 3:
            {
                    "εκτός από:",
                    "α) την παράγραφο 3.1 στερεοϊσομέρεια (Εναντιοστερεομέρεια και διαστερεομέρεια) (σ. 101-114)",
                    "β) την αρωματική υποκατάσταση της παραγράφου 3.2 (σ. 121- 122)",
                    "γ) τις οργανικές συνθέσεις της παραγράφου 3.3 (σ. 130-138)."
            },
            // Biochem:
            {
                    "Κεφάλαιο 1: Οργανική Χημεία και Βιοχημεία",
                    "Κεφάλαιο 2: Αμινοξέα – Πεπτίδια",
                    "Κεφάλαιο 3: Πρωτεΐνες",
                    "Κεφάλαιο 4: Ένζυμα",
                    "Κεφάλαιο 5: Νουκλεϊνικά οξέα",
                    "Κεφάλαιο 7: Βασικές αρχές μεταβολισμού",
                    "Κεφάλαιο 8: Σάκχαρα",
                    "Κεφάλαιο 9: Μεταβολισμός των σακχάρων",
                    "Κεφάλαιο 10: Κύκλος του κιτρικού οξέος και οξειδωτική φωσφορυλίωση μόνο οι παράγραφοι 10.1, 10.2 και 10.3."
            }
    };
}

/*
 * Three headings in groups, each matched by index to its row of topic strings in child.
 */
package gr.garnenex.greekFinals2014.material;

public class GetMathGen {
    public String[] groups = {"Διαφορικός Λογισμός",
            "Στατιστική",
            "Πιθανότητες"};
    /**
     * Rows hold four, three and two entries; keep their order aligned with groups when editing
     * either array.
     */
    public String[][] child = {
        {
            "Συναρτήσεις",
            "Η έννοια της παραγώγου",
            "Παράγωγος συνάρτησης",
            "Εφαρμογές των Παραγώγων"
        },
        {
            "Βασικές έννοιες",
            "Παρουσίαση Στατιστικών Δεδομένων",
            "Μέτρα Θέσης και Διασποράς"
        },
        {
            "Δειγματικός Χώρος-Ενδεχόμενα",
            "Έννοια της Πιθανότητας"
        }
    };
}

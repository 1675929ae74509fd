/*
 * Holds fixed syllabus text as parallel public arrays: chapter labels and, at the same index, each
 * chapter's entries.
 */
package gr.garnenex.greekFinals2014.material;

public class GetAOTH {

    public  String[] groups = {"Κεφάλαιο 1", "Κεφάλαιο 2", "Κεφάλαιο 3", "Κεφάλαιο 4", "Κεφάλαιο 5"};
    /**
     * Row i belongs to groups[i], so both arrays must stay the same length.
     */
    public  String[][] child =
            {
                {"-Βασικές Οικονομικές Έννοιες, εκτός των παραγράφων 6 και 13."},
                {"- Η ζήτηση των αγαθών"},
                {"-Η παραγωγή της επιχείρησης και το κόστος, εκτός των παραγράφων 5, 6, 7, 8 και 9 που αναφέρονται στο κόστος παραγωγής"},
                {"-Η προσφορά των αγαθών"},
                {"Ο Προσδιορισμός των τιμών, εκτός της παραγράφου 6"}
            };
}

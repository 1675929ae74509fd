/*
 * Public mutable data holder with two index-matched arrays: six headings in groups and, at the
 * same position in child, their entries.
 */
package gr.garnenex.greekFinals2014.material;

public class GetKeimenaKat {
    public String[] groups = {"Διονύσιος Σολωμός",
            "Γεώργιος Βιζυηνός",
            "Αλέξανδρος Παπαδιαμάντη",
            "Ποιήματα για την ποίηση",
            "Σελίδες του Γ. Ιωάννου",
            "Κική Δημουλά"};
    /**
     * Row i lists the entries under groups[i], so adding, removing or reordering a heading needs
     * the matching row; rows hold one to four entries.
     */
    public String[][] child = {
        {
            "Ο Κρητικός"
        },
        {
            "Το αμάρτημα της μητρός μου"
        },
        {
            "Όνειρο στο κύμα"
        },
        {
            "«Μελαγχολία του Ιάσωνος Κλεάνδρου ποιητού εν Κομμαγηνή 595 μ.Χ.»",
            "«Ο Δαρείος»",
            "«Ο Ελεγκτής»",
            "«Τα Αντικλείδια»"
        },
        {
            "«Μες στους προσφυγικούς συνοικισμούς»",
            "«Στου Κεμάλ το σπίτι»"
        },
        {
            "«Σημείο Αναγνωρίσεως» "
        }
    };
}

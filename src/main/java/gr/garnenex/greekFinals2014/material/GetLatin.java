/*
 * Two headings in groups, each matched by index to its row of strings in child.
 */
package gr.garnenex.greekFinals2014.material;

public class GetLatin {
    public String[] groups = {"Κείμενα",
            "Γραμματική - Συντακτικό"};
    /**
     * The second string of row 0 is a caveat kept as its own entry, not appended to the first.
     */
    public String[][] child = {
        {
            "Τα κείμενα των ενοτήτων 21-50",
            "-Εκτός των 22,26,33,35,39 και 50 , από τις οποίες θα διδαχθούν μόνο τα γραμματικά και συντακτικά φαινόμενα."
        },
        {
            "Τα γραμματικά και συντακτικά φαινόμενα που περιλαμβάνονται σ' όλες τις ενότητες (21-50) του διδακτικού εγχειριδίου της τάξης αυτής."
        }
    };
}

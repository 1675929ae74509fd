/*
 * Holds a biology syllabus as two parallel public arrays: chapter headings in groups, and each
 * chapter's topic lines in child at the same index.
 */
package gr.garnenex.greekFinals2014.material;

public class GetBioKat {

	public String[] groups = { 
			"Κεφάλαιο 1", 
			"Κεφάλαιο 2", 
			"Κεφάλαιο 4", 
			"Κεφάλαιο 5", 
			"Κεφάλαιο 6", 
			"Κεφάλαιο 7", 
			"Κεφάλαιο 8", 
			"Κεφάλαιο 9" };

	/**
	 * Eight rows match the eight headings by index, so both arrays must change together; rows 5
	 * and 6 add a second line that names an excluded section.
	 */
	public String[][] child = {
			// Kef1
			{ "Το γενετικό υλικό" }, 
			// Kef2
			{ "Αντιγραφή, έκφραση και ρύθμιση της γενετικής πληροφορίας" },
			// Kef4
			{ "Τεχνολογία του ανασυνδυασμένου DNA" }, 
			// Kef5
			{ "Μενδελική κληρονομικότητα" },
			// Kef6
			{ "Μεταλλάξεις"}, 
			// Kef7
			{
					"Αρχές και μεθοδολογία της Βιοτεχνολογίας",
					"Εκτός :Η παραγωγή της πενικιλίνης αποτελεί σημαντικό σταθμό στην πορεία της Βιοτεχνολογίας " },
			// Kef8
			{ "Εφαρμογές της Βιοτεχνολογίας στην Ιατρική",
					"Εκτός : από τις ενότητες ‘‘Εμβόλια’’ και ‘‘Αντιβιοτικά’’" },
			// Kef9
			{ "Εφαρμογές της Βιοτεχνολογίας στη γεωργία και την κτηνοτροφία" } };
}

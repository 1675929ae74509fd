package gr.garnenex.greekFinals2014.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * Stores saved results in one SQLite table. Each row holds a name, a bathmos_prosbasis value and
 * five pedio values, all kept as text.
 */
public class SavedResultsDataBaseHelper extends SQLiteOpenHelper {

	/**
	 * Raising this number runs onUpgrade on existing installs. That drops every saved row.
	 */
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "SavedResults";

	private static final String TABLE_SAVED = "saved";

	private static final String KEY_ID = "_id";
	private static final String KEY_NAME = "name";
	private static final String KEY_BATHMOS_PROSBASIS = "bathmos_prosbasis";
	private static final String KEY_PEDIO_1 = "pedio1";
	private static final String KEY_PEDIO_2 = "pedio2";
	private static final String KEY_PEDIO_3 = "pedio3";
	private static final String KEY_PEDIO_4 = "pedio4";
	private static final String KEY_PEDIO_5 = "pedio5";

	/**
	 * The read methods use this order for cursor indexes. It is not the table's column order: here
	 * bathmos_prosbasis is at 1 and name at 2.
	 */
	private static final String[] COLUMNS = { KEY_ID, KEY_BATHMOS_PROSBASIS,
			KEY_NAME, KEY_PEDIO_1,
			KEY_PEDIO_2, KEY_PEDIO_3, KEY_PEDIO_4, KEY_PEDIO_5 };

	public SavedResultsDataBaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// SQL statement to create SAVED table
		String CREATE_SAVED_TABLE = "CREATE TABLE saved ( "
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, " + "name TEXT, "
				+ "bathmos_prosbasis TEXT, " + "pedio1 TEXT, "
				+ "pedio2 TEXT, " + "pedio3 TEXT, " + "pedio4 TEXT, "
				+ "pedio5 TEXT )";

		// create SAVED table
		db.execSQL(CREATE_SAVED_TABLE);

	}

	/**
	 * The upgrade keeps no data. The table is recreated empty, whatever the old and new versions
	 * are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Drop older saved table if existed
		db.execSQL("DROP TABLE IF EXISTS saved");

		// create fresh saved table
		this.onCreate(db);
	}

	/**
	 * _id is not written, so SQLite assigns the next id. The passed object's id is left as it was.
	 */
	public void addResult(SavedResult result) {

		// 1. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		// 2. create ContentValues to add key "column"/value
		ContentValues values = new ContentValues();
		values.put(KEY_NAME, result.getName());
		values.put(KEY_BATHMOS_PROSBASIS, result.getBathmos_prosbasis());
		values.put(KEY_PEDIO_1, result.getPedio1());
		values.put(KEY_PEDIO_2, result.getPedio2());
		values.put(KEY_PEDIO_3, result.getPedio3());
		values.put(KEY_PEDIO_4, result.getPedio4());
		values.put(KEY_PEDIO_5, result.getPedio5());

		// 3. insert
		db.insert(TABLE_SAVED, // table
				null, // nullColumnHack
				values); // key/value -> keys = column names/ values = column
							// values

		// 4. close
		db.close();
	}

	/**
	 * Joins six fields with "/". For example, values 18500, a, b, c, d, e give "18500/a/b/c/d/e".
	 * A null field appears as "null". The id must exist: with no match the cursor has no current
	 * row and the reads below throw.
	 */
	public String savedResultInfoToString(int id) {

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		// 2. build query
		Cursor cursor = db.query(TABLE_SAVED, // a. table
				COLUMNS, // b. column names
				KEY_ID + " = ?", // c. selections
				new String[] { String.valueOf(id) }, // d. selections args
				null, // e. group by
				null, // f. having
				null, // g. order by
				null); // h. limit

		// 3. if we got results get the first one
		if (cursor != null)
			cursor.moveToFirst();

		// 4. build result object
		SavedResult result = new SavedResult();
		// Indexes follow COLUMNS, so 1 is bathmos_prosbasis and 2 is name.
		result.setId(Integer.parseInt(cursor.getString(0)));
		result.setName(cursor.getString(2));
		result.setBathmos_prosbasis(cursor.getString(1));
		result.setPedio1(cursor.getString(3));
		result.setPedio2(cursor.getString(4));
		result.setPedio3(cursor.getString(5));
		result.setPedio4(cursor.getString(6));
		result.setPedio5(cursor.getString(7));
		cursor.close();
		db.close();

		return result.getBathmos_prosbasis() + "/" + result.getPedio1() + "/"
				+ result.getPedio2() + "/" + result.getPedio3() + "/"
				+ result.getPedio4() + "/" + result.getPedio5();
	}

	/**
	 * Same lookup as savedResultInfoToString, and the same rule that the id must exist.
	 */
	public SavedResult getSavedResult(int id) {

		// 1. get reference to readable DB
		SQLiteDatabase db = this.getReadableDatabase();

		// 2. build query
		Cursor cursor = db.query(TABLE_SAVED, // a. table
				COLUMNS, // b. column names
				KEY_ID + " = ?", // c. selections
				new String[] { String.valueOf(id) }, // d. selections args
				null, // e. group by
				null, // f. having
				null, // g. order by
				null); // h. limit

		// 3. if we got results get the first one
		if (cursor != null)
			cursor.moveToFirst();

		// 4. build result object
		SavedResult result = new SavedResult();
		// Indexes follow COLUMNS, not the table order.
		result.setId(Integer.parseInt(cursor.getString(0)));
		result.setName(cursor.getString(2));
		result.setBathmos_prosbasis(cursor.getString(1));
		result.setPedio1(cursor.getString(3));
		result.setPedio2(cursor.getString(4));
		result.setPedio3(cursor.getString(5));
		result.setPedio4(cursor.getString(6));
		result.setPedio5(cursor.getString(7));
		cursor.close();

		// 5. return result
		return result;
	}

	public List<SavedResult> getAllSavedResults() {
		List<SavedResult> results = new LinkedList<SavedResult>();

		// 1. build the query
		String query = "SELECT  * FROM " + TABLE_SAVED;

		// 2. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();
		// SELECT * returns columns in table-definition order, unlike the COLUMNS projection.
		Cursor cursor = db.rawQuery(query, null);

		// 3. go over each row, build result and add it to list
		SavedResult result = null;
		if (cursor.moveToFirst()) {
			do {
				result = new SavedResult();
				result.setId(Integer.parseInt(cursor.getString(0)));
				// In table order, 1 is name and 2 is bathmos_prosbasis. This is the reverse of the
				// single-row getters.
				result.setBathmos_prosbasis(cursor.getString(2));
				result.setName(cursor.getString(1));
				result.setPedio1(cursor.getString(3));
				result.setPedio2(cursor.getString(4));
				result.setPedio3(cursor.getString(5));
				result.setPedio4(cursor.getString(6));
				result.setPedio5(cursor.getString(7));

				// Add result to results
				results.add(result);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		// return results
		return results;
	}

	/**
	 * Name is not written, so the stored name stays. Returns the number of rows changed, which is
	 * 0 when no row has this id.
	 */
	public int updateSavedResult(SavedResult result) {

		// 1. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		// 2. create ContentValues to add key "column"/value
		ContentValues values = new ContentValues();
		values.put(KEY_BATHMOS_PROSBASIS, result.getBathmos_prosbasis());
		values.put(KEY_PEDIO_1, result.getPedio1());
		values.put(KEY_PEDIO_2, result.getPedio2());
		values.put(KEY_PEDIO_3, result.getPedio3());
		values.put(KEY_PEDIO_4, result.getPedio4());
		values.put(KEY_PEDIO_5, result.getPedio5());

		// 3. updating row
		int i = db.update(TABLE_SAVED, // table
				values, // column/value
				KEY_ID + " = ?", // selections
				new String[] { String.valueOf(result.getId()) }); // selection
																	// args

		// 4. close
		db.close();

		return i;

	}

	/**
	 * Only the id is used. A missing id deletes nothing.
	 */
	public void deleteSavedResult(SavedResult result) {

		// 1. get reference to writable DB
		SQLiteDatabase db = this.getWritableDatabase();

		// 2. delete
		db.delete(TABLE_SAVED, KEY_ID + " = ?",
				new String[] { String.valueOf(result.getId()) });

		// 3. close
		db.close();

	}
}

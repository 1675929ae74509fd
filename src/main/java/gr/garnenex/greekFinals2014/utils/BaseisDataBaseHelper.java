package gr.garnenex.greekFinals2014.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt SQLite file shipped in assets. The schema is never built in code, which is why
 * onCreate and onUpgrade are empty.
 */
public class BaseisDataBaseHelper extends SQLiteOpenHelper {
	private static String DB_PATH = "";

	private static String DB_NAME = "eniaio_baseis.sqlite";

	private SQLiteDatabase myDataBase;

	private final Context myContext;


	public BaseisDataBaseHelper(Context context) {

		super(context, DB_NAME, null, 1);
		this.myContext = context;
		// DB_PATH is static, so each new helper overwrites it for every instance.
		DB_PATH = context.getFilesDir().getAbsolutePath();
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {

		boolean dbExist = checkDataBase();

		if (dbExist) {
			// do nothing - database already exist
		} else {

			// By calling this method and empty database will be created into
			// the default system path
			// of your application so we are gonna be able to overwrite that
			// database with our database.
			this.getReadableDatabase();

			try {

				// A failed copy surfaces as an Error, not an IOException, so callers catching
				// IOException will not see it.
				copyDataBase();

			} catch (IOException e) {

				throw new Error("Error copying database");

			}
		}

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		boolean checkDB = false;

		try {
			String myPath = DB_PATH + DB_NAME;
			File dbFile = new File(myPath);
			// Only the file's presence is checked. Its contents are not compared with the asset.
			checkDB = dbFile.exists();
		} catch (Exception e) {

			// database does't exist yet.

		}

		return checkDB;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 * */
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DB_NAME);

		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the stream, which ends the loop.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	/**
	 * This must run before getProto or getSchools. myDataBase is only assigned here and stays null
	 * until then.
	 */
	public void openDataBase() throws SQLException {

		// Open the database
		String myPath = DB_PATH + DB_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READONLY);

	}

	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * moria is not used, and every row of pedio1 is returned.
	 */
	public Cursor getProto(double moria) {
		String name = "SELECT * FROM `pedio1`";

		Cursor cursor = myDataBase.rawQuery(name, null);
		return cursor;

	}

	public Cursor getSchools(int pedio, String moria,
			String katigoria_eisagwgis) {

		Cursor cursor = null;

		// pedio 1 to 5 selects table pedio1 to pedio5, and any other value logs and queries
		// pedio1. moria is spliced into the SQL text, so it must be a numeric literal such as
		// "15000". Rows come back at or below it, highest grade first.
		switch (pedio) {
		case 1:
			cursor = myDataBase.rawQuery("SELECT * FROM `pedio1` "
					+ " WHERE `school_grade` <= " + moria
					+ " AND `position_type`=?"
					+ " ORDER BY `school_grade` DESC ", new String[] { katigoria_eisagwgis });
			break;
		case 2:
			cursor = myDataBase.rawQuery("SELECT * FROM `pedio2` "
					+ " WHERE `school_grade` <= " + moria
					+ " AND `position_type`=?"
					+ " ORDER BY `school_grade` DESC ", new String[] { katigoria_eisagwgis });
			break;

		case 3:
			cursor = myDataBase.rawQuery("SELECT * FROM `pedio3` "
					+ " WHERE `school_grade` <= " + moria
					+ " AND `position_type`=?"
					+ " ORDER BY `school_grade` DESC ", new String[] { katigoria_eisagwgis });
			break;

		case 4:
			cursor = myDataBase.rawQuery("SELECT * FROM `pedio4` "
					+ " WHERE `school_grade` <= " + moria
					+ " AND `position_type`=?"
					+ " ORDER BY `school_grade` DESC ", new String[] { katigoria_eisagwgis });
			break;
		case 5:
			cursor = myDataBase.rawQuery("SELECT * FROM `pedio5` "
					+ " WHERE `school_grade` <= " + moria
					+ " AND `position_type`=?"
					+ " ORDER BY `school_grade` DESC ", new String[] { katigoria_eisagwgis });
			break;

		default:
			Log.d("DataBaseHelper","default");
			cursor = myDataBase.rawQuery("SELECT * FROM `pedio1` "
					+ " WHERE `school_grade` <= " + moria
					+ " AND `position_type`=?"
					+ "  ORDER BY `school_grade` DESC ", new String[] { katigoria_eisagwgis });

			break;
		}
		
		return cursor;
	}


}

/*
 * Manages the calleridtracker file through DatabaseOpenHelper: the constructor works out the
 * databases directory, copyDatabaseFromAssets opens the database, writes the asset over the file
 * and closes the handle, and getSymbols and closeDatabase act on the handle that openDatabase
 * stores. Because the copy ends with the handle closed, openDatabase has to run again before
 * getSymbols.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

/**
 * Overwrites the app's calleridtracker file with the bundled asset of the same name, inside the
 * databases directory where every reader opens it.
 */
public class PrefixDatabaseManager {

	Context context;
	String databasePath;
	/**
	 * Set by the static block; DatabaseOpenHelper reads it, and that first access runs the block.
	 */
	static String databaseName = null;
	private SQLiteDatabase database;
	private static final int DATABASE_VERSION = 1;
	private DatabaseOpenHelper dbHelper;

	static {
		databaseName = "calleridtracker";
	}

	PrefixDatabaseManager(Context context) {
		this.context = context;
		// The parent directory plus a slash makes databasePath + databaseName the full file path.
		databasePath = context.getDatabasePath(databaseName).getParent() + "/";
		dbHelper = new DatabaseOpenHelper(context);
	}

	/*
	 * Check whether database is exists or not
	 */
	public boolean databaseExists() {
		File dbFile = new File(databasePath + databaseName);
		return dbFile.exists();
	}

	/*
	 * Copying database from Assets*
	 */
	public void copyDatabaseFromAssets() {
		try {
			// openDatabase() declares no SQLException; this keeps the catch below legal
			if (false) {
				throw (SQLException) null;
			}
			// Opening through the helper creates the databases directory and the file if absent,
			// so the FileOutputStream below has a directory to write into.
			openDatabase();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}

		InputStream assetsDB;
		try {
			assetsDB = context.getAssets().open("calleridtracker");
			OutputStream dbOut = new FileOutputStream(databasePath
					+ "calleridtracker");

			byte[] buffer = new byte[1024];

			int length;
			// read returns -1 at the end of the stream, which also fails the > 0 test; the asset
			// is copied 1024 bytes at a time.
			while ((length = assetsDB.read(buffer)) > 0) {
				dbOut.write(buffer, 0, length);
			}

			if (database.isOpen())
				database.close();

			dbOut.flush();
			dbOut.close();
			assetsDB.close();
		} catch (FileNotFoundException e) {
			throw new Error("file not found --  " + e.getMessage());
		} catch (IOException e) {
			throw new Error("io exception " + e.getMessage());
		} catch (Exception e) {
			throw new Error(" exception " + e.getMessage());
		}
	}

	/*
	 * Open Database
	 */
	public PrefixDatabaseManager openDatabase() {
		database = dbHelper.getWritableDatabase();
		return this;
	}

	public String[] getSymbols() {

		// Fixed at 1326 slots; slots past the number of rows stay null.
		String[] symbol = new String[1326];
		int i = 0;
		try {

			// Needs a Scrip table in the copied file; only the symbol column is kept.
			Cursor Cursor = database.rawQuery(
					"select symbol,company_name from Scrip", null);

			if (Cursor.moveToFirst()) {
				do {
					symbol[i] = Cursor
							.getString(Cursor.getColumnIndex("symbol"));
					i++;
				} while (Cursor.moveToNext());
			}
			Cursor.close();
		} catch (SQLiteException e) {

			throw new Error(" *** ERROR in cursor *** " + e.getMessage());

		}
		return symbol;
	}

	public void closeDatabase() {

		try {

			database.close();

		} catch (Exception e) {
			e.printStackTrace();

		}
	}
}

/*
 * Opens the file named by PrefixDatabaseManager.databaseName at schema version 1 without defining
 * any tables, so any schema comes from the file itself; onUpgrade only logs and calls the empty
 * onCreate, leaving data in place.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class DatabaseOpenHelper extends SQLiteOpenHelper {

	Context context = null;

	public DatabaseOpenHelper(Context context) {
		super(context, PrefixDatabaseManager.databaseName, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		Log.w("DBHelper", "Upgrading database from version " + oldVersion
				+ " to " + newVersion + ", which will destroy all old data");
		onCreate(db);
	}

}

/*
 * Opens a SQLite database named "callblocking" at schema version 1. When the database is first
 * created, it runs two table-creation statements taken from the CallDatabase it was given.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CallBlockingDbHelper extends SQLiteOpenHelper {
	
	final CallDatabase blockingDatabase;
	public CallBlockingDbHelper(CallDatabase blockingDatabase,Context context) {
		// SQLiteOpenHelper calls onCreate only when no database file with this name exists yet.
		super(context, "callblocking", null, 1);
		this.blockingDatabase=blockingDatabase;
	}

	@Override
	public void onCreate(SQLiteDatabase database){
		database.execSQL(blockingDatabase.createBlockTableSql); 
        System.out.println("databasetable created....");
		database.execSQL(blockingDatabase.createLogTableSql); 
        System.out.println("databasetable created....");
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
		
	}

}

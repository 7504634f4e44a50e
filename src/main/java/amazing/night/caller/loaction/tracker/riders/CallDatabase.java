package amazing.night.caller.loaction.tracker.riders;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/*
 * This class manages the database.
The static constants CALL_LOG_TABLE, CALL_BLOCK_TABLE and DB_VERSION denote the
table name of the call log table, the table name of the call block table and the
database version respectively.
Members contain the column name constants, a reference of SQLiteDatabase, a reference
of CallBlockingDbHelper and Strings containing SQL queries to create the call block table
and the call log table.
 */
public class CallDatabase {
	/**
	 * Column names. ROW_ID is the block table's autoincrement key and the value
	 * deleteBlockedContact matches on.
	 */
	public static final String ROW_ID = "rowid", PERSON_NAME = "personname",
			MOBILE_NUMBER = "mobilenumber", CONTACT_NAME = "contactname",
			CONTACT_NUMBER = "contactnumber", TIME = "time";
	Context context;
	public static final int DB_VERSION = 1;
	CallBlockingDbHelper dbHelper;
	public static final String CALL_BLOCKING = "callblocking";
	public static final String CALL_BLOCK_TABLE = "callblocktable";
	public static final String CALL_LOG_TABLE = "calllogtable";
	SQLiteDatabase db;

	String createBlockTableSql = "create table " + CALL_BLOCK_TABLE + "("
			+ ROW_ID + " integer primary key autoincrement," + PERSON_NAME
			+ " text not null," + MOBILE_NUMBER + " text not null)";
	/**
	 * The log table has no key, so duplicate rows are kept. All three columns are required text.
	 */
	String createLogTableSql = "create table " + CALL_LOG_TABLE + "("
			+ CONTACT_NAME + " text not null," + CONTACT_NUMBER
			+ " text not null," + TIME + " text not null)";

	/**
	 * Only this constructor creates dbHelper. open() must run before any insert, delete or query,
	 * since those use db.
	 */
	public CallDatabase(Context ctx) {
		this.context = ctx;
		dbHelper = new CallBlockingDbHelper(this, context);
	}

	/**
	 * Leaves context, dbHelper and db unset. open() and close() both need dbHelper.
	 */
	public CallDatabase(Rider_BlockCall rider_BlockCall) {

	}

	/**
	 * Returns the new row id, or -1 when SQLiteDatabase.insert fails, for example on a null name
	 * or number.
	 */
	long insertBlockedContact(String personName, String mobileNumber) {
		long row;
		ContentValues values = new ContentValues();
		values.put(PERSON_NAME, personName);
		values.put(MOBILE_NUMBER, mobileNumber);
		row = db.insert(CALL_BLOCK_TABLE, null, values);
		return row;
	}

	/**
	 * Returns the new row id, or -1 if the insert fails. Null values are rejected by the not null
	 * columns.
	 */
	long insertCallLog(String contactName, String contactNumber, String time) {
		long row;
		ContentValues values = new ContentValues();
		values.put(CONTACT_NAME, contactName);
		values.put(CONTACT_NUMBER, contactNumber);
		values.put(TIME, time);
		row = db.insert(CALL_LOG_TABLE, null, values);
		return row;
	}

	CallDatabase open() {
		db = dbHelper.getWritableDatabase();
		return this;
	}

	/**
	 * The id is bound as an argument rather than pasted into the SQL. An id with no match deletes
	 * nothing.
	 */
	void deleteBlockedContact(String id) {
		db.delete(CALL_BLOCK_TABLE, ROW_ID + "=?", new String[] { String.valueOf(id) });
	}

	void close() {
		dbHelper.close();
	}

	/**
	 * The caller owns the returned cursor and must close it. With no ORDER BY, row order is not
	 * guaranteed.
	 */
	Cursor queryBlockedContacts() {
		Cursor c = db.query(CALL_BLOCK_TABLE, new String[] { ROW_ID,
				PERSON_NAME, MOBILE_NUMBER }, null, null, null, null, null);
		return c;
	}

	/**
	 * Caller closes the cursor. Rows come back unordered.
	 */
	Cursor queryCallLog() {
		Cursor c = db.query(CALL_LOG_TABLE, new String[] { CONTACT_NAME,
				CONTACT_NUMBER, TIME }, null, null, null, null, null);
		return c;
	}

}

/*
 * An in-memory SQLite database stands in for the phone's contacts and call log, behind one content
 * provider that register() installs under both the contacts and call-log authorities. Tests fill
 * it with addContact() and addCall() after setup. The app then reads it through ordinary
 * ContentResolver queries, which find() routes to a table by the URI's authority and path. Each
 * cursor it returns is kept in handedOut. The provider changes nothing on its own: insert, delete
 * and update are no-ops, so the rows are only those the test added.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's contacts and call log for tests: one provider, registered under both authorities,
 * answering the queries the app makes from rows the test adds.
 */
public class PhoneProviders extends ContentProvider {
    /**
     * Created in onCreate(), so it exists only once the provider has been set up through
     * register().
     */
    private SQLiteDatabase db;
    /** Every cursor the app has been given, so a test can see that it closed them. */
    final List<Cursor> handedOut = new ArrayList<Cursor>();

    static PhoneProviders register() {
        // Robolectric creates the provider, calls onCreate() and registers it under the contacts
        // authority.
        PhoneProviders providers = Robolectric.setupContentProvider(PhoneProviders.class, ContactsContract.AUTHORITY);
        // The same instance also answers the call-log authority, so both kinds of query read one
        // database.
        ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, providers);
        return providers;
    }

    @Override
    public boolean onCreate() {
        // A null path gives a database held in memory, so every test starts with empty tables.
        db = SQLiteDatabase.create(null);
        // Column names follow the platform's contact, phone-data and call-log columns, so the
        // app's projections and selections run unchanged against these tables.
        db.execSQL("CREATE TABLE contacts(_id INTEGER PRIMARY KEY, display_name TEXT, has_phone_number TEXT)");
        db.execSQL("CREATE TABLE phones(_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT, data1 TEXT)");
        db.execSQL("CREATE TABLE calls(_id INTEGER PRIMARY KEY, name TEXT, number TEXT, type INTEGER, date INTEGER, duration INTEGER)");
        return true;
    }

    /** Adds a contact with one number; gives the id of its phone row. */
    long addContact(String name, String number) {
        // has_phone_number is always '1', because every contact added here gets exactly one phone
        // row.
        db.execSQL("INSERT INTO contacts(display_name, has_phone_number) VALUES(?, '1')", new Object[] { name });
        // last_insert_rowid() here is still the contact just inserted, which links the phone row
        // to it through contact_id.
        db.execSQL("INSERT INTO phones(contact_id, display_name, data1) VALUES(last_insert_rowid(), ?, ?)",
                new Object[] { name, number });
        // By now last_insert_rowid() is the phone row, so the id returned is the phones _id, not
        // the contact's.
        return db.compileStatement("SELECT last_insert_rowid()").simpleQueryForLong();
    }

    /**
     * Duration is stored in seconds; for example 3725 is 1 hour, 2 minutes and 5 seconds.
     */
    void addCall(String cachedName, String number, int type, long date, long durationSeconds) {
        db.execSQL("INSERT INTO calls(name, number, type, date, duration) VALUES(?, ?, ?, ?, ?)",
                new Object[] { cachedName, number, type, date, durationSeconds });
    }

    /**
     * Every cursor is recorded before it is returned, including empty ones, so a test can check
     * each for closing.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = find(uri, projection, selection, selectionArgs, sortOrder);
        handedOut.add(cursor);
        return cursor;
    }

    /**
     * Routing goes by authority first and then by the first path segment; what the app passes as
     * selection is used only on the call-log, contacts and fallback branches.
     */
    private Cursor find(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        // Any call-log URI reads the calls table with the caller's own projection, selection and
        // sort.
        if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
            return db.query("calls", projection, selection, selectionArgs, null, null, sortOrder);
        } else if (path.get(0).equals("contacts")) {
            // A contacts query keeps the caller's selection and sort order.
            return db.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
        } else if (path.get(0).equals("phone_lookup")) {
            // A phone lookup matches the second path segment exactly against data1, ignoring the
            // caller's selection and sort. A contact stored as "9820" is therefore found only by
            // the lookup segment "9820".
            return db.query("phones", projection, "data1 = ?", new String[] { path.get(1) }, null, null, null);
        } else if (path.size() > 2) {
            // A path of more than two segments selects the phone row whose _id is the third
            // segment. For example, segments data, phones, 7 give row 7.
            return db.query("phones", projection, "_id = ?", new String[] { path.get(2) }, null, null, null);
        }
        // Any other path reads the phones table with the caller's filter, such as a plain listing
        // of all numbers.
        return db.query("phones", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /**
     * The tests query only, so the remaining provider operations report no type, no new row and no
     * changed rows.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

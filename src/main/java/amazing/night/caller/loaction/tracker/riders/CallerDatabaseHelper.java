/*
 * Stores and queries three SQLite tables in the calleridtracker file: number records keyed by an
 * integer, city-to-STD-code rows and country-to-ISD-code rows. Every read and write passes through
 * CityCode objects whose fields are reused for whatever columns a table has, so one getter can
 * stand for different columns depending on the method. Each insert method and deleteRecord close
 * the database after writing, while the readers and updateRecord leave it open; SQLiteOpenHelper
 * reopens it on the next get call. PrefixDatabaseManager opens a file of the same name, so the
 * tables seen here may come from the copied asset rather than from onCreate.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CallerDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade, which drops all three tables and
     * rebuilds them empty.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Same name as PrefixDatabaseManager.databaseName, so this helper and DatabaseOpenHelper open
     * one file.
     */
    private static final String DATABASE_NAME = "calleridtracker";
    
    private static final String ISD_CODES_TABLE = "isdcodes";
    private static final String STD_CODES_TABLE = "stdcodes";
    private static final String MOBILE_NUMBER_TABLE = "mobileNumberfinder";
    
    private static final String ISD_CODE = "isdcode";
    private static final String COUNTRY = "country";
    
    private static final String STD_CODE = "stdcode";
    private static final String CITY = "city";
    
    /**
     * These column names are bound to CityCode fields with different names; insertRecord and
     * getAllRecords give the pairing.
     */
    private static final String MOBILE_NUMBER = "mobilenumber";
    private static final String OPERATOR_NAME = "operatorname";
    private static final String STATE_NAME = "statename";
    private static final String ICON_VAL = "iconval";
    private static final String LAT = "lat";
    private static final String LANG = "lang";
    

    public CallerDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes the mobile number the table's rowid, so each number holds at
        // most one row.
        String CREATE_CONTACTS_TABLE = 
			"CREATE TABLE " + MOBILE_NUMBER_TABLE + "(" 
				+ MOBILE_NUMBER + " INTEGER PRIMARY KEY," 
				+ OPERATOR_NAME + " TEXT," 
				+ STATE_NAME + " TEXT," 
				+ ICON_VAL + " INTEGER, "
				+ LAT + " TEXT,"
				+ LANG + " TEXT" + ")";
        
        // The two code tables have no key or unique constraint, so inserting the same city or
        // country twice adds a duplicate row, and lookups return every copy.
        String CREATE_STD_CODES_TABLE = 
			"CREATE TABLE " + STD_CODES_TABLE + "(" 
				+ CITY + " TEXT,"
				+ STD_CODE + " INTEGER " + ")";
        
        String CREATE_ISD_CODES_TABLE = 
			"CREATE TABLE " + ISD_CODES_TABLE + "(" 
				+ COUNTRY + " TEXT," 
				+ ISD_CODE + " INTEGER " + ")";
        
        db.execSQL(CREATE_CONTACTS_TABLE);
        db.execSQL(CREATE_STD_CODES_TABLE);
        db.execSQL(CREATE_ISD_CODES_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first keeps onCreate's CREATE TABLE statements, which lack IF NOT EXISTS, from
        // failing on existing tables; all stored rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + MOBILE_NUMBER_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + STD_CODES_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + ISD_CODES_TABLE);
        onCreate(db);
    }


    
    
	/**
	 * Maps fields to columns by position, not by name: id to mobilenumber, name to operatorname,
	 * region to statename, stdCode to iconval, isdCode to lat and cityName to lang. A number that
	 * already exists makes db.insert return -1 and keep the old row.
	 */
	void insertRecord(CityCode record) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put(MOBILE_NUMBER, record.getId());
        values.put(OPERATOR_NAME, record.getName());
        values.put(STATE_NAME, record.getRegion());
        values.put(ICON_VAL, record.getStdCode());
        values.put(LAT, record.getIsdCode());
        values.put(LANG, record.getCityName());
 
        db.insert(MOBILE_NUMBER_TABLE, null, values);
        db.close();
    }
 
 
    /**
     * Builds the CityCode with the six-argument constructor in column order, parsing columns 0 and
     * 3 from text. With no matching row the cursor stays before the first row and the getString
     * calls throw; a null in a parsed column throws NumberFormatException.
     */
    CityCode findRecordByNumber(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
 
        Cursor cursor = db.query(MOBILE_NUMBER_TABLE, new String[] { 
        		MOBILE_NUMBER, OPERATOR_NAME, STATE_NAME, ICON_VAL, LAT, LANG }, 
        							MOBILE_NUMBER + "=?",
                						new String[] { String.valueOf(id) }, null, null, null, null);
        
        if (cursor != null)
            cursor.moveToFirst();
 
        CityCode record = new CityCode(
        						Integer.parseInt(cursor.getString(0)), 
        		                cursor.getString(1),
        		                cursor.getString(2),
        		                Integer.parseInt(cursor.getString(3)),
        		                cursor.getString(4),
        		                cursor.getString(5));
        cursor.close();
        return record;
    }
 
 
    /**
     * The number is bound as text against the INTEGER key; SQLite applies numeric affinity to it,
     * so "12345" matches the row stored as 12345. The key is not selected, so the returned records
     * never have their id set.
     */
    public List findRecordsByNumber(String mobileNumber) {
    	List recordList = new ArrayList();
    	String selectQuery = "SELECT "+ OPERATOR_NAME + ", " + STATE_NAME + ","+ ICON_VAL + "," + LAT + "," + LANG + " FROM " + MOBILE_NUMBER_TABLE + " WHERE " + MOBILE_NUMBER  + " = ?";
    	SQLiteDatabase db = this.getWritableDatabase();
    	Cursor cursor = db.rawQuery(selectQuery, new String[] { mobileNumber });
 
        if (cursor.moveToFirst()) {
            do {
                CityCode record = new CityCode();
                record.setName(cursor.getString(0));
                record.setRegion(cursor.getString(1));
                // parseInt throws NumberFormatException when iconval is null, which ends the whole
                // lookup.
                record.setStdCode(Integer.parseInt(cursor.getString(2)));
                record.setIsdCode(cursor.getString(3));
                record.setCityName(cursor.getString(4));
                recordList.add(record);
            } while (cursor.moveToNext());
        }
 
        cursor.close();
        return recordList;
    }
 
 
    /**
     * Rewrites only operatorname, statename and iconval for the row whose key equals
     * record.getId(); lat and lang keep their values. Returns the count of changed rows, 0 when no
     * row has that key.
     */
    public int updateRecord(CityCode record) {
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put(OPERATOR_NAME, record.getName());
        values.put(STATE_NAME, record.getRegion());
        values.put(ICON_VAL, record.getStdCode());
 
        // updating row
        return db.update(MOBILE_NUMBER_TABLE, values, MOBILE_NUMBER + " = ?",
                new String[] { String.valueOf(record.getId()) });
    }
 
 
    /**
     * Only record.getId() is used; a key with no row deletes nothing and raises no error.
     */
    public void deleteRecord(CityCode record) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(MOBILE_NUMBER_TABLE, MOBILE_NUMBER + " = ?",
                new String[] { String.valueOf(record.getId()) });
        db.close();
    }
 
 
    /**
     * Counts rows through the size of a SELECT * cursor; an empty table gives 0.
     */
    public int getRecordCount() {
        String countQuery = "SELECT  * FROM " + MOBILE_NUMBER_TABLE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    
  /**
   * SELECT * returns columns in onCreate's order, so index 0 is the key and 1 to 5 follow the
   * insertRecord pairing. An empty table yields an empty list, never null.
   */
  public List getAllRecords() {
      List recordList = new ArrayList();
      String selectQuery = "SELECT  * FROM " + MOBILE_NUMBER_TABLE;
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(selectQuery, null);
      if (cursor.moveToFirst()) {
          do {
        	  CityCode record = new CityCode();
        	  record.setId(Integer.parseInt(cursor.getString(0)));
        	  record.setName(cursor.getString(1));
        	  record.setRegion(cursor.getString(2));
        	  record.setStdCode(Integer.parseInt(cursor.getString(3)));
        	  record.setIsdCode(cursor.getString(4));
        	  record.setCityName(cursor.getString(5));
              recordList.add(record);
          } while (cursor.moveToNext());
      }
      cursor.close();
      return recordList;
  }
  
/**
 * Column 0 is the city and 1 the code because SELECT * follows the CREATE TABLE order; the city
 * goes into region.
 */
public List getAllStdCodes() {
    List recordList = new ArrayList();
    String selectQuery = "SELECT  * FROM " + STD_CODES_TABLE;
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
        do {
      	  CityCode record = new CityCode();
      	  record.setRegion(cursor.getString(0));
      	  record.setStdCode(Integer.parseInt(cursor.getString(1)));
            recordList.add(record);
        } while (cursor.moveToNext());
    }
    cursor.close();
    return recordList;
  }
/**
 * The argument is a LIKE pattern: matching ignores ASCII letter case, and any % or _ typed in acts
 * as a wildcard; without them only whole names match. Only stdCode is filled.
 */
public List getStdCodesByCity(String cityName) {
    List recordList = new ArrayList();
    String selectQuery = "SELECT "+ STD_CODE + " FROM " + STD_CODES_TABLE + " WHERE " + CITY  + " LIKE ?";
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] { cityName });
    if (cursor.moveToFirst()) {
        do {
      	  CityCode record = new CityCode();
      	  record.setStdCode(Integer.parseInt(cursor.getString(0)));
            recordList.add(record);
        } while (cursor.moveToNext());
    }
    cursor.close();
    return recordList;
  }
   /**
    * Stores region as the city and stdCode as the code, the same fields the stdcodes readers fill.
    */
   void insertStdCode(CityCode record) {
      SQLiteDatabase db = this.getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put(CITY, record.getRegion());
      values.put(STD_CODE, record.getStdCode());
      db.insert(STD_CODES_TABLE, null, values);
      db.close();
  }
/**
 * The array is sized from getCount, then moveToNext from the cursor's start position before the
 * first row visits each row once, so i ends equal to the length. An empty table gives a
 * zero-length array, never null, which IsdCodeFragment passes straight to an ArrayAdapter.
 */
public String[] getAllIsdCodes() {
    String[] arr = null;
    String selectQuery = "SELECT " + ISD_CODE + " FROM " + ISD_CODES_TABLE;
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if (cursor.getCount()>0) {
    	arr = new String[cursor.getCount()];
    	int i=0;
    	while(cursor.moveToNext()){
    		arr[i] = cursor.getString(cursor.getColumnIndex(ISD_CODE));
    		i++;
    	}
    }
    else
    {
    	arr = new String[0];
    }
    cursor.close();
    return arr;
  }
/**
 * Numeric affinity on the isdcode column lets the text "44" match a stored 44; text that is not a
 * number matches nothing. Each result carries only the country name, in region.
 */
public List getCountriesByIsdCode(String isdCode) {
    List recordList = new ArrayList();
    String selectQuery = "SELECT "+ COUNTRY + " FROM " + ISD_CODES_TABLE + " WHERE " + ISD_CODE  + " = ?";
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] { isdCode });
    if (cursor.moveToFirst()) {
        do {
      	  CityCode record = new CityCode();
      	  record.setRegion(cursor.getString(0));
            recordList.add(record);
        } while (cursor.moveToNext());
    }
    cursor.close();
    return recordList;
  }
/**
 * LIKE matching as in getStdCodesByCity; the ISD code comes back in the stdCode field because
 * CityCode is reused for both code tables.
 */
public List getIsdCodesByCountry(String countryName) {
    List recordList = new ArrayList();
    String selectQuery = "SELECT "+ ISD_CODE + " FROM " + ISD_CODES_TABLE + " WHERE " + COUNTRY  + " LIKE ?";
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] { countryName });
    if (cursor.moveToFirst()) {
        do {
      	  CityCode record = new CityCode();
      	  record.setStdCode(Integer.parseInt(cursor.getString(0)));
            recordList.add(record);
        } while (cursor.moveToNext());
    }
    cursor.close();
    return recordList;
  }
  /**
   * Country comes from region and the code from stdCode, mirroring insertStdCode.
   */
  void insertIsdCode(CityCode record) {
      SQLiteDatabase db = this.getWritableDatabase();
      ContentValues values = new ContentValues();
      values.put(COUNTRY, record.getRegion());
      values.put(ISD_CODE, record.getStdCode());
      db.insert(ISD_CODES_TABLE, null, values);
      db.close();
  }
/**
 * Same counting pattern as getAllIsdCodes; duplicate countries in the table appear as duplicates
 * here.
 */
public String[] getAllCountries() {
    String[] arr = null;
    String selectQuery = "SELECT " + COUNTRY + " FROM " + ISD_CODES_TABLE;
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if (cursor.getCount()>0) {
    	arr = new String[cursor.getCount()];
    	int i=0;
    	while(cursor.moveToNext()){
    		arr[i] = cursor.getString(cursor.getColumnIndex(COUNTRY));
    		i++;
    	}
    }
    else
    {
    	arr = new String[0];
    }
    cursor.close();
    return arr;
  }
/**
 * Same text-to-integer matching as getCountriesByIsdCode, against stdcodes; cities come back in
 * region.
 */
public List getCitiesByStdCode(String stdCode) {
    List recordList = new ArrayList();
    String selectQuery = "SELECT "+ CITY + " FROM " + STD_CODES_TABLE + " WHERE " + STD_CODE  + " = ?";
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] { stdCode });
    if (cursor.moveToFirst()) {
        do {
      	  CityCode record = new CityCode();
      	  record.setRegion(cursor.getString(0));
            recordList.add(record);
        } while (cursor.moveToNext());
    }
    cursor.close();
    return recordList;
  }
/**
 * Codes are returned as the cursor's text, in no fixed order since the query has no ORDER BY.
 */
public String[] getAllStdCodeValues() {
    String[] arr = null;
    String selectQuery = "SELECT " + STD_CODE + " FROM " + STD_CODES_TABLE;
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if (cursor.getCount()>0) {
    	arr = new String[cursor.getCount()];
    	int i=0;
    	while(cursor.moveToNext()){
    		arr[i] = cursor.getString(cursor.getColumnIndex(STD_CODE));
    		i++;
    	}
    }
    else
    {
    	arr = new String[0];
    }
    cursor.close();
    return arr;
  }
/**
 * Zero-length array on an empty table, as in the other array readers.
 */
public String[] getAllCities() {
    String[] arr = null;
    String selectQuery = "SELECT " + CITY + " FROM " + STD_CODES_TABLE;
    SQLiteDatabase db = this.getWritableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, null);
    if (cursor.getCount()>0) {
    	arr = new String[cursor.getCount()];
    	int i=0;
    	while(cursor.moveToNext()){
    		arr[i] = cursor.getString(cursor.getColumnIndex(CITY));
    		i++;
    	}
    }
    else
    {
    	arr = new String[0];
    }
    cursor.close();
    return arr;
  }


}

/*
 * Provides the launch screen. It records the Android version, starts loading an interstitial ad
 * handled by SplashAdListener, and bumps a counter stored in preferences. It then branches on the
 * "isOlddata2" flag: when the flag is set, SplashTimerTask is scheduled after 5000 ms; otherwise a
 * database helper is created and SplashDbTask runs. openHome moves on to Rider_HomeActivity and
 * closes this screen. importPrefixData loads city and code pairs from the bundled mobile.xls into
 * CallerDatabaseHelper.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

public class Rider_SplashActivity extends Activity {
	SharedPreferences myPrefs, defaultPrefs;
	static Boolean hasInternet;
	CallerDatabaseHelper dbHelper;
	ProgressDialog progressDialog;
	AssetManager assetManager;
	boolean oldData;
	static int savedPosition;
	public static String packageName;
	public static double androidVersion;
	static Boolean cachedFlag;
	InterstitialAd fullScreenAd;
	boolean adLoaded = false;

	private void loadFullScreenAd() {
		fullScreenAd = new InterstitialAd(this);
		fullScreenAd.setAdUnitId(getString(R.string.google_full_id));
		// Set as soon as the request is issued, before the ad has actually loaded.
		adLoaded = true;

		fullScreenAd.setAdListener(new SplashAdListener(this));
		fullScreenAd.loadAd(new AdRequest.Builder().build());
	}

	protected void openHome() {
		adLoaded = false;
		Intent intent = new Intent(this, Rider_HomeActivity.class);
		startActivity(intent);
		// finish removes the splash screen from the back stack.
		finish();
	}

	/**
	 * Reads the second sheet (index 1) of mobile.xls and skips header row 0. Column 0 gives the
	 * city and column 1 the numeric code, and the outer loop runs once. A cell "022" becomes 22.
	 * The first unreadable row stops the import, and rows inserted before it stay in the database.
	 */
	public void importPrefixData() {
		
		
		try {
			assetManager = getAssets();
			} catch (Exception e) {            
				Log.e("Exception", e.getMessage());
			}


		try {

			InputStream ExcelFileToRead = assetManager.open("mobile.xls");
			Workbook wb = Workbook.getWorkbook(ExcelFileToRead);

			Sheet sheet = wb.getSheet(1);

			int totRows = sheet.getRows();// sheet rows count
			int totCols = sheet.getColumns();

			System.out.println("Row Count=" + totRows);
			System.out.println("Column Count=" + totCols);

			int row = 1;
			int column = 0;
			for (column = 0; column < 1; column++) {
				for (row = 1; row < totRows; row++) {

					String cityName = sheet.getCell(column, row)
							.getContents().trim();

					int stdCode = Integer.parseInt(sheet.getCell(
							column + 1, row).getContents().trim());

					CallerDatabaseHelper db = new CallerDatabaseHelper(this);
					db.insertStdCode(new CityCode(cityName,
							stdCode));

					Log.d("Inserted: ", cityName + "  " + stdCode);

				}
			}
			wb.close();
			ExcelFileToRead.close();

		} catch (Exception e) {

		}

	}

	/**
	 * Returns true if any reported network is in the CONNECTED state, and false otherwise or when
	 * the service is absent.
	 */
	public boolean isConnected() {
		ConnectivityManager connectivitymanager = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivitymanager != null) {

			NetworkInfo[] NetworkInfoObj = connectivitymanager
					.getAllNetworkInfo();

			if (NetworkInfoObj != null) {

				for (NetworkInfo objNetworkInfo : NetworkInfoObj) {

					if (objNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
						return true;

					}
				}

			}

		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			String AndroidVersion = Build.VERSION.RELEASE;
			// Keeps the first three characters: "4.4.2" becomes 4.4. A release string shorter than
			// three characters throws, leaving androidVersion unchanged.
			androidVersion = Double.parseDouble(AndroidVersion.replace("v", "")
					.replace("V", "").substring(0, 3));
		} catch (Exception ex) {

		}

		setContentView(R.layout.rider_splash);
		loadFullScreenAd();

		try {
			defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			savedPosition = defaultPrefs.getInt("pos", 0);
			SharedPreferences.Editor e = defaultPrefs.edit();
			// Reads "pos" and writes that value plus one under "posi", committing synchronously.
			e.putInt("posi", savedPosition + 1);
			e.commit();
		} catch (Exception e) {
		}

		try {
			// Settings value save
			getBaseContext();
			myPrefs = getBaseContext().getSharedPreferences("myPrefs",
					Context.MODE_PRIVATE);
			oldData = myPrefs.getBoolean("isOlddata2", false);

			PackageInfo packageInfo = null;

			try {
				packageInfo = getPackageManager().getPackageInfo(
						getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e1) {
				// On failure packageInfo stays null, so in the else branch below the packageName
				// read throws, is caught, and SplashDbTask is not started.
				e1.printStackTrace();
			}
			
			
			// Stored in a static field before branching.
			hasInternet = isConnected();
			if (oldData) {

				// Delays the next step by 5000 ms on a background Timer thread.
				new java.util.Timer().schedule(new SplashTimerTask(this),
						5000);

			} else {

				try {
					packageName = packageInfo.packageName;
					 dbHelper = new
					 CallerDatabaseHelper(this);
					 new SplashDbTask(this).execute();

				} catch (Exception e) {
					e.toString();
				}

			}

		} catch (Exception e) {
			e.toString();
		}

	}



}

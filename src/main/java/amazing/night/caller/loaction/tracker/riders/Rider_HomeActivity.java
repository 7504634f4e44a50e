/*
 * Home screen that wires the feature tiles to click listeners, preloads seven interstitial ads and
 * shows lists of other apps fetched from a remote service. onCreate sets up the ads, the image
 * loader and the click listeners, and starts ShuffleThreeTask only when a network is available.
 * loadStaticApps and loadExitApps each POST this app's package name, parse a JSON "data" array and
 * collect the AppInfo entries whose package differs from this app. showFrontLinks and
 * showExitLinks render such lists into the home layout and the exit dialog. Pressing back builds a
 * full-screen exit dialog whose list is filled by ShuffleExitAppsTask. context is assigned in
 * onCreate and must be set before either show method runs.
 */
package amazing.night.caller.loaction.tracker.riders;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Rider_HomeActivity extends ActionBarActivity {
    /**
     * Feature tiles found in onCreate; each gets its own click listener there.
     */
    RelativeLayout searchLayout, contactsLayout, callLogsLayout, callBlockLayout;
    RelativeLayout stdCodesLayout, isdCodesLayout, callSettingLayout, rateLayout, linkLayout;
    SharedPreferences statePreferences;
    Button menuButton, actionButton;
    private Context context;
    /**
     * Shared loader singleton, initialised in onCreate with the default configuration.
     * imageOptions shows the loading drawable while loading, for empty URIs and on failure, caches
     * in memory and on disk, and decodes as RGB_565.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions imageOptions;
    Dialog exitDialog;
    /**
     * Set to true in onBackPressed just before the exit dialog is built.
     */
    boolean exitRequested = false;
    String staticDataUrl = "http://www.appcatalog.example/AmazingNightRiders/AppStatic/amazingnightriderstatic.php";
    String exitDataUrl = "http://www.appcatalog.example/AmazingNightRiders/AppExit/amazingnightriderexit.php";
    /**
     * Raw response bodies of the two POST requests. Each keeps its previous value, null on the
     * first call, when a request throws.
     */
    String staticResponse, exitResponse;
    GridView gridView;
    ListView listView;
    /**
     * exitAppList and staticAppList are appended to by loadExitApps and loadStaticApps
     * respectively.
     */
    ArrayList<AppInfo> exitAppList = new ArrayList();
    ArrayList exitLinkList = new ArrayList();
    ArrayList<AppInfo> staticAppList = new ArrayList();
    ArrayList frontLinkList = new ArrayList();
    ArrayList linkList;
    ArrayList pendingAppList = new ArrayList();
    ProgressDialog progressDialog;
    String currentPackageName;
    ExitItemHolder exitLinksLoader;
    InterstitialAd interstitialAd1;
    InterstitialAd interstitialAd2;
    InterstitialAd interstitialAd3;
    InterstitialAd interstitialAd4;
    InterstitialAd interstitialAd5;
    InterstitialAd interstitialAd6;
    InterstitialAd interstitialAd7;
    static Boolean isFirstRun;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences.Editor backupEditor;
    /**
     * The handler is created with this activity when the instance is constructed.
     */
    Handler handler = new HomeMessageHandler(this);
    BottomItemHolder frontLinksLoader;

    /**
     * Links are added only when the list has at least one entry. Each such call makes
     * link_layout visible and adds one more inflated grid to it.
     */
    void showFrontLinks(ArrayList appList) {
                int i = 0;

                if (i < appList.size()) {
                    // link_layout is looked up in this activity's content view. The grid is
                    // inflated with a null parent, so the root layout params from its XML are not
                    // applied when it is added.
                    RelativeLayout layout = (RelativeLayout) findViewById(R.id.link_layout);
                    layout.setVisibility(View.VISIBLE);

                    LayoutInflater inflater = (LayoutInflater) this.context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View bottomView = inflater.inflate(R.layout.night_rider_front_link_layout, null);
                    layout.addView(bottomView);
                    android.widget.GridView gridView = (android.widget.GridView) bottomView
                            .findViewById(R.id.bottom_gridview);
                    // The same appList goes to the adapter and to the click listener, so a grid
                    // position maps to the same entry in both.
                    gridView.setAdapter(new BottomIconAdapter(this,this.context, R.layout.night_rider_front_listitem,appList));
                    gridView.setOnItemClickListener(new FrontLinkClickListener(this,
                            appList));
                }
    }

    /**
     * Uses the same empty-list guard as showFrontLinks, but its target is front_page_link inside
     * exitDialog. exitDialog must therefore exist with its content view set, as showExitDialog
     * does, or the lookup fails. Each call with a non-empty list adds one more horizontal list.
     */
    void showExitLinks(ArrayList appList) {
                int i = 0;
                    if (i < appList.size()){
                        RelativeLayout exitLayout = (RelativeLayout) this.exitDialog.findViewById(R.id.front_page_link);
                        exitLayout.setVisibility(View.VISIBLE);
                        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View v = inflater.inflate(R.layout.night_rider_exit_link_layout, null);
                        exitLayout.addView(v);
                        HorizontalListView horizontalHistoryListView = (HorizontalListView) v.findViewById(R.id.front_page_horizontallistView);
                        horizontalHistoryListView.setAdapter(new ExitPageAdapter(this, this.context, R.layout.night_rider_exit_link_listitem, appList));
                        horizontalHistoryListView.setOnItemClickListener(new ExitLinkClickListener(this,appList));
                    }
    }

    /**
     * Loads the home banner, then creates seven interstitials that share the google_full_id unit,
     * each with its own feature-specific listener, and starts a load for each. reloadAds uses
     * these seven fields, so it throws if called before this method. This method uses only this,
     * so it works before context is assigned.
     */
    private void setupFullAds() {
        final AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        this.interstitialAd1 = new InterstitialAd(this);
        this.interstitialAd1.setAdUnitId(this.getString(R.string.google_full_id));
        this.interstitialAd1.setAdListener(new AllContactsAdListener(this));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        this.interstitialAd1.loadAd(adRequest1);
        this.interstitialAd2 = new InterstitialAd(this);
        this.interstitialAd2.setAdUnitId(this.getString(R.string.google_full_id));
        this.interstitialAd2.setAdListener(new RecentCallAdListener(this));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        this.interstitialAd2.loadAd(adRequest2);
        this.interstitialAd3 = new InterstitialAd(this);
        this.interstitialAd3.setAdUnitId(this.getString(R.string.google_full_id));
        this.interstitialAd3.setAdListener(new SettingAdListener(this));
        AdRequest adRequest3 = new AdRequest.Builder().build();
        this.interstitialAd3.loadAd(adRequest3);
        this.interstitialAd4 = new InterstitialAd(this);
        this.interstitialAd4.setAdUnitId(this.getString(R.string.google_full_id));
        this.interstitialAd4.setAdListener(new SearchCallAdListener(this));
        AdRequest adRequest4 = new AdRequest.Builder().build();
        this.interstitialAd4.loadAd(adRequest4);
        this.interstitialAd5 = new InterstitialAd(this);
        this.interstitialAd5.setAdUnitId(this.getString(R.string.google_full_id));
        this.interstitialAd5.setAdListener(new ContactBlockAdListener(this));
        AdRequest adRequest5 = new AdRequest.Builder().build();
        this.interstitialAd5.loadAd(adRequest5);
        this.interstitialAd6 = new InterstitialAd(this);
        this.interstitialAd6.setAdUnitId(this.getString(R.string.google_full_id));
        this.interstitialAd6.setAdListener(new StdCodeAdListener(this));
        AdRequest adRequest6 = new AdRequest.Builder().build();
        this.interstitialAd6.loadAd(adRequest6);

        this.interstitialAd7 = new InterstitialAd(this);
        this.interstitialAd7.setAdUnitId(this.getString(R.string.google_full_id));
        this.interstitialAd7.setAdListener(new IsdCodeAdListener(this));
        AdRequest adRequest7 = new AdRequest.Builder().build();
        this.interstitialAd7.loadAd(adRequest7);

    }

    /**
     * Performs a blocking HTTP POST with the single form field packagename, so it must run off the
     * UI thread. Example: a body
     * {"data":[{"AppName":"A","PkgName":"p.q","AppIcon":"i"},{"PkgName": this app's package,
     * ...}]} adds one AppInfo for p.q and skips the second entry.
     */
    final void loadStaticApps() {


        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(staticDataUrl);

        try {
            List nameValuePairs = new ArrayList(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", this.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                // Any failure of the request is caught here, so parsing below runs on whatever
                // staticResponse held before.
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity entity = response.getEntity();
                this.staticResponse = EntityUtils.toString(entity);
            } catch (Exception ex) {
                ex.toString();
            }


            Log.i("Response : ", this.staticResponse);


            // A malformed body, a missing "data" array or a missing field in an entry throws
            // JSONException and ends the loop; entries already added stay in staticAppList.
            JSONObject jsonobj = new JSONObject(this.staticResponse);
            JSONArray jsonarray = jsonobj.getJSONArray("data");

            for (int i = 0; i < jsonarray.length(); ++i) {
                JSONObject datalevel = jsonarray.getJSONObject(i);
                String appName = datalevel.getString("AppName");
                String pkgName = datalevel.getString("PkgName");
                String iconURL = datalevel.getString("AppIcon");
                // The own package name is re-read and trimmed on each pass, then compared with
                // each entry so this app never lists itself.
                currentPackageName = this.getApplicationContext().getPackageName().trim();


                if (!pkgName.equals(currentPackageName)) {
                    AppInfo info = new AppInfo();
                    info.setAppName(appName);
                    info.setPkgName(pkgName);
                    info.setAppIcon(iconURL);
                    staticAppList.add(info);
                    // The same staticAppList object is passed to AppInfo.setPrimaryList after each
                    // added entry.
                    AppInfo.setPrimaryList(staticAppList);
                }
            }
        } catch (JSONException e) {
            ;
        } catch (IOException e) {
            ;
        }
    }


    /**
     * Follows the same steps as loadStaticApps but uses exitDataUrl, stores the body in
     * exitResponse and appends to exitAppList.
     */
    final void loadExitApps() {


        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(exitDataUrl);

        try {
            List nameValuePairs = new ArrayList(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", this.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity entity = response.getEntity();
                this.exitResponse = EntityUtils.toString(entity);
            } catch (Exception ex) {
                ex.toString();
            }


            Log.i("Response : ", this.exitResponse);


            JSONObject jsonobj = new JSONObject(this.exitResponse);
            JSONArray jsonarray = jsonobj.getJSONArray("data");

            for (int i = 0; i < jsonarray.length(); ++i) {
                JSONObject datalevel = jsonarray.getJSONObject(i);
                String appName = datalevel.getString("AppName");
                String pkgName = datalevel.getString("PkgName");
                String iconURL = datalevel.getString("AppIcon");
                currentPackageName = this.getApplicationContext().getPackageName().trim();


                if (!pkgName.equals(currentPackageName)) {
                    AppInfo info = new AppInfo();
                    info.setAppName(appName);
                    info.setPkgName(pkgName);
                    info.setAppIcon(iconURL);
                    exitAppList.add(info);
                    AppInfo.setPrimaryList(exitAppList);
                }
            }
        } catch (JSONException e) {
            ;
        } catch (IOException e) {
            ;
        }
    }

    private void showExitDialog() {
        try {
                // A new dialog is built on every back press and replaces the earlier reference in
                // exitDialog.
                this.exitDialog = new Dialog(this.context);

            this.exitDialog.setContentView(R.layout.dialog_exit_fragment);
            this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Being non-cancelable, the dialog ignores back and outside touches, so only its
            // buttons can dismiss it.
            this.exitDialog.setCancelable(false);
            // The task starts after setContentView, so a later showExitLinks can find
            // front_page_link in this dialog.
            new ShuffleExitAppsTask(this).execute(new Void[0]);

            final AdView aView = (AdView) this.exitDialog.findViewById(R.id.google_ad_banner);
            AdRequest aRequest = new AdRequest.Builder().build();
            aView.loadAd(aRequest);

            ((Button) this.exitDialog.findViewById(R.id.button_cancel)).setOnClickListener(new ClearListClickListener(this));
            ((Button) this.exitDialog.findViewById(R.id.button_close)).setOnClickListener(new ExitCloseClickListener(this));
            ((Button) this.exitDialog.findViewById(R.id.button_rate)).setOnClickListener(new ExitRateClickListener(this));

            // The window size is set after the content view and before show, making the dialog
            // fill the screen; the transparent background shows the activity behind its edges.
            this.exitDialog.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            this.exitDialog.show();

        } catch (Exception e) {
            // Any failure while building the dialog is swallowed, in which case no dialog appears
            // and back does nothing visible.
            e.toString();
        }

    }


    /**
     * Requests a fresh ad for each of the seven interstitials; it needs setupFullAds to have
     * created them first.
     */
    protected void reloadAds() {
        AdRequest adRequest1 = new AdRequest.Builder().build();
        this.interstitialAd1.loadAd(adRequest1);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        this.interstitialAd2.loadAd(adRequest2);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        this.interstitialAd3.loadAd(adRequest3);
        AdRequest adRequest4 = new AdRequest.Builder().build();
        this.interstitialAd4.loadAd(adRequest4);
        AdRequest adRequest5 = new AdRequest.Builder().build();
        this.interstitialAd5.loadAd(adRequest5);
        AdRequest adRequest6 = new AdRequest.Builder().build();
        this.interstitialAd6.loadAd(adRequest6);
        AdRequest adRequest7 = new AdRequest.Builder().build();
        this.interstitialAd7.loadAd(adRequest7);
    }

    /**
     * Returns true only when an active network exists and reports connected-or-connecting,
     * available and connected. A null active network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean available;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
            available = true;
        } else {
            available = false;
        }

        return available;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly here; it only opens the exit dialog.
        this.exitRequested = true;
        showExitDialog();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.rider_home_activity);
        new com.c.a.q(this);
        com.c.a.q.e();

        // All setup sits in one try, so if a tile lookup or ad setup throws, context assignment,
        // image-loader setup and the network task are silently skipped.
        try {
            this.searchLayout = (RelativeLayout) this.findViewById(R.id.search_lay);
            this.contactsLayout = (RelativeLayout) this.findViewById(R.id.contacts_lay);
            this.callLogsLayout = (RelativeLayout) this.findViewById(R.id.calllogs_lay);
            this.callBlockLayout = (RelativeLayout) this.findViewById(R.id.callblock_lay);
            this.stdCodesLayout = (RelativeLayout) this.findViewById(R.id.stdcodes_lay);
            this.isdCodesLayout = (RelativeLayout) this.findViewById(R.id.isdcodes_lay);
            this.callSettingLayout = (RelativeLayout) this.findViewById(R.id.callsetting_lay);
            this.rateLayout = (RelativeLayout) this.findViewById(R.id.rate_lay);
            this.setupFullAds();
            this.context = this;
            imageLoader.init(ImageLoaderConfiguration.createDefault(this));
            imageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.exit_sample_loading)
                    .showImageForEmptyUri(R.drawable.exit_sample_loading)
                    .showImageOnFail(R.drawable.exit_sample_loading).resetViewBeforeLoading(true).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

            // Offline, the task is never started and no app links appear.
            if (isNetworkAvailable()) {
                new ShuffleThreeTask(this).execute();
            }
        } catch (Exception e) {

        }
        // The action bar is styled in its own try so that a failure here does not stop the
        // listener wiring below.
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
        } catch (Exception e) {
        }

        try {
            this.searchLayout.setOnClickListener(new SearchCallClickListener(this));
            this.contactsLayout.setOnClickListener(new AllContactsClickListener(this));
            this.callLogsLayout.setOnClickListener(new RecentCallClickListener(this));
            // The inner try lets the remaining tiles still get listeners if wiring the call-block
            // tile throws.
            try {
                this.callBlockLayout.setOnClickListener(new ContactBlockClickListener(this));
            }catch(Exception e){

            }
            this.stdCodesLayout.setOnClickListener(new StdCodeClickListener(this));
            this.isdCodesLayout.setOnClickListener(new IsdCodeClickListener(this));
            this.callSettingLayout.setOnClickListener(new SettingClickListener(this));
            this.rateLayout.setOnClickListener(new AppRateClickListener(this));
        } catch (Exception e) {
            ;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {

            case R.id.menu_like:
                // The shared text is the store page for this app's package name, offered through a
                // system chooser.
                String shareText="http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Subject Here");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(sharingIntent, "Application Share"));

                // Returning false after starting the chooser lets the normal menu processing
                // continue.
                return false;


            default:
                // Any other item, such as the up button enabled in onCreate, goes to the
                // superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}

/*
 * Checks the home screen: each tile's target, the store links for rating and sharing, the grid of
 * other catalog apps and the exit dialog. The catalog data comes from an AppCatalogServer serving
 * files from stubs/appcatalog. startHome points the activity's staticDataUrl and exitDataUrl at
 * that server before setup, then runs pending tasks so the catalog results reach the views. The
 * server is stopped after each test, and stopping it before startHome covers the case where it
 * does not answer.
 */
package amazing.night.caller.loaction.tracker.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import appcatalog.AppCatalogServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends InstalledApp {
    /**
     * A store page link is this prefix plus a package name.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=";
    private static final String PACKAGE = "amazing.night.caller.loaction.tracker.riders";

    private AppCatalogServer catalog;

    @Before
    public void startCatalog() throws Exception {
        catalog = new AppCatalogServer(new File("stubs/appcatalog"));
    }

    @After
    public void stopCatalog() {
        catalog.stop();
    }

    /** Home as Android creates it, with the catalog addresses pointed at the stand-in. */
    private Rider_HomeActivity startHome() {
        ActivityController<Rider_HomeActivity> controller = Robolectric.buildActivity(Rider_HomeActivity.class);
        // Set on the unstarted activity, before setup runs onCreate, so the first load already
        // uses the server.
        controller.get().staticDataUrl = catalog.url("static");
        controller.get().exitDataUrl = catalog.url("exit");
        Rider_HomeActivity home = controller.setup().get();
        runTasks();
        return home;
    }

    private static String nextStartedComponent(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String nextViewedAddress(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData().toString();
    }

    @Test
    public void eachTileOpensItsScreen() {
        Rider_HomeActivity home = startHome();
        // tiles and screens are parallel arrays: the tile at index i must start the screen at
        // index i.
        int[] tiles = { R.id.search_lay, R.id.contacts_lay, R.id.calllogs_lay, R.id.callblock_lay,
                R.id.stdcodes_lay, R.id.isdcodes_lay, R.id.callsetting_lay };
        Class<?>[] screens = { Rider_Search_CallActivity.class, Rider_All_ContactsActivity.class,
                Rider_Recent_CallActivity.class, Rider_Contact_BlockActivity.class, Rider_STDCodeActivity.class,
                Rider_ISDCodeActivity.class, Rider_SettingActivity.class };
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), nextStartedComponent(home));
        }
    }

    @Test
    public void rateTileAndShareItemSendThisAppsStoreLink() {
        Rider_HomeActivity home = startHome();

        home.findViewById(R.id.rate_lay).performClick();
        // The rate tile opens this app's own store page.
        assertEquals(STORE + PACKAGE, nextViewedAddress(home));

        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_like));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Sharing goes through a chooser, and the ACTION_SEND intent with the link sits inside it
        // under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeGridShowsThreeOtherCatalogAppsAndOpensTheirPages() {
        Rider_HomeActivity home = startHome();

        assertEquals(View.VISIBLE, home.findViewById(R.id.link_layout).getVisibility());
        GridView grid = (GridView) home.findViewById(R.id.bottom_gridview);
        assertEquals(3, grid.getAdapter().getCount());
        Set<String> packages = new HashSet<String>();
        for (int i = 0; i < 3; i++) {
            packages.add(((AppInfo) grid.getAdapter().getItem(i)).getPkgName());
        }
        // Three distinct packages, none of them this app's own.
        assertEquals(3, packages.size());
        assertFalse(packages.contains(PACKAGE));

        // Idling lets the grid lay out its children before getChildAt(1) is used for the click.
        shadowOf(Looper.getMainLooper()).idle();
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(STORE + ((AppInfo) grid.getAdapter().getItem(1)).getPkgName(), nextViewedAddress(home));
    }

    @Test
    public void backOpensTheExitDialogWithTheExitApps() {
        Rider_HomeActivity home = startHome();

        // The exit list is loaded after the back press, so tasks are run again before the dialog
        // is read.
        home.onBackPressed();
        runTasks();

        assertTrue(home.exitDialog.isShowing());
        HorizontalListView exitList = (HorizontalListView) home.exitDialog.findViewById(R.id.front_page_horizontallistView);
        assertEquals(2, exitList.getAdapter().getCount());
        Set<String> packages = new HashSet<String>();
        for (int i = 0; i < 2; i++) {
            packages.add(((AppInfo) exitList.getAdapter().getItem(i)).getPkgName());
        }
        // Exactly these two packages are expected, in either order, since both sides are sets.
        assertEquals(new HashSet<String>(java.util.Arrays.asList("com.example.dailyquotes", "com.example.unitconverter")), packages);

        View second = exitList.getChildAt(1);
        // The horizontal list is clicked through a real tap: down and up 50 ms apart, 5 pixels
        // inside the second child's on-screen corner.
        int[] where = new int[2];
        second.getLocationOnScreen(where);
        long now = SystemClock.uptimeMillis();
        exitList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, where[0] + 5, where[1] + 5, 0));
        exitList.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, where[0] + 5, where[1] + 5, 0));
        // Advancing the looper by a second lets any delayed tap handling run and start the store
        // link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(STORE + ((AppInfo) exitList.getAdapter().getItem(1)).getPkgName(), nextViewedAddress(home));
    }

    @Test
    public void exitDialogButtonsCancelCloseAndRate() {
        Rider_HomeActivity home = startHome();
        home.onBackPressed();
        runTasks();

        home.exitDialog.findViewById(R.id.button_rate).performClick();
        assertEquals(STORE + PACKAGE, nextViewedAddress(home));

        // Cancel closes only the dialog; Close, below, also finishes the activity.
        home.exitDialog.findViewById(R.id.button_cancel).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());

        // The second back press reopens the dialog without another runTasks.
        home.onBackPressed();
        home.exitDialog.findViewById(R.id.button_close).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeOpensWithoutLinksWhenTheCatalogDoesNotAnswer() {
        // Stopping the server first makes both catalog fetches fail. Home must still open with its
        // tiles, with the link area hidden and no catalog apps.
        catalog.stop();
        Rider_HomeActivity home = startHome();

        assertEquals(View.GONE, home.findViewById(R.id.link_layout).getVisibility());
        assertTrue(home.staticAppList.isEmpty());
        assertNotEquals(null, home.findViewById(R.id.search_lay));
    }
}

package amazing.night.caller.loaction.tracker.riders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the tests that start after the first launch: the bundled database installed as the
 * splash installs it, the phone's providers registered, and the app's AsyncTasks held until
 * runTasks().
 */
public abstract class InstalledApp {
    final PausedExecutorService backgroundTasks = new PausedExecutorService();
    PhoneProviders phone;

    @Before
    public void installApp() {
        new PrefixDatabaseManager(RuntimeEnvironment.getApplication()).copyDatabaseFromAssets();
        phone = PhoneProviders.register();
        ShadowPausedAsyncTask.overrideExecutor(backgroundTasks);
    }

    @After
    public void stopTasks() {
        backgroundTasks.shutdownNow();
    }

    /** Runs the AsyncTasks started so far, then what they post to the main thread. */
    void runTasks() {
        backgroundTasks.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen as Android starts it, with the tasks it starts run. */
    <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        runTasks();
        return activity;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int logo(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}

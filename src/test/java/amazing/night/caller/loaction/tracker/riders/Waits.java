/*
 * Polls a condition, running the main looper before each check, until it yields a usable value or
 * 15 seconds pass. It suits work that a background thread posts to the main thread, which a single
 * idle() could run before that thread has posted it.
 */
package amazing.night.caller.loaction.tracker.riders;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.Supplier;

/** Runs the main looper until a condition holds, for work that background threads post to it. */
final class Waits {
    private Waits() {
    }

    static <T> T until(Supplier<T> condition) {
        // The 15-second deadline is wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs whatever has been posted so far, so results delivered to the main thread are
            // visible to the condition.
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            // Both null and Boolean.FALSE count as not yet, so the same method serves conditions
            // that return objects and ones that return booleans.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // The deadline is checked after the condition, so a value that appears on the last
            // pass still counts; fail() throws, which ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                // Sleeping between passes gives background threads time to post.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted wait ends the test as a failure rather than continuing to poll.
                throw new AssertionError(e);
            }
        }
    }
}

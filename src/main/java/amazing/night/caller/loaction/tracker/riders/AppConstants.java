/*
 * Holds one app-wide boolean constant, which is fixed at true.
 */
package amazing.night.caller.loaction.tracker.riders;

public final class AppConstants {

        public static final boolean enabled = true;

}

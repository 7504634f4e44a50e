/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package amazing.night.caller.loaction.tracker.riders;

public class EmptyMarker {
}

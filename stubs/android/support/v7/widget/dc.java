/*
 * Stand-in for a support library widget class under its shrunk name; only its type is used.
 */
package android.support.v7.widget;

public class dc {
}

/*
 * One fixed id array: three android.R.attr framework attributes first, then nine other ids.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrs = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, -2147351454, -2147351453, -2147351452, -2147351451, -2147351450, -2147351274, -2147350934, -2147350861, -2147350850};
}

/*
 * Fixed int arrays of attribute ids, one array per kind of component. Only the card and dialog
 * arrays contain android.R.attr entries, and in both those come first.
 */
package unnamed;

public abstract class ComponentAttrs {
    /**
     * Eleven ids that run consecutively with no gaps.
     */
    public static final int[] buttonAttrs = {-2147351803, -2147351802, -2147351801, -2147351800, -2147351799, -2147351798, -2147351797, -2147351796, -2147351795, -2147351794, -2147351793};
    public static final int[] cardAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, -2147351883, -2147351859, -2147351856, -2147351855, -2147351854, -2147351853, -2147351852, -2147351851, -2147351850, -2147351848, -2147351847, -2147351846, -2147351845, -2147351396, -2147351167, -2147351166, -2147351165, -2147350995, -2147350993, -2147350992, -2147350988, -2147350909, -2147350898, -2147350887};
    public static final int[] checkedAttrs = {-2147351858};
    /**
     * Its first four entries match the first four of cardAttrs, and its last two match
     * transitionAttrs.
     */
    public static final int[] dialogAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, -2147351883, -2147351856, -2147351612, -2147350909, -2147350898};
    public static final int[] lineAttrs = {-2147351849};
    public static final int[] menuAttrs = {-2147351611, -2147351610, -2147351609, -2147351608, -2147351607, -2147351605, -2147351604, -2147351603, -2147351602, -2147351601};
    /**
     * The first entry is the same id as the only entry of checkedAttrs.
     */
    public static final int[] tabAttrs = {-2147351858, -2147351857};
    public static final int[] textAttrs = {-2147351411, -2147351410, -2147351409, -2147351408, -2147351407, -2147351406, -2147351405, -2147351404, -2147351403};
    public static final int[] transitionAttrs = {-2147350909, -2147350898};
}

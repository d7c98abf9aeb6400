/*
 * Holds two attribute id arrays. layoutAttrIds begins with the platform layout_gravity attribute
 * followed by six numeric ids, and themeAttrIds holds two numeric ids.
 */
package resourceids;

public final class AttrIds {
    public static final int[] layoutAttrIds = new int[]{
            android.R.attr.layout_gravity,
            2130969318,
            2130969319,
            2130969320,
            2130969369,
            2130969379,
            2130969380,
    };

    public static final int[] themeAttrIds = new int[]{
            2130969304,
            2130969800,
    };
}

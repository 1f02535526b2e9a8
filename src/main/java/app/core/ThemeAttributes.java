/*
 * Holds six fixed int arrays that are built once when the class loads and shared through public
 * static fields. Values are identified only by position, so order within each array matters, and
 * some values appear in more than one array.
 */
package app.core;

public abstract class ThemeAttributes {
    public static final int[] layoutAttrs;
    public static final int[] listAttrs;
    public static final int[] pagerAttrs;
    public static final int[] textAttrs;
    public static final int[] titleBarAttrs;
    public static final int[] viewAttrs;

    static {
        int[] titleBar = new int[5];
        titleBar[0] = 16843173;
        titleBar[1] = 16843551;
        titleBar[2] = 16844359;
        titleBar[3] = 2130968622;
        titleBar[4] = 2130968836;
        titleBarAttrs = titleBar;
        int[] list = new int[8];
        list[0] = 2130968798;
        list[1] = 2130968799;
        list[2] = 2130968800;
        list[3] = 2130968801;
        list[4] = 2130968802;
        list[5] = 2130968803;
        list[6] = 2130968804;
        list[7] = 2130968805;
        listAttrs = list;
        viewAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968796, 2130968806, 2130968807, 2130968808, 2130969054};
        // All three values appear in other arrays too: the first two in listAttrs and the third in
        // viewAttrs.
        pagerAttrs = new int[]{2130968804, 2130968805, 2130968807};
        layoutAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        // Its first value is also the first entry of titleBarAttrs.
        textAttrs = new int[]{16843173, 16844052};
    }
}

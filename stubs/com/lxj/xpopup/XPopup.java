// Stand-in for XPopup's XPopup: keeps the popup shadow colour the app sets.
package com.lxj.xpopup;

public class XPopup {
    private static int shadowBgColor;

    public static void setShadowBgColor(int color) {
        shadowBgColor = color;
    }
}

/*
 * Blends two ARGB colours linearly, channel by channel, and returns the result as a "#aarrggbb"
 * hex string. The int overload formats both colours as eight-digit hex and delegates to the string
 * overload.
 */
package com.valnedor.stand.util;

/**
 * 颜色处理工具
 */
public class ColorUtils {

    public static String calcColor(int startColor, int endColor, float fraction) {

        // 十六进制的字符串表示#AARRGGBB
        // 不够8位补0
        String startHex = String.format("#%08x", startColor);
        // %x prints an int's two's-complement bits, so an opaque colour, whose int value is
        // negative, still formats as eight hex digits.
        String endHex = String.format("#%08x", endColor);
        return calcColor(startHex, endHex, fraction);
    }

    public static String calcColor(String startValue, String endValue, float fraction) {

        // Input must be the nine-character "#AARRGGBB" form, or the substrings split the channels
        // at the wrong places.
        int start_alpha = Integer.parseInt(startValue.substring(1, 3), 16);
        int start_red = Integer.parseInt(startValue.substring(3, 5), 16);
        int start_green = Integer.parseInt(startValue.substring(5, 7), 16);
        int start_blue = Integer.parseInt(startValue.substring(7), 16);

        int end_alpha = Integer.parseInt(endValue.substring(1, 3), 16);
        int end_red = Integer.parseInt(endValue.substring(3, 5), 16);
        int end_green = Integer.parseInt(endValue.substring(5, 7), 16);
        int end_blue = Integer.parseInt(endValue.substring(7), 16);

        // The cast truncates: blending 0x00 to 0xFF at fraction 0.5 gives 127.5, so 127, written
        // "7f".
        int a = (int) (start_alpha + (end_alpha - start_alpha) * fraction);
        int r = (int) (start_red + (end_red - start_red) * fraction);
        int g = (int) (start_green + (end_green - start_green) * fraction);
        int b = (int) (start_blue + (end_blue - start_blue) * fraction);

        return "#" + getHexString(a) + getHexString(r) + getHexString(g) + getHexString(b);
    }

    /**
     * Pads to two digits only. A channel outside 0..255, which a fraction outside 0 to 1 can
     * produce, yields a longer string.
     */
    public static String getHexString(int value) {
        String hexString = Integer.toHexString(value);
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        return hexString;
    }

}

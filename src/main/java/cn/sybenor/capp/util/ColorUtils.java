package cn.sybenor.capp.util;

public class ColorUtils {
    /**
     * The colour as "#RRGGBB"; alpha is dropped.
     */
    public static String toRGBHexString(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}

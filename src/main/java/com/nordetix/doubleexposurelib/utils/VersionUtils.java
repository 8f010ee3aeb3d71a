package com.nordetix.doubleexposurelib.utils;

import android.os.Build;

public class VersionUtils {

    /**
     * True when the device's SDK level is below 16.
     */
    public static boolean lessThan16() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
    }
}

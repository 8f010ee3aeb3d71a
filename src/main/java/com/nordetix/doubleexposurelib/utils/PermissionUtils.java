/*
 * Checks Android runtime permissions: one method reads a result delivered to a permission request
 * callback, the other the app's current grant.
 */
package com.nordetix.doubleexposurelib.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    /**
     * True for a granted result from a runtime permission request.
     */
    public static boolean checkRequestPermissionResult(int grantResult) {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Below API 23, ContextCompat answers from the grants made at install.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

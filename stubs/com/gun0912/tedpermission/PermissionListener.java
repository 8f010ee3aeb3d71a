package com.gun0912.tedpermission;

import java.util.ArrayList;

/**
 * Stand-in for the permission library's callback: told whether every requested permission is held.
 */
public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}

package com.gun0912.tedpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;

/**
 * Small replacement for the permission library (no release with this API is served). check()
 * reads each permission's real grant state through the Context: when all are held the listener
 * hears onPermissionGranted(), else the denied message shows in a dialog and the listener hears
 * onPermissionDenied() with the missing ones.
 */
public class TedPermission {

    private final Context context;
    private PermissionListener listener;
    private String deniedMessage;
    private String[] permissions = new String[0];

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void check() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        if (deniedMessage != null) {
            new AlertDialog.Builder(context).setMessage(deniedMessage)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
        listener.onPermissionDenied(denied);
    }
}

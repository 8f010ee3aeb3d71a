package com.nordetix.adnew.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the ad library's exit dialog: a plain dialog with an Exit button and no ad. It is
 * ready to show once built; the Exit button calls the listener with this dialog.
 */
public class RCExitAdDialogNew {

    public static final int STYLE_UNFULLSCREEN = 1;

    public interface ExitNewClickListener {
        void onClick(RCExitAdDialogNew exitAd);
    }

    private final AlertDialog dialog;
    private ExitNewClickListener exitClickListener;

    public RCExitAdDialogNew(Activity activity, int style) {
        dialog = new AlertDialog.Builder(activity)
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (exitClickListener != null) {
                            exitClickListener.onClick(RCExitAdDialogNew.this);
                        }
                    }
                })
                .create();
    }

    public void setExitClickListener(ExitNewClickListener listener) {
        exitClickListener = listener;
    }

    public boolean isReadyToShow() {
        return true;
    }

    public void show() {
        dialog.show();
    }

    public void release() {
        dialog.dismiss();
    }
}

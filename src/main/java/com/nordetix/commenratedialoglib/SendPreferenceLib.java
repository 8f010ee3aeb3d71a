/*
 * Records the rate dialog's answers as boolean flags in one private SharedPreferences file. Each
 * public setter writes true under its own key, and nothing here reads or clears them. The main
 * prompt and the share/save prompt have separate keys.
 */
package com.nordetix.commenratedialoglib;

import android.content.Context;

/**
 * The rate dialog's answers. The main-screen prompt and the share/save prompt keep their own
 * never-show and later-show states.
 */
public class SendPreferenceLib {

	/**
	 * Package-visible, like the keys, so the dialog tests read the same file and keys.
	 */
	static final String PREFERENCE_NAME = "comment_rate_dialog";

	static final String KEY_COMMENT_NEVER_SHOW = "comment_dialog_never_show";
	static final String KEY_COMMENT_LATER_SHOW = "comment_dialog_later_show";
	static final String KEY_SHARE_SAVE_COMMENT_NEVER_SHOW = "share_save_comment_dialog_never_show";
	static final String KEY_SHARE_SAVE_COMMENT_LATER_SHOW = "share_save_comment_dialog_later_show";

	public static void setCommentDialogNeverShow(Context context) {
		setTrue(context, KEY_COMMENT_NEVER_SHOW);
	}

	public static void setShareSaveDialogCommentDialogNeverShow(Context context) {
		setTrue(context, KEY_SHARE_SAVE_COMMENT_NEVER_SHOW);
	}

	public static void setCommentDialogLaterShow(Context context) {
		setTrue(context, KEY_COMMENT_LATER_SHOW);
	}

	public static void setShareSaveDialogCommentDialogLaterShow(Context context) {
		setTrue(context, KEY_SHARE_SAVE_COMMENT_LATER_SHOW);
	}

	private static void setTrue(Context context, String key) {
		// apply writes to disk in the background, but later reads of this file see the new value
		// at once.
		context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
	}
}

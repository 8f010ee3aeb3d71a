/*
 * Exercises the rate dialog opened from the home screen's drawer. It appears after a delay with
 * all five stars lit, and the tapped star sets the score. Score 2 closes it and opens a feedback
 * mail chooser, while score 5 opens the store page and sets only the main prompt's never-show
 * flag. Later sets only the later-show flag. Time is advanced on the main looper, and flags are
 * read from the preferences file that SendPreferenceLib writes.
 */
package com.nordetix.commenratedialoglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import com.nordetix.legos.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CommentRateDialogLibTest {

    /**
     * Star views in order, so index + 1 is the score that a tap on that star gives.
     */
    private static final int[] STARS = {R.id.comment_dialog_start1, R.id.comment_dialog_start2,
            R.id.comment_dialog_start3, R.id.comment_dialog_start4, R.id.comment_dialog_start5};

    private HomeActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the given time; the dialog shows only
        // once its delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void selectRateItem() {
        NavigationView navigationView = activity.findViewById(com.nordetix.legos.R.id.drawer_navigationView);
        activity.onNavigationItemSelected(navigationView.getMenu().findItem(com.nordetix.legos.R.id.nav_drawer_rate));
    }

    /** Taps the drawer's Rate item and waits out the dialog's delay. */
    private AlertDialog openFromDrawer() {
        selectRateItem();
        // 900 ms is the delay that the first test pins: the dialog is not shown at 899 ms and is
        // shown at 900 ms.
        idle(900);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static int litStars(AlertDialog dialog) {
        int lit = 0;
        for (int star : STARS) {
            // A star counts as lit when its background was created from the lit star drawable.
            if (shadowOf(dialog.findViewById(star).getBackground()).getCreatedFromResId() == R.drawable.lib_comment_dialog_star) {
                lit++;
            }
        }
        return lit;
    }

    private static void tap(AlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idles 200 ms so that work the tap schedules within that time has run before the asserts.
        idle(200);
    }

    private boolean preference(String key) {
        // A missing key reads as false.
        return activity.getSharedPreferences(SendPreferenceLib.PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    @Test
    public void rateItemOpensDialogAfterDelayWithFiveStarsLit() {
        selectRateItem();
        idle(899);
        // Passes whether there is no dialog yet or one that is not showing.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        idle(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(5, litStars(dialog));
    }

    @Test
    public void lowScoreClosesDialogAndOpensFeedbackMail() {
        AlertDialog dialog = openFromDrawer();
        tap(dialog, R.id.comment_dialog_start2);
        assertEquals(2, litStars(dialog));
        // Checks that the star after the tapped one is unlit, not only that the count is right.
        assertEquals(R.drawable.lib_comment_dialog_star_unclick,
                shadowOf(dialog.findViewById(R.id.comment_dialog_start3).getBackground()).getCreatedFromResId());
        tap(dialog, R.id.btn_comment_rate);
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The mail intent travels inside the chooser as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Photo Edit Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void highScoreOpensStoreAndNeverShowsAgain() {
        AlertDialog dialog = openFromDrawer();
        tap(dialog, R.id.comment_dialog_start5);
        tap(dialog, R.id.btn_comment_rate);
        assertEquals("market://details?id=com.nordetix.legos", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(preference(SendPreferenceLib.KEY_COMMENT_NEVER_SHOW));
        // The share/save prompt keeps its own flag, which the main prompt's answer leaves
        // untouched.
        assertFalse(preference(SendPreferenceLib.KEY_SHARE_SAVE_COMMENT_NEVER_SHOW));
    }

    @Test
    public void laterClosesDialogAndShowsItLater() {
        AlertDialog dialog = openFromDrawer();
        tap(dialog, R.id.btn_comment_later);
        assertFalse(dialog.isShowing());
        assertTrue(preference(SendPreferenceLib.KEY_COMMENT_LATER_SHOW));
        assertFalse(preference(SendPreferenceLib.KEY_COMMENT_NEVER_SHOW));
        assertFalse(preference(SendPreferenceLib.KEY_SHARE_SAVE_COMMENT_LATER_SHOW));
    }

    @Test
    public void scoreIsTappedStarsPositionAndOnlyFourOrFiveGoToStore() {
        for (int score = 1; score <= 5; score++) {
            AlertDialog dialog = openFromDrawer();
            tap(dialog, STARS[score - 1]);
            assertEquals(score, litStars(dialog));
            tap(dialog, R.id.btn_comment_rate);
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Scores above 3 expect a view intent for the store and the rest a chooser; for
            // example, 3 gives a chooser and 4 gives a view.
            String expected = score > 3 ? Intent.ACTION_VIEW : Intent.ACTION_CHOOSER;
            assertEquals("score " + score, expected, started.getAction());
        }
    }
}

/*
 * Drives HomeActivity under Robolectric and checks its toolbar, buttons and drawer, the intents
 * its drawer items start, the exit dialog on back, its handling of storage permission results and
 * what it reports to analytics. Before every test, setUp empties the shared list of recorded
 * analytics calls, grants write-storage permission and brings a fresh activity to the resumed
 * state. Tests then call the activity's callbacks or click its views, and read back the started
 * intents, the latest dialog or toast, and ShadowMobclickAgent.calls.
 */
package com.nordetix.legos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
public class HomeActivityTest {

    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    @Before
    public void setUp() {
        // calls is a static list kept across tests, and setup() below records "onResume" into it,
        // so it must be emptied first or the analytics assertions would see earlier tests'
        // entries.
        ShadowMobclickAgent.calls.clear();
        // Granted before the activity is built so permission-gated buttons go ahead; the
        // feature-tap test revokes it afterwards to reach the denied path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
    }

    private void selectDrawerItem(int id) {
        NavigationView navigationView = activity.findViewById(R.id.drawer_navigationView);
        // Calls the selection callback directly with the real menu item, so the drawer never has
        // to be opened or clicked.
        activity.onNavigationItemSelected(navigationView.getMenu().findItem(id));
    }

    /** The intent that the chooser last started by the activity wraps. */
    private Intent chosenIntent() {
        // getNextStartedActivity removes the intent it returns from the queue, so each test can
        // read a given start only once.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void startShowsToolbarButtonsDrawerAndAdViews() {
        assertEquals(activity.getString(R.string.app_name), ((Toolbar) activity.findViewById(R.id.tb_toolbar)).getTitle());
        // buttons and words are parallel arrays: index i pairs a view id with its expected label,
        // so both must keep the same order and length.
        int[] buttons = {R.id.blend, R.id.blend_pro, R.id.mix, R.id.mirror, R.id.filter, R.id.pip, R.id.font, R.id.bestfont};
        String[] words = {"Blend", "Blend Pro", "Mix", "Mirror", "Filter", "PIP", "Font", "Best Font"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(words[i], ((Button) activity.findViewById(buttons[i])).getText().toString());
        }
        NavigationView navigationView = activity.findViewById(R.id.drawer_navigationView);
        assertEquals(1, navigationView.getHeaderCount());
        Menu menu = navigationView.getMenu();
        // Exactly four items, so adding a drawer item fails here as well as needing its own id
        // below.
        assertEquals(4, menu.size());
        for (int id : new int[]{R.id.nav_drawer_rate, R.id.nav_drawer_feedback, R.id.nav_drawer_share, R.id.nav_drawer_updata}) {
            assertNotNull(menu.findItem(id));
        }
        assertNotNull(activity.findViewById(R.id.native_ad_container));
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void feedbackMailsDeviceDetails() {
        selectDrawerItem(R.id.nav_drawer_feedback);
        Intent mail = chosenIntent();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@support.example", mail.getDataString());
        assertEquals(activity.getString(R.string.feedback_name_new), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // The expected body is rebuilt from the same device values the activity can read, with
        // model and SDK level joined with no separator and the display size read at test time; it
        // assumes the test locale's language is en.
        assertEquals("1.0:" + Build.MODEL + Build.VERSION.SDK_INT + ":" + size.x + "*" + size.y + ":language:en",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareSendsShareText() {
        selectDrawerItem(R.id.nav_drawer_share);
        Intent share = chosenIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.hp_share_text_new), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void updateOpensStorePage() {
        selectDrawerItem(R.id.nav_drawer_updata);
        // The store page is started directly rather than through a chooser, so chosenIntent()
        // would fail here.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.nordetix.legos", store.getDataString());
    }

    @Test
    public void backShowsExitDialogWhoseExitFinishes() {
        activity.onBackPressed();
        AlertDialog exitDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exitDialog.isShowing());
        // Back alone only shows the dialog; the activity must still be running until Exit is
        // pressed.
        assertFalse(activity.isFinishing());
        exitDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper by the click, so finishing is seen before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Showing the dialog again and then destroying the activity checks that teardown dismisses
        // it instead of leaving it on screen.
        exitDialog.show();
        controller.pause().stop().destroy();
        assertFalse(exitDialog.isShowing());
    }

    @Test
    public void deniedStoragePermissionToastsOnlyWhenNoRationaleIsDue() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        activity.onRequestPermissionsResult(0x14f, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        // With rationale due, a denial is expected to stay silent; only once it is turned off
        // below does the toast appear.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], true);
        activity.onRequestPermissionsResult(0x14f, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(ShadowToast.getLatestToast());
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], false);
        activity.onRequestPermissionsResult(0x14f, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.no_sdcard_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void featureTapWithoutStoragePermissionShowsDeniedMessageInstead() {
        // Revoked after setup, so the click's permission check fails: a dialog shows, nothing
        // starts and no PIP event is recorded.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.pip).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(ShadowMobclickAgent.calls.contains("LegoHome:PIP"));
    }

    @Test
    public void fontButtonsRecordTheirClickOnly() {
        activity.findViewById(R.id.font).performClick();
        activity.findViewById(R.id.bestfont).performClick();
        assertTrue(ShadowMobclickAgent.calls.containsAll(Arrays.asList("LegoHome:Font", "LegoHome:BestFont")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resumeAndPauseReportToAnalytics() {
        // setup() resumed the activity once, and setUp cleared the list before that, so exactly
        // one entry is expected.
        assertEquals(Arrays.asList("onResume"), ShadowMobclickAgent.calls);
        controller.pause();
        assertEquals(Arrays.asList("onResume", "onPause"), ShadowMobclickAgent.calls);
    }
}

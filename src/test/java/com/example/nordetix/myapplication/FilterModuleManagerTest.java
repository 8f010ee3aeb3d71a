/*
 * Drives the filter module from the home screen under Robolectric. Tapping the filter button must
 * start a chooser around an image pick. A picked red PNG must come back as one new grey JPEG in
 * the save folder, with its path toasted. Results for another request, cancelled results and empty
 * results must save nothing. Results are fed back through receiveResult, which passes them to the
 * home activity's onActivityResult.
 */
package com.example.nordetix.myapplication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.nordetix.layoutlib.ConstantLayoutLib;
import com.nordetix.legos.HomeActivity;
import com.nordetix.legos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Native graphics mode makes Bitmap encode and decode real pixels, which the grey check depends
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterModuleManagerTest {

    private HomeActivity home;
    /**
     * The folder is not cleared between tests, so each test compares against what was already
     * there.
     */
    private final File saveFolder = new File(ConstantLayoutLib.PHOTO_SAVE_DIR);

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private ShadowActivity.IntentForResult tapFilter() {
        home.findViewById(R.id.filter).performClick();
        // The intent the shadow recorded, together with the request code the module used.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** A small red PNG, handed back as a picked photo. */
    private Intent pickedRedPhoto() throws IOException {
        // An 8×8 image that is all red, so the centre pixel (4,4) is pure red before filtering.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File file = File.createTempFile("picked", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri, which the content resolver opens the same way as a picked photo.
        return new Intent().setData(Uri.fromFile(file));
    }

    private String[] saved() {
        String[] names = saveFolder.list();
        // list gives null when the folder does not exist yet; that counts as empty.
        return names == null ? new String[0] : names;
    }

    @Test
    public void filterStartsChooserAroundImagePickForResult() {
        ShadowActivity.IntentForResult started = tapFilter();
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals(home.getString(com.nordetix.filterjar.R.string.app_name), started.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    @Test
    public void pickedPhotoIsSavedGreyAsJpegInSaveFolder() throws IOException {
        String[] before = saved();
        shadowOf(home).receiveResult(tapFilter().intent, Activity.RESULT_OK, pickedRedPhoto());
        String[] after = saved();
        assertEquals(before.length + 1, after.length);
        File newest = null;
        for (String name : after) {
            File file = new File(saveFolder, name);
            // Picks the newest file by modification time, because earlier runs may have left files
            // behind.
            if (newest == null || file.lastModified() >= newest.lastModified()) newest = file;
        }
        assertTrue(newest.getName().endsWith(".jpg"));
        assertEquals(newest.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(newest.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        int pixel = BitmapFactory.decodeFile(newest.getPath()).getPixel(4, 4);
        // Grey means the channels are nearly equal, and 4 levels of slack allow for JPEG rounding.
        // Pure red at saturation 0 comes out a dark grey, not red.
        assertTrue(Math.abs(Color.red(pixel) - Color.green(pixel)) <= 4);
        assertTrue(Math.abs(Color.green(pixel) - Color.blue(pixel)) <= 4);
    }

    @Test
    public void otherRequestCancelAndEmptyResultSaveNothing() throws IOException {
        String[] before = saved();
        Intent other = new Intent(Intent.ACTION_VIEW);
        home.startActivityForResult(other, 7);
        // Request code 7 is not the module's, so even an OK result with a photo must be ignored.
        shadowOf(home).receiveResult(other, Activity.RESULT_OK, pickedRedPhoto());
        Intent chooser = tapFilter().intent;
        shadowOf(home).receiveResult(chooser, Activity.RESULT_CANCELED, pickedRedPhoto());
        // An OK result with null data stops at the data == null guard.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, null);
        assertArrayEquals(before, saved());
    }
}

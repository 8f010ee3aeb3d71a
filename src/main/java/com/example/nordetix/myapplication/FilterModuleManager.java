/*
 * Lets a host screen pick a photo, turns it greyscale and saves it as a JPEG. The host calls init
 * once with a FilterConfig, then showFilterModule, and passes its own activity results to
 * onActivityResult. A matching result is decoded, drawn through a zero-saturation colour matrix
 * into a new bitmap, written to the config's folder, and its path is toasted. The singleton holds
 * the context and config between these calls, so init must come first.
 */
package com.example.nordetix.myapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.Toast;

import com.nordetix.filterjar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The filter module: asks for a photo, puts a greyscale colour filter on it and saves the result
 * as a JPEG in the configured folder.
 */
public class FilterModuleManager {

    /**
     * Marks this module's own pick, so onActivityResult can tell it apart from the host's other
     * requests.
     */
    private static final int REQUEST_PICK_IMAGE = 0x1f0;

    private static FilterModuleManager filterModuleManager = new FilterModuleManager();

    private Context mContext;
    private FilterConfig mConfig;

    public static FilterModuleManager getInstance() {
        return filterModuleManager;
    }

    private FilterModuleManager() {
    }

    public void init(Context context, FilterConfig config) {
        // Keeps the application context, not the caller's, so the singleton holds no activity.
        mContext = context.getApplicationContext();
        mConfig = config;
    }

    public void showFilterModule(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(pick, activity.getString(R.string.app_name)), REQUEST_PICK_IMAGE);
    }

    /**
     * Handles only this module's picks that came back with a photo; every other result is left
     * alone.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null) {
            return;
        }
        try {
            Bitmap source;
            InputStream in = mContext.getContentResolver().openInputStream(data.getData());
            try {
                source = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            // decodeStream gives null when the data is not a decodable image, and nothing is saved
            // then.
            if (source == null) {
                return;
            }
            File saved = save(grey(source));
            Toast.makeText(mContext, saved.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // A failure to open, close or write ends the handling with a stack trace and no toast.
            e.printStackTrace();
        }
    }

    private static Bitmap grey(Bitmap source) {
        Bitmap filtered = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance, so red, green and blue come out near
        // equal; alpha is kept.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(filtered).drawBitmap(source, 0, 0, paint);
        return filtered;
    }

    private File save(Bitmap bitmap) throws IOException {
        File folder = new File(mConfig.saveFolderPath);
        folder.mkdirs();
        // If the folder could not be made, FileOutputStream throws FileNotFoundException, an
        // IOException that onActivityResult catches.
        File file = new File(folder, "filter_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file;
    }
}

/*
 * Launches HomeActivity in native graphics mode, prints the visible text of its view tree
 * depth-first and writes a PNG of the whole window.
 */
package com.nordetix.legos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start: launches HomeActivity under Robolectric, prints the text of each visible
 * view and saves the screen as target/home.png. Run with mvn test -Dtest=HomeScreenStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenStart {

    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The decor view is the window's root, so the output covers the toolbar and everything
        // around the content.
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // Width and height come from the layout done by setup(); a zero size would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream cannot open.
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden group's
        // whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels print; views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

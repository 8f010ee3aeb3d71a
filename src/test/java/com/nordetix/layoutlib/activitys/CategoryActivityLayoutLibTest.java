/*
 * Checks the layout library's category screen as each home button opens it: the names, icons and
 * theme colour that each module's category class supplies, and what a tap does. Analytics calls go
 * to a shadow whose recorded calls are matched as event:label strings. The last test stores its
 * own category class through LAYOUT.init to check that a tap hands onTypeSelected the very item
 * that was tapped.
 */
package com.nordetix.layoutlib.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.nordetix.library_mirror.layoutConfig.MirrorModuleManager;
import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.bean.PipType;
import com.nordetix.layoutlib.libinterface.CategoryInterface;
import com.nordetix.layoutlib.manager.LayoutConfig;
import com.nordetix.legos.HomeActivity;
import com.nordetix.legos.R;
import com.nordetix.legos.ShadowMobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Instrumenting the analytics package lets ShadowMobclickAgent replace MobclickAgent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
public class CategoryActivityLayoutLibTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        // The recorded calls are static, so they are cleared before each test.
        ShadowMobclickAgent.calls.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps a home button and starts the category screen with the intent it sent. */
    private CategoryActivityLayoutLib openFromHome(int buttonId) {
        home.findViewById(buttonId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivityLayoutLib.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the home button sent; the screen then reads whatever config LAYOUT
        // holds at that moment.
        return Robolectric.buildActivity(CategoryActivityLayoutLib.class, intent).setup().get();
    }

    private static ListView list(CategoryActivityLayoutLib screen) {
        return screen.findViewById(R.id.category_list);
    }

    private static TextView item(CategoryActivityLayoutLib screen, int position) {
        ListView listView = list(screen);
        // Asks the adapter for a fresh view, so the text and icon come straight from getView.
        return (TextView) listView.getAdapter().getView(position, null, listView);
    }

    private static List<String> names(CategoryActivityLayoutLib screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(screen).getAdapter().getCount(); i++) {
            names.add(item(screen, i).getText().toString());
        }
        return names;
    }

    private static int primaryColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        // The theme's colorPrimary, with references resolved down to a colour value.
        return value.data;
    }

    @Test
    public void pipListsItsCategoriesWithIconsInItsTheme() {
        CategoryActivityLayoutLib screen = openFromHome(R.id.pip);
        assertEquals(0xFF00897B, primaryColor(screen));
        assertEquals(Arrays.asList("RAINDROP", "MAGAZINE", "GLASS", "SCENE", "SHAPE", "LOVE"), names(screen));
        int[] icons = {R.mipmap.raindrop, R.mipmap.pip_type_magazine, R.mipmap.pip_type_glass,
                R.mipmap.pip_type_scenes, R.mipmap.pip_type_shape, R.mipmap.pip_type_love};
        for (int i = 0; i < icons.length; i++) {
            // Index 0 of the compound drawables is the left one, where getView places the icon.
            assertEquals(icons[i], shadowOf(item(screen, i).getCompoundDrawables()[0]).getCreatedFromResId());
        }
    }

    @Test
    public void blendBlendProAndMixListTheirOwnCategories() {
        assertEquals(Arrays.asList("NATURE", "CITY"), names(openFromHome(R.id.blend)));
        assertEquals(Arrays.asList("SKY", "FOREST"), names(openFromHome(R.id.blend_pro)));
        CategoryActivityLayoutLib mix = openFromHome(R.id.mix);
        assertEquals(Arrays.asList("LIGHT", "SHADOW"), names(mix));
        assertEquals(0xFFF4511E, primaryColor(mix));
    }

    @Test
    public void mirrorListsItsCategoriesAndTakesTheAppNameAsRateText() {
        assertEquals(Arrays.asList("TWO MIRROR", "FOUR MIRROR"), names(openFromHome(R.id.mirror)));
        // Also checks, after the mirror screen has opened, that the mirror module's rate text
        // equals the app name.
        assertEquals(home.getString(R.string.app_name), MirrorModuleManager.getInstance().getRateText());
    }

    /** Hears which category the screen hands on. */
    public static class RecordingCategory implements CategoryInterface {
        /**
         * The screen makes its own instance by reflection, so the tapped item is kept in a static
         * field where the test can read it.
         */
        static PipType selected;

        @Override
        public List<PipType> getCategoryList() {
            // One item, so position 0 is the only one there is.
            return Collections.singletonList(new PipType(R.mipmap.raindrop, "ONLY", 1, 0));
        }

        @Override
        public boolean onTypeSelected(Context context, PipType pipType) {
            selected = pipType;
            return true;
        }

        @Override
        public int getTheme() {
            return R.style.PIPAllImplTheme;
        }
    }

    /** Taps the first category and returns it. */
    private static Object tapFirst(CategoryActivityLayoutLib screen) {
        ListView listView = list(screen);
        ListAdapter adapter = listView.getAdapter();
        // performItemClick calls the screen's item click listener with this position.
        listView.performItemClick(adapter.getView(0, null, listView), 0, adapter.getItemId(0));
        return adapter.getItem(0);
    }

    @Test
    public void tapRecordsEventAndHandsTypeToCategoryClass() {
        tapFirst(openFromHome(R.id.pip));
        // The PIP button's config gives the event name PIP, and the label is the first category's
        // name.
        assertTrue(ShadowMobclickAgent.calls.contains("PIP:RAINDROP"));
        // Replaces the static config, so the next screen built loads RecordingCategory by name;
        // that needs a public nested class with a public no-argument constructor.
        LAYOUT.init(home, new LayoutConfig.Builder(home)
                .categoryClassName(RecordingCategory.class.getName()).eventName("Recorded").build());
        // Built without an intent, since the screen reads only the static config.
        Object tapped = tapFirst(Robolectric.buildActivity(CategoryActivityLayoutLib.class).setup().get());
        assertTrue(ShadowMobclickAgent.calls.contains("Recorded:ONLY"));
        // The same object, not merely an equal one: the screen hands on the adapter's own PipType.
        assertSame(tapped, RecordingCategory.selected);
    }
}

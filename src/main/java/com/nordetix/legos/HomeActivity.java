/*
 * Home screen: a navigation drawer with rate, feedback, share and update entries, and buttons that
 * each open a photo-editing module. onCreate sets the layout and then runs initData, initView and
 * initAd in that order. initData configures the filter module, initView wires the buttons, the
 * drawer toggle and the header size, and initAd starts the interstitial, native ad and exit
 * dialog. A button tap first checks storage permission; without it, a permission request starts
 * and the tap is dropped, so the user taps again once access is granted. Back either shows the
 * exit dialog or finishes the activity.
 */
package com.nordetix.legos;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.example.nordetix.library_mirror.layoutConfig.MirrorModuleManager;
import com.example.nordetix.myapplication.FilterConfig;
import com.example.nordetix.myapplication.FilterModuleManager;
import com.google.android.gms.ads.NativeExpressAdView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.nordetix.adnew.newAd.RcAdNew;
import com.nordetix.adnew.newAd.RcNativeAd1;
import com.nordetix.adnew.widget.RCExitAdDialogNew;
import com.nordetix.commenratedialoglib.CommentRateDialogLib;
import com.nordetix.doubleexposurelib.ui.layout.Dp1CategoryImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp1MainImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp2CategoryImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp2MainImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp3CategoryImpl;
import com.nordetix.doubleexposurelib.ui.layout.Dp3MainImpl;
import com.nordetix.doubleexposurelib.ui.layout.DpDownloadImpl;
import com.nordetix.doubleexposurelib.ui.layout.PhotoShowIm;
import com.nordetix.doubleexposurelib.utils.PermissionUtils;
import com.nordetix.doubleexposurelib.utils.ToastUtil;
import com.nordetix.doubleexposurelib.utils.VersionUtils;
import com.nordetix.layoutlib.ConstantLayoutLib;
import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;
import com.nordetix.layoutlib.manager.LayoutConfig;
import com.nordetix.layoutlib.utils.EventUtil;
import com.nordetix.photopiplib.PIP;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Serves as the one click listener for every home button and as the drawer's item listener,
 * dispatching on the view or menu item id.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Refers to the activity itself and is set when the object is constructed, so it can be used
     * in every callback.
     */
    private Context mContext = this;

    /**
     * Request code that onRequestPermissionsResult reacts to; any other code falls through its
     * switch untouched.
     */
    private final static int REQUEST_READ_EXTERNAL_STORAGE_PERMISSION = 0x14f;
    /**
     * Permission list passed to TedPermission; its single entry is the permission that
     * hasReadExternalStoragePermission checks.
     */
    private static final String[] MULTI_PERMISSIONS1 = new String[]{

            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private DrawerLayout drawer_layout;
    private Toolbar mToolbar;
    private NavigationView navigationView;

    /* FacebookNativeAd with AdmobNativeExpressAdView */
    private LinearLayout facebookNativeAdContainer;
    /**
     * Native ad wrapper, built in initNativeAd from the container and ad view found in the layout.
     */
    private RcNativeAd1 rcNativeAd;

    /**
     * Stays null if its constructor throws, which is why onBackPressed and onDestroy both check it
     * before use.
     */
    private RCExitAdDialogNew mExitDialogNew;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the window background, so the content layout alone paints the screen.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_home);

        initData();
        // initView and initAd both look up views, so they rely on setContentView above having
        // already run.
        initView();
        initAd();
    }

    private void initData() {
        initFontModule();
        initFilterModule();
    }

    private void initAd() {
        // Uses the activity as the context for the shared ad instance's home interstitial.
        RcAdNew.getInstance(this).initHomeInterstitial();
        initNativeAd();
        initExitNativeAd();
    }

    private void initNativeAd() {
        facebookNativeAdContainer = findViewById(R.id.native_ad_container);
        NativeExpressAdView adView = findViewById(R.id.adView);
        // The wrapper receives both views from the layout, and loading starts right after it is
        // built.
        rcNativeAd = new RcNativeAd1(this, "YOUR_FACEBOOK_PLACEMENT_ID", "YOUR_ADMOB_AD_UNIT_ID", facebookNativeAdContainer, adView);
        rcNativeAd.loadNativeExpressAd();
    }

    private void initExitNativeAd() {
        // Any failure while building the dialog is printed and swallowed, leaving the field null
        // so that back simply finishes.
        try {
            mExitDialogNew = new RCExitAdDialogNew(this, RCExitAdDialogNew.STYLE_UNFULLSCREEN);
            mExitDialogNew.setExitClickListener(new RCExitAdDialogNew.ExitNewClickListener() {
                @Override
                public void onClick(RCExitAdDialogNew exitAd) {
                    // Confirming exit in the dialog closes this activity.
                    HomeActivity.this.finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog shows only when it reports it is ready; otherwise, or when there is no
        // dialog, back finishes immediately.
        if (mExitDialogNew != null && mExitDialogNew.isReadyToShow()) {
            mExitDialogNew.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog when the activity is destroyed; skipped if construction failed.
        if (mExitDialogNew != null) {
            mExitDialogNew.release();
        }
    }

    private void initFontModule() {

    }

    private void initFilterModule() {
        // Filtered photos go to the PHOTO_SAVE_DIR constant under external storage.
        FilterConfig filterConfig=new FilterConfig().setSaveFolderPath(ConstantLayoutLib.PHOTO_SAVE_DIR);
        // Registers the config with the same singleton that onFilterClick and onActivityResult
        // call later.
        FilterModuleManager.getInstance().init(this,filterConfig);
    }

    private void initView() {

        findViewById(R.id.blend).setOnClickListener(this);
        findViewById(R.id.blend_pro).setOnClickListener(this);
        findViewById(R.id.mix).setOnClickListener(this);
        findViewById(R.id.mirror).setOnClickListener(this);
        findViewById(R.id.filter).setOnClickListener(this);
        findViewById(R.id.pip).setOnClickListener(this);
        findViewById(R.id.font).setOnClickListener(this);
        findViewById(R.id.bestfont).setOnClickListener(this);

        drawer_layout = findViewById(R.id.drawer_layout);
        mToolbar = findViewById(R.id.tb_toolbar);
        // Links the toolbar's navigation button to the drawer; syncState then matches the icon to
        // the drawer's current open state.
        ActionBarDrawerToggle toggle=new ActionBarDrawerToggle(this,drawer_layout,mToolbar,0,0);
        drawer_layout.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.drawer_navigationView);
        navigationView.setNavigationItemSelectedListener(this);

        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        // Header width is 80% of the screen width; for example, 1080 px gives 864.
        int width = (int)(wm.getDefaultDisplay().getWidth() * 0.80f);

        View headerView = navigationView.getHeaderView(0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = width;
        // Height keeps a 0.55 ratio to that width: 864 × 0.55 = 475.2, and the int cast truncates
        // it to 475.
        lp.height = (int)(width * 0.55f);
        headerView.setLayoutParams(lp);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_drawer_rate:
                // Rating dialog titled "Love <app name>?", using the app name string resource.
                CommentRateDialogLib commentRateDialog = new CommentRateDialogLib(
                        this, true, "Love " + getString(R.string.app_name) + "?");
                commentRateDialog.show();
                break;
            case R.id.nav_drawer_feedback:
                feedback();
                break;
            case R.id.nav_drawer_share:
                shareApp();
                break;
            case R.id.nav_drawer_updata:
                // Opens the store listing for this same package, where the user can look for an
                // update.
                CommentRateDialogLib.searchAppInGooglePlay(this, getPackageName());
                break;
        }
        // Every item, an unmatched id included, closes the drawer and reports the selection as
        // handled.
        drawer_layout.closeDrawers();
        return true;
    }

    private void onMixClick() {
        // Only the Dp3 class names and the "Mix" event name separate this from onBlendClick and
        // onBlendProClick; the classes are passed as names, not instances.
        LayoutConfig layoutConfig = new LayoutConfig.Builder(mContext)
                .categoryClassName(Dp3CategoryImpl.class.getName())
                .mianClassName(Dp3MainImpl.class.getName())
                .downloadClassName(DpDownloadImpl.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("Mix")
                .downloadPageType(0)
                .build();
        // LAYOUT is initialised with this config just before CategoryActivityLayoutLib starts;
        // Blend, BlendPro, Mix and PIP all launch that same activity.
        LAYOUT.init(mContext, layoutConfig);
        Intent intent = new Intent(mContext, CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    private void onBlendProClick() {
        // Same steps as onMixClick, but with the Dp2 classes and the "BlendPro" event name.
        LayoutConfig layoutConfig = new LayoutConfig.Builder(mContext)
                .categoryClassName(Dp2CategoryImpl.class.getName())
                .mianClassName(Dp2MainImpl.class.getName())
                .downloadClassName(DpDownloadImpl.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("BlendPro")
                .downloadPageType(0)
                .build();
        LAYOUT.init(mContext, layoutConfig);
        Intent intent = new Intent(mContext, CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    private void onBlendClick() {
        // Same steps as onMixClick, but with the Dp1 classes and the "Blend" event name.
        LayoutConfig layoutConfig = new LayoutConfig.Builder(mContext)
                .categoryClassName(Dp1CategoryImpl.class.getName())
                .mianClassName(Dp1MainImpl.class.getName())
                .downloadClassName(DpDownloadImpl.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("Blend")
                .downloadPageType(0)
                .build();
        LAYOUT.init(mContext, layoutConfig);
        Intent intent = new Intent(mContext, CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    private void onMirrorClick() {
        // Shows the mirror module first, then sets its rate text to the app name.
        MirrorModuleManager.getInstance().showMirrorModule(mContext);
        MirrorModuleManager.getInstance().setRateText(mContext.getString(R.string.app_name));
    }

    private void onFilterClick() {
        FilterModuleManager.getInstance().showFilterModule(this);
    }

    private void onPipClick() {
        // Loads the PIP layout data instead of building a LayoutConfig, then opens the same
        // category activity.
        PIP.initLayoutData(mContext);
        Intent intent = new Intent(mContext, CategoryActivityLayoutLib.class);
        startActivity(intent);
    }

    private void onFontClick() {

    }

    private void onBestFontClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes every result, whatever its request code, on to the filter module so that its own
        // requests reach it.
        FilterModuleManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled, and its first grant result decides whether the
        // denial path runs.
        switch (requestCode) {
            case REQUEST_READ_EXTERNAL_STORAGE_PERMISSION:
                if (!PermissionUtils.checkRequestPermissionResult(grantResults[0])) {
                    onRequestPermissionDenied();
                }
                break;
        }
    }

    private void onRequestPermissionDenied() {
        // Shows the toast only when no rationale should be shown; after a denial, that means the
        // system will not prompt again.
        if (!shouldShowRequestAgain()) {
            ToastUtil.showToast(this, R.string.no_sdcard_permission);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private boolean shouldShowRequestAgain() {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onClick(View view) {
        // Without storage permission, any button only triggers the permission request, and the
        // chosen feature does not open on this tap.
        if (!hasPermissions()){
            checkSDCardPermission();
        }else {
            switch (view.getId()) {
                case R.id.pip:
                    // Each branch logs the button's event name before opening its feature.
                    EventUtil.LegoHome.HomeClick(this, "PIP");
                    onPipClick();
                    break;
                case R.id.blend:
                    EventUtil.LegoHome.HomeClick(this, "Blend");
                    onBlendClick();
                    break;
                case R.id.blend_pro:
                    EventUtil.LegoHome.HomeClick(this, "BlendPro");
                    onBlendProClick();
                    break;
                case R.id.font:
                    EventUtil.LegoHome.HomeClick(this, "Font");
                    onFontClick();
                    break;
                case R.id.bestfont:
                    EventUtil.LegoHome.HomeClick(this, "BestFont");
                    onBestFontClick();
                    break;
                case R.id.mix:
                    EventUtil.LegoHome.HomeClick(this, "Mix");
                    onMixClick();
                    break;
                case R.id.filter:
                    EventUtil.LegoHome.HomeClick(this, "Filter");
                    onFilterClick();
                    break;
                case R.id.mirror:
                    EventUtil.LegoHome.HomeClick(this, "Mirror");
                    onMirrorClick();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the analytics session here; onPause pauses it, so the two calls stay paired for
        // this activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private boolean hasPermissions() {
        // Storage write access is the only permission the home buttons require.
        return hasReadExternalStoragePermission();
    }

    private boolean hasReadExternalStoragePermission() {
        // Below SDK 16 this returns true; from 16 on the permission is checked.
        return VersionUtils.lessThan16() ? true : PermissionUtils.hasPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Neither grant nor denial triggers an action here; the next button tap checks hasPermissions
     * again.
     */
    private PermissionListener permissionlistener=new PermissionListener() {
        @Override
        public void onPermissionGranted() {

        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {

        }
    };
    private void checkSDCardPermission() {
        // TedPermission requests MULTI_PERMISSIONS1 and, on denial, shows this message pointing
        // the user to the app's permission settings.
        new TedPermission(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("Need access to storage\n\nYou won't be able to edit photos without giving access to your device's storage. You can always change your permissions by going to Settings/Apps/PhotoEditor/Permission.\n")
                .setPermissions(MULTI_PERMISSIONS1)
                .check();
    }

    // ****************************** 功能方法 *********************************

    /**
     * 获得apk当前版本名称
     *
     * @return apk的当前版本名称
     */
    private String getVersionName() {
        // An empty string if the package lookup fails.
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo;
        String s = "";
        try {
            // Flag 0 requests the basic PackageInfo, which is enough to read versionName.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
            s = packageInfo.versionName; // 获取版本名称
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return s;
    }

    /**
     * 获得当前语言
     *
     * @return 语言信息
     */
    private String getLocaleLanguage() {
        // Takes the language of the configuration's locale, e.g. "en".
        Locale locale = getResources().getConfiguration().locale;
        return locale.getLanguage();
    }

    private void feedback() {
        Uri uri = Uri.parse("mailto:help@support.example");
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);

        String title = getString(R.string.feedback_name_new);
        it.putExtra(Intent.EXTRA_SUBJECT, title);

        // Reads the default display's size in pixels, which goes into the message body.
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int w = outSize.x;
        int h = outSize.y;

        // Body layout is version:MODELSDK:w*h:language:lang with nothing between model and SDK,
        // e.g. "1.2:XY28:1080*1920:language:en" for model XY on SDK 28.
        String its = getVersionName() + ":" + Build.MODEL + Build.VERSION.SDK_INT + ":" + w + "*"
                + h + ":language:" + getLocaleLanguage();
        it.putExtra(Intent.EXTRA_TEXT, its);
        // The chooser is titled with the app name.
        startActivity(Intent.createChooser(it, getString(R.string.app_name)));
    }

    private void shareApp() {
        String sMsg = getString(R.string.hp_share_text_new);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
        shareIntent.putExtra(Intent.EXTRA_TEXT, sMsg);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The share chooser uses the activity title, and the message comes from the share text
        // resource.
        startActivity(Intent.createChooser(shareIntent, getTitle()));
    }

}

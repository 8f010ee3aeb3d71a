/*
 * Keeps one eagerly created instance. When asked to show the mirror module, it first configures
 * the layout library with this module's category, main, download and photo-show class names, then
 * starts the library's category activity. It also holds a rate text string that any caller can
 * read or replace through that shared instance.
 */
package com.example.nordetix.library_mirror.layoutConfig;

import android.content.Context;
import android.content.Intent;

import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.activitys.CategoryActivityLayoutLib;
import com.nordetix.layoutlib.manager.LayoutConfig;

public class MirrorModuleManager {

    private static MirrorModuleManager mirrorModuleManager=new MirrorModuleManager();

    public static MirrorModuleManager getInstance(){
        return mirrorModuleManager;
    }

    private MirrorModuleManager(){

    }

    public void showMirrorModule(Context context){
        // This runs on every call and before the launch, so the library is initialized with this
        // module's configuration by the time the category screen is started.
        initLayoutData(context);
        Intent intent=new Intent(context, CategoryActivityLayoutLib.class);
        context.startActivity(intent);
    }

    private void initLayoutData(Context mContext){
        // The implementations are passed by fully qualified name through getName() rather than as
        // instances.
        LayoutConfig layoutConfig = new LayoutConfig.Builder(mContext)
                .categoryClassName(CategoryIm.class.getName())
                .mianClassName(MianIm.class.getName())
                .downloadClassName(DownloadIm.class.getName())
                .photoShowClassName(PhotoShowIm.class.getName())
                .eventName("Mirror")
                .downloadPageType(0)
                .build();
        LAYOUT.init(mContext,layoutConfig);
    }

    /**
     * Starts as "TatooMaster" and stays process-wide until setRateText changes it.
     */
    private String rateText="TatooMaster";

    public String getRateText() {
        return rateText;
    }

    public void setRateText(String rateText) {
        this.rateText = rateText;
    }
}

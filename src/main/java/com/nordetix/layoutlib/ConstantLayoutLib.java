/*
 * Constants shared by the layout library: a preferences name, log tag and debug switch, server
 * endpoints built from one base URL, target and supported screen sizes, message codes for unzip
 * outcomes, and storage locations. Every directory path is built from BASE_PATH, which reads the
 * external storage root once, when the class is first loaded. Some fields are not final, so other
 * code can reassign them at run time.
 */
package com.nordetix.layoutlib;

import android.os.Environment;

public class ConstantLayoutLib {

	/**
	 * Ends in a slash, so a bare name appended to BASE_PATH lands inside the folder, e.g.
	 * <storage>/Photo_Editor/.imagecache.
	 */
	private static final String APP_ROOT = "/Photo_Editor/";

	public static final String SP_NAME = "LAYOUTLIB";

	public static final String LOG_DEFAULE_TAG = "LAYOUTLIB";

	/** Log开关 */
	public static final boolean LOG_IS_DEBUG = true;

	private static final String RCLW_BASE_URL = "http://wallpaper.example/RcStickerWeb/";

	/**获取背景图片资源的URL*/
	public static final String GET_BG_URL =  RCLW_BASE_URL + "3d/resource.do";

	/**
	 * Unlike GET_BG_URL this is not final, so code elsewhere may point it at another endpoint.
	 */
	public static String GET_WPDATA_URL = RCLW_BASE_URL + "3d/wallpaper.do";

	/** 目标尺寸 */
	public static final int UISIZE = 1080;

	/** 手机支持的分辨率 */
	public static int LOWSIZE = 800;
	public static int MEDIUMSIZE = 1080;
	public static int HIGHSIZE = 1440;
	
	/** 屏幕宽度 */
	public static int SPAWIDTH = 1080;

	/** 超广告配置key 使用ad_id时用到 */
	public static final String KEY_DATA_AD_ID = "rcad_id";
	
	/**
	 * Three distinct values, so a receiver can tell success, failure and the final step apart in
	 * one switch.
	 */
	public static final int SEND_UNZIP_WALLPAPER_SUCC = 0x1111;
	public static final int SEND_UNZIP_WALLPAPER_FAILED = 0x1112;
	public static final int SEND_UNZIP_WALLPAPER_FINAL = 0x1113;
	
	/** 文件夹路径 */
	public static final String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_ROOT;

	/** 临时文件的路径 */
	public static final String TEMP_PATH = BASE_PATH + "/.cache/";

	public static final String TEMP_IMAGELOAD_PATH = BASE_PATH + "/.imageload/";

	/** 缓存文件的路径 */
	public static final String BACKUP_IMAGE_CACHE_DIR = BASE_PATH + ".imagecache";

    /**
     * 保存背景图片Json文件的路径
     */
    public static final String CONFIGSTART = "com_nordetix_wallpaper_config_";

    /**
     * 小广告配置文件夹
     */
    public static final String RESOURCESTART = "com_nordetix_resource_config_";

    public static final String AFINAL_CACHE_DIR = BASE_PATH + ".afinal";

	/**操作Json文件夹路径*/
	public static final String CONFIGDRAWDATA = "com_nordetix_drawdata";
	
	/** 拆分的zip包保存文件夹 */
	public static String ZIP_CACHE_DIR = BASE_PATH + ".zipsave";
	
	/** 拼接图保存文件夹 */
	public static String PHOTO_SAVE_DIR = BASE_PATH + "pisc_gallary";

}

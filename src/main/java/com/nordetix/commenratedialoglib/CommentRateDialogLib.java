/*
 * Builds and runs a five-star rating dialog. The constructors inflate the layout into one
 * AlertDialog, wire up the star and button listeners, and start with all five stars lit. Tapping a
 * star recolors the row up to that star and sets rateScore, which the rate button reads later. A
 * score above three opens the app's store page and marks the prompt never to be shown again; a
 * lower score opens an email feedback chooser. The later button only dismisses the dialog and
 * records a later-show preference, and isMain picks which pair of SendPreferenceLib flags is
 * written.
 */
package com.nordetix.commenratedialoglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Locale;

public class CommentRateDialogLib {

	private Context mContext;

	private AlertDialog mDialog = null;
	private View mContainerView = null;

	private ImageView mStartImg1;
	private ImageView mStartImg2;
	private ImageView mStartImg3;
	private ImageView mStartImg4;
	private ImageView mStartImg5;

	/**
	 * 按钮点击后处理前的延迟时间，API 21及以上为200毫秒
	 */
	private long delayMillis = 0;

	/**
	 * Created with no arguments, so it posts to the looper of the thread that builds this object;
	 * construct on the UI thread, since the posted runnables touch views and the dialog.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Holds the five stars in display order; changeStarClickState derives the score from a star's
	 * position in this list.
	 */
	private ArrayList<ImageView> starList = new ArrayList<ImageView>();

	/** 打星还是打差评的判断 **/
	private int rateScore = 0;

	Button positiveButton, negativeButton;

	public CommentRateDialogLib(Context context, boolean isMain) {
		mDialog = getDialog(context);
		mDialog.setCanceledOnTouchOutside(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			this.delayMillis = 200;
		init(context, isMain,"");
	}
	public CommentRateDialogLib(Context context, boolean isMain,String dialogTitleName) {
		mDialog = getDialog(context);
		mDialog.setCanceledOnTouchOutside(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			this.delayMillis = 200;
		init(context, isMain,dialogTitleName);
	}

	/**
	 * Reuses the dialog once created, so only the first call inflates the layout; every call also
	 * replaces mContext and reapplies the view with zero spacing.
	 */
	public AlertDialog getDialog(final Context context) {
		mContext = context;
		if (mDialog == null) {
			mContainerView = LayoutInflater.from(context).inflate(R.layout.comment_dialog, null);
            AlertDialog.Builder adb = new AlertDialog.Builder(context);
            adb.setView(mContainerView);
			mDialog = adb.create();
			
		}
		mDialog.setView(mContainerView, 0, 0, 0, 0);
		return mDialog;
	}

	private void init(final Context ctx,final boolean isMain,String dialogTitle) {
		positiveButton = mContainerView
				.findViewById(R.id.btn_comment_rate);
		negativeButton = mContainerView
				.findViewById(R.id.btn_comment_later);
		mStartImg1 = mContainerView.findViewById(R.id.comment_dialog_start1);
		mStartImg2 = mContainerView.findViewById(R.id.comment_dialog_start2);
		mStartImg3 = mContainerView.findViewById(R.id.comment_dialog_start3);
		mStartImg4 = mContainerView.findViewById(R.id.comment_dialog_start4);
		mStartImg5 = mContainerView.findViewById(R.id.comment_dialog_start5);
		mStartImg1.setOnClickListener(lowRateScoreListener);
		mStartImg2.setOnClickListener(lowRateScoreListener);
		mStartImg3.setOnClickListener(lowRateScoreListener);
		mStartImg4.setOnClickListener(highRateScoreListener);
		mStartImg5.setOnClickListener(highRateScoreListener);
		starList.add(mStartImg1);
		starList.add(mStartImg2);
		starList.add(mStartImg3);
		starList.add(mStartImg4);
		starList.add(mStartImg5);

		// 首次初始化后默认5颗星
		rateScore = 5;
		for (ImageView im : starList) {
			im.setBackgroundResource(R.drawable.lib_comment_dialog_star);
		}
		positiveButton.setBackgroundResource(R.drawable.rate_it_click);
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// rateScore is 0 only midway through changeStarClickState; after init or
						// any star tap it is between 1 and 5.
						if (rateScore != 0) {
							mDialog.dismiss();
							// Scores 4 and 5 send the user to the store page and suppress the
							// prompt for good; scores 1 to 3 open the feedback email instead and
							// store no preference.
							if (rateScore > 3) {
								searchAppInGooglePlay(ctx,ctx.getPackageName());
								if(isMain){
									SendPreferenceLib.setCommentDialogNeverShow(ctx.getApplicationContext());
								}else{
									SendPreferenceLib.setShareSaveDialogCommentDialogNeverShow(ctx.getApplicationContext());
								}
								
							} else {
								feedback();
							}
						}
					}
				}, delayMillis);
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Leaves rateScore as it was, so the stars keep their state if the same
						// instance is shown again.
						mDialog.dismiss();
						if(isMain){
							SendPreferenceLib.setCommentDialogLaterShow(ctx.getApplicationContext());
						}else{
							SendPreferenceLib.setShareSaveDialogCommentDialogLaterShow(ctx.getApplicationContext());
						}
					}
				}, delayMillis);
			}
		});

	}

	/**
	 * Clears every star, then relights stars in list order while counting until it reaches the
	 * tapped view. Tapping the third star lights stars 1 to 3 and leaves rateScore at 3; a view
	 * not in the list lights all five and gives 5.
	 */
	private void changeStarClickState(View view) {
		rateScore = 0;
		for (ImageView im : starList) {
			im.setBackgroundResource(R.drawable.lib_comment_dialog_star_unclick);
		}
		for (ImageView im : starList) {
			im.setBackgroundResource(R.drawable.lib_comment_dialog_star);
			rateScore++;
			if (im == view)
				break;
		}
	}

	/**
	 * A dialog already showing is dismissed first; it reappears 900 ms later, and the star
	 * animation starts 200 ms after that, 1100 ms after the call.
	 */
	public void show() {
		if (mDialog.isShowing()) {
			mDialog.dismiss();
		}
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mDialog.show();
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						startAnim();
					}
				}, 200);
			}
		}, 900);
	}
	public boolean isShow(){
		return mDialog.isShowing();
	}

	private View.OnClickListener highRateScoreListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			positiveButton.setBackgroundResource(R.drawable.rate_it_click);
			changeStarClickState(v);

		}};
	private View.OnClickListener lowRateScoreListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			positiveButton.setBackgroundResource(R.drawable.rate_it_click);
			changeStarClickState(v);
		}};
		
	/**
	 * Staggers the stars with offsets of 100, 275, 375, 475 and 575 ms; with an 800 ms duration
	 * the last star finishes 1375 ms after the start.
	 */
	public void startAnim(){
		
		startInterPolator(mStartImg1,100); 
		startInterPolator(mStartImg2,275); 
		startInterPolator(mStartImg3,375); 
		startInterPolator(mStartImg4,475); 
		startInterPolator(mStartImg5,575); 
		
	}
	
	private void startInterPolator(final ImageView iv,int startOffset){
		
		// The drawing cache stays off while the star animates and is turned back on in
		// onAnimationEnd.
		iv.setDrawingCacheEnabled(false);
		Animation anim1 = AnimationUtils.loadAnimation(mContext, R.anim.lib_start_anim);
		// One full sine cycle moves the star out and back, so it ends where it began.
		anim1.setInterpolator(new CycleInterpolator(1));
		anim1.setStartOffset(startOffset);
		anim1.setDuration(800);
		anim1.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				if (animation != null) {
					animation.reset();
				}
				iv.setDrawingCacheEnabled(true);
			}
		});
		iv.startAnimation(anim1);
	}
	
	
	/**
	 * Removing all callbacks keeps a pending delayed show or button action from running after
	 * release.
	 */
	public void release() {
		if (mDialog != null) {
			mDialog.dismiss();
		}
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Tries the market URI first; if starting that activity throws, for example when no app
	 * handles it, it falls back to the web store page for the same package.
	 */
	public static void searchAppInGooglePlay(Context context, String pk) {
		StringBuilder sb = new StringBuilder();
		sb.append("market://details?id=").append(pk);
		Uri u = Uri.parse(sb.toString());
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, u));
		} catch (Exception e) {
			e.printStackTrace();
			Uri uri = Uri.parse("http://play.google.com/store/apps/details?id="+pk);
			context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
	}

	/**
	 * mContext must be an Activity, because the display size is read through its window manager.
	 */
	private void feedback() {
		Uri uri = Uri.parse("mailto:feedback@support.example");
		Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
		intent.putExtra(Intent.EXTRA_SUBJECT, "Photo Edit Feedback");
		final Display defaultDisplay = ((Activity) mContext).getWindowManager().getDefaultDisplay();
		Point outSize = new Point();
		defaultDisplay.getSize(outSize);
		int width = outSize.x;
		int height = outSize.y;
		StringBuilder sb = new StringBuilder();
		// Model and SDK level are appended with no separator. Version 2.0, model X1, SDK 28, a
		// 1080 by 1920 display and English give 2.0:X128:1080*1920:language:en.
		sb.append(getVersionName()).append(':').append(Build.MODEL).append(Build.VERSION.SDK_INT).append(':');
		sb.append(width).append('*').append(height).append(':');
		sb.append("language:").append(getLocaleLanguage());
		String message = sb.toString();
		intent.putExtra(Intent.EXTRA_TEXT, message);
		mContext.startActivity(Intent.createChooser(intent, "PhotoEditor"));
	}

	/**
	 * Returns an empty string when the package lookup fails.
	 */
	private String getVersionName() {
		PackageManager pm = mContext.getPackageManager();
		String versionName = "";
		try {
			PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}

	private String getLocaleLanguage() {
		// Reads the configuration locale and returns only its language code.
		Locale locale = mContext.getResources().getConfiguration().locale;
		return locale.getLanguage();
	}

}

/*
 * Holds process-wide state for the application. onCreate registers the single App object in
 * instance, and the static helpers reach it through that field to load strings, preferences, file
 * paths and the shared image loader. The many public static flags act as shared switches that
 * other screens read and write. activityStack records open activities so that
 * removeFinishedActivities, finishAllActivities and finishOtherActivities can prune or close them.
 * Helpers such as getPrefs, getMode, getSaveFilePath and getBitmapUtils dereference instance, so
 * they must run only after onCreate has set it.
 */
package com.welsavo;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.util.TypedValue;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.welsavo.entities.UserInfo;
import com.welsavo.frag.home.HomeFragment2;
import com.welsavo.frag.home.HomeFragment3;
import com.welsavo.view.TTJAcount;
import com.utils.FragmentUtil;
import com.utils.LogUtil;
import com.utils.LoginPreferences;
import com.utils.PathUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class App extends Application {
	
	public static final int DEFAULT_TIMEOUT_SECONDS = 120;
	public static UserInfo currentUser;		// 已登录的用户
	private static App instance = null;
	public static HomeFragment2 homeFragment2;
	public static HomeFragment3 homeFragment3;
	
	// 应用程序的名称
	public static String appName;
	public static String appDescription;
	public static String appCopyright;
	public static String appSlogan;
	
	
	// 手势密码密钥
	public static final String GESTURE_PWD_KEY = "guesture_pwd";
	public static final String GESTURE_PWD_FLAG_KEY = "is_guesture_pwd";
	/**
	 * Prefixes the key with the first element of the stored login info, so each account keeps its
	 * own gesture password; for example info {"u1", "x"} gives "u1guesture_pwd". The info needs at
	 * least two elements, otherwise an empty string is returned.
	 */
	public static String getGesturePwdKey() {
		String[] info = LoginPreferences.getLoginInfo(App.getPrefs());
		if (info != null && info.length >1) {
			return info[0] + GESTURE_PWD_KEY;
		}
		return "";
	}
	/**
	 * Uses the same per-account prefixing as getGesturePwdKey, for the key that flags whether a
	 * gesture password is on. It is empty unless login info with two or more elements is stored.
	 */
	public static String getGesturePwdFlagKey() {
		String[] info = LoginPreferences.getLoginInfo(App.getPrefs());
		if (info != null && info.length >1) {
			return info[0] + GESTURE_PWD_FLAG_KEY;
		}
		return "";
	}
	
	public static final String EXTRA_PRO_ITEM = "pro_item";
	public static final String EXTRA_MONEY_TYPE = "money_type";
	public static final String EXTRA_TRANSFER_TYPE = "transfer_type";

	public static final String TAG = App.class.getSimpleName();
	private static final String LOG_DIR = "error_log/";
	
	// 接口信息
	public static final String BASE_URL = "http://203.0.113.22:8080/app";
	// 系统属性 welsavo.base_url 可把接口指向别的服务器（测试用本机的替身服务器）
	public static final String BASE_URL_PROPERTY = "welsavo.base_url";

	/**
	 * 接口地址：无论路径写成 "a.html"、"/a.html" 还是 "/app/a.html"，都接到 BASE_URL 后面；完整地址原样返回
	 */
	public static String buildUrl(String path) {
		if (path == null || path.startsWith("http://") || path.startsWith("https://")) {
			return path;
		}
		// Strips one leading slash and then one leading "app/" so the base's own /app segment is
		// not doubled: "/app/a.html" becomes "app/a.html" and then "a.html".
		String p = path.startsWith("/") ? path.substring(1) : path;
		if (p.startsWith("app/")) {
			p = p.substring(4);
		}
		// The property is read on every call, so setting it at runtime redirects every later URL;
		// without it BASE_URL is used.
		return System.getProperty(BASE_URL_PROPERTY, BASE_URL) + "/" + p;
	}
	
	/** 
	 * 设置模式
	 */
	public static final int MODE_NORMAL = 0;
	/**
	 * Mode code returned by getMode; it stays "01" until setMode is called.
	 */
	private String mode = "01";
	/**
	 * MODE_NORMAL (0) maps to "00" and every other value to "01". Needs instance, so it only works
	 * after onCreate.
	 */
	public static void setMode(int aMode) {
		if (aMode == (MODE_NORMAL)) {
			instance.mode = "00";
		}else {
			instance.mode = "01";
		}
	}
	public static String getMode() {return instance.mode;}
	/**
	 * 是否为调试模式
	 */
	public static final boolean DEBUG_MODE = false;
	public static boolean enableGesture = false;
	public static boolean enablePush = false;
	public static boolean enableLocation = false;
	public static boolean enableSound = false;
	public static boolean enableVibrate = false;
	public static boolean isNetworkConnected = false;
	public static boolean isUpdating = false;
	public static int lastTabIndex = -1;
	public static int lastPageIndex = -1;
	public static int statusBarHeight = -1;
	public static String defaultUserType = "wu";
	public static List<TTJAcount> accountViews = new ArrayList<>();
	public static boolean isAmountVisible = true;
	public static boolean isAssetsVisible = true;
	public static boolean isPasswordHidden = true;
	public static boolean isAutoLoginEnabled = true;
	public static boolean isFirstLaunch = false;
	public static boolean inBackground = false;	// 应用是否退到后台
	public static int screenWidth;
	public static int screenHeight;
	public static boolean needsUpdate = false;	// 服务器有新版本
	public static boolean needRefresh = false;	// 数据有变，首页、账户和列表回来时刷新
	public static boolean needPullRefresh = false;
	public static boolean refreshPending = false;
	public static boolean refreshUserOnBack = false;	// 安全信息有变，账户安全页回来时刷新
	public static boolean showFlag = false;
	public static boolean accountPageOpened = false;
	public static boolean redGiftShowing = false;
	// 触摸开关：拖动格子、滑动广告时暂停外层的滚动和下拉
	public static boolean scrollEnabled = true;
	public static boolean childTouchEnabled = true;
	public static boolean pullEnabled = true;
	public static boolean interceptEnabled = true;
	public static boolean touchInterceptEnabled = true;
	public static boolean dragEnabled = true;
	public static boolean editEnabled = true;
	
	public Activity currentActivity;
	/**
	 * Activities in insertion order; removeFinishedActivities prunes it, and the finish methods
	 * clear or replace its contents.
	 */
	public LinkedList<Activity> activityStack = new LinkedList<Activity>();
	
	private SharedPreferences prefs;
	
	private BitmapUtils bitmapUtils;
	
	private String saveFilePath = null;
	
	@Override
	public void onCreate() {
		// Assigned before super.onCreate and the resource lookups, because getInstance() is used
		// on the following lines.
		instance = this;
		super.onCreate();
		
		Resources res = getInstance().getResources();
		appName = res.getString(R.string.app_title);
		appDescription = res.getString(R.string.app_description);
		appCopyright = res.getString(R.string.app_copyright);
		
		// Called for its side effect of filling the static statusBarHeight.
		getStatusBarHeight();
		com.welsavo.util.CrashHandler.getInstance().init(this);	// 未处理异常时弹出崩溃提示
	}
	
	/**
	 * 获取系统状态栏高度
	 */
	public int getStatusBarHeight() { 
		int statusBarHeight = -1;
		// Reads the status_bar_height dimension id from the platform's internal R$dimen class by
		// reflection, then converts it to pixels. Any failure is logged and leaves -1, which is
		// also what gets stored in App.statusBarHeight.
		try {
			Class<?> clazz = Class.forName("com.android.internal.R$dimen");
			Object obj = clazz.newInstance();
			Field field = clazz.getField("status_bar_height");
			int temp = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(temp);
		} catch (Exception e) {
			e.printStackTrace();
		}
		App.statusBarHeight = statusBarHeight;
		return statusBarHeight;
	}
	
	/**
	 * 移除结束中的Activity
	 */
	public void removeFinishedActivities() {
		// Finishing activities are collected first and removed afterwards, because removing from
		// activityStack inside the for-each would throw ConcurrentModificationException. Null
		// entries are left in place.
		ArrayList<Activity> finishActivities = new ArrayList<Activity>();
		for (Activity activity : activityStack) {
			if(null != activity && activity.isFinishing()){
				finishActivities.add(activity);
			}
		}
		for (Activity activity : finishActivities) {
			activityStack.remove(activity);
		}
		finishActivities.clear();
	}

	
	/**
	 * Joins the root path, the app_home_dir resource and file, adding a separator only when file
	 * has no leading slash, so "a.txt" and "/a.txt" give the same path.
	 */
	public static String getAppFilePath(String file) {
		String app_file_name = getStringById(R.string.app_home_dir);
		if(file.startsWith("/")){
			return PathUtils.getRootPathBuilder().append(app_file_name).append(file).toString();
		}else{
			return PathUtils.getRootPathBuilder().append(app_file_name).append("/").append(file).toString();
		}
	}
	
	public static App getInstance() {
		return instance;
	}
	
	/**
	 * 结束所有活动
	 */
	public static void finishAllActivities() {
		// Finishes every entry that is not already finishing, then empties the stack. Clearing
		// after the loop rather than during it keeps the iterator valid.
		LinkedList<Activity> aStack =getInstance().activityStack;
		Activity a;
		for(Iterator<Activity> it = aStack.iterator();it.hasNext();){
			a = it.next();
			if (null != a && !a.isFinishing() ) {
				a.finish();
			}
		}
		aStack.clear();
	}
	
	public static void finishOtherActivities(Activity activity) {
		// Leaves only the given activity in the stack, if it was present and not finishing; every
		// other live entry is finished. If the activity is absent, the stack ends up empty.
		ArrayList<Activity> list = new ArrayList<Activity>();
		LinkedList<Activity> aStack =getInstance().activityStack;
		Activity a;
		for(Iterator<Activity> it = aStack.iterator();it.hasNext();){
			a = it.next();
			if (null != a && !a.isFinishing() ) {
				if (a == activity) {
					list.add(a);
				}else {
					a.finish();
				}
			}
		}
		aStack.clear();
		aStack.addAll(list);
	}
	
	/**
	 * 获取配置信息
	 */
	public static SharedPreferences getPrefs(){
		// Opens the private preferences file named after the package the first time it is needed,
		// and caches it on the instance.
		if (instance.prefs == null) {
			instance.prefs = instance.getSharedPreferences(instance.getPackageName(), MODE_PRIVATE);
		}
		return instance.prefs;
	}
	
	public static String getStringById(int strId) {
		// Returns an empty string when instance is not yet set, instead of failing.
		if (instance != null) {
			return getInstance().getResources().getString(strId);
		}
		return "";
	}

	public static String getFormattedString(int strId, Object ... params) {
		String resStr = "";
		try {
			// A missing resource is logged and yields an empty string. The format uses the default
			// locale.
			resStr = getInstance().getResources().getString(strId);
			resStr = String.format(resStr, params);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		return resStr;
	}
	
	/**
	 * 以当前的locale格式化字符串
	 */
	public static String formatString(String format, Object... params) {
		return String.format(Locale.getDefault(), format, params);
	}
	
	public static CharSequence getHtmlStringById(int strId, Object ... params) {
		CharSequence resStr = "";
		try {
			// Formats the resource string with params and then parses the result as HTML; a
			// missing resource yields an empty string.
			resStr = Html.fromHtml(String.format(getInstance().getResources().getString(strId), params));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		return resStr;
	}
	
	public static CharSequence getHtmlFormat(String format, Object ... params) {
		CharSequence resStr = "";
		try {
			resStr = Html.fromHtml(String.format(format, params));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
		return resStr;
	}
	
	/**
	 * 将dp值转换为px值，保证尺寸大小不变
	 */
	public static int dpToPx(int dp) {
		// applyDimension returns a float that the cast truncates; for example 10dp at density 1.5
		// gives 15.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getInstance().getResources().getDisplayMetrics());
	}

	/**
	 * 将sp值转换为px值，保证文字大小不变
	 */
	public static int spToPx(int sp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getInstance().getResources().getDisplayMetrics());
	}

	/** 
	 * 将px值按scaledDensity换算并四舍五入
	 */
	public static int pxToDp(float pxValue) {
		final float scale = getInstance().getResources().getDisplayMetrics().scaledDensity;
		// Divides by scaledDensity and adds 0.5 before truncating, which rounds: 45px at scale 2.0
		// gives 22.5 + 0.5, so 23.
		return (int) (pxValue / scale + 0.5f);
	}
	
	/**
	 * 是否已登录
	 */
	public static boolean isLoggedIn() {
		// Login state is only whether currentUser is set; after setUserInfo(null) this returns
		// false.
		return currentUser != null;
	}
	
	public static void setUserInfo(UserInfo user) {
		currentUser = user;
	}
	
	/**
	 * 获取当前用户信息
	 */
	public static UserInfo getUserInfo() {
		return currentUser;
	}

	/**
	 * 切换fragment
	 * @param fm
	 * @param fragment
	 * @param containerId
	 * @param sFragmentTag
	 */
	public static void showFragment(FragmentManager fm, Fragment fragment, int containerId, String sFragmentTag) {
		// The new fragment slides in from the right while the old one slides out to the left, with
		// the reverse pair for a pop; the final true is passed on to FragmentUtil.switchFragment.
		FragmentUtil.switchFragment(fm, fragment, containerId, sFragmentTag, R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right, true);
	}
	
	
	/**
	 * 上一个Fragment
	 * @param activity
	 * @param fm
	 */
	public static void goBack(Activity activity, FragmentManager fm) {
		if (activity == null || fm == null) {
			return;
		}
		// Pops one back-stack entry when there is one. Only when the back stack is empty does it
		// finish the activity, using the left-to-right exit animation.
		if (fm.getBackStackEntryCount() > 0) {
			fm.popBackStack();
		} else {
			activity.finish();
			activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
	}
	
	public static String getSaveFilePath() {
		// Computed once and then cached. It prefers the external files directory and falls back to
		// the parent of the internal files directory when that is null. A trailing slash is always
		// appended, and the directory is created if it does not exist.
		if (instance.saveFilePath == null) {
			File externalFilesDir = instance.getExternalFilesDir(null);
			if (externalFilesDir != null) {
				instance.saveFilePath = externalFilesDir.getAbsolutePath() + "/";
			} else {
				instance.saveFilePath = instance.getFilesDir().getParent() + "/";
			}
			File saveFilePath = new File(instance.saveFilePath);
			if (!saveFilePath.exists()) {
				saveFilePath.mkdirs();
			}
			LogUtil.logError(TAG, "App.getSaveFilePath",instance.saveFilePath);
		}
		return instance.saveFilePath;
	}
	
	public static BitmapUtils getBitmapUtils() {
		// Created once on first use, with the save path as its disk cache location.
		// BitmapProcessor builds the bitmaps, and the same head_default drawable is shown while
		// loading and on failure.
		if (instance.bitmapUtils == null) {
			instance.bitmapUtils = new BitmapUtils(instance, getSaveFilePath());
			BitmapDisplayConfig displayConfig = new BitmapDisplayConfig();
			displayConfig.setBitmapFactory(new BitmapProcessor());
			Drawable errDrawable = getInstance().getResources().getDrawable(R.drawable.head_default);
			displayConfig.setLoadFailedDrawable(errDrawable);
			displayConfig.setLoadingDrawable(errDrawable);
			instance.bitmapUtils.configDefaultDisplayConfig(displayConfig);
		}
		return instance.bitmapUtils;
	}
	
	
	
}

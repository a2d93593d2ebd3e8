/*
 * Lock screen that asks for the saved gesture pattern, plus static helpers that keep the gesture
 * flag and pattern in shared preferences. onCreate reads the pattern and the last login name, then
 * hands the pattern and a GesturePwdCallback to a GestureContentView in the container frame.
 * onResume reads the pattern again: when it is empty, the saved name and password go through
 * GesturePwdVerifyTask; otherwise a changed pattern is passed to the view.
 */
package com.welsavo;

import java.lang.reflect.Field;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrono.AESUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.LoginPrefs;
import com.welsavo.util.ToastUtils;
import com.view.gesturepwd.GestureContentView;

/**
 * 手势解锁界面
 */
public class GuesturePwd extends BaseActivity {

	private static final String IS_GUESTURE_PWD_KEY = "is_guesture_pwd";
	private static final String GUESTURE_PWD_KEY = "guesture_pwd";
	public static final String TAG = GuesturePwd.class.getSimpleName();

	@ViewInject(R.id.img_gesture)
	private ImageView img1;
	@ViewInject(R.id.text_account)
	private TextView text1;
	@ViewInject(R.id.f_gesture_container)
	FrameLayout frame1;
	@ViewInject(R.id.forget_pw)
	TextView btn1;
	@ViewInject(R.id.other_account)
	TextView btn2;
	@ViewInject(R.id.text_tip)
	TextView text2;

	@ViewInject(R.id.rlt_maintitle)
	private LinearLayout rlt_maintitle;
	@ViewInject(R.id.rly_mainbg)
	private RelativeLayout rly_mainbg;
	@ViewInject(R.id.btn_title_left)
	private Button btn_title_left;
	
	
	private String guestPasswordPre;
	/**
	 * Set by the first back press; ExitFlagResetTask clears it two seconds later.
	 */
	boolean isExistFirst = false;
	
	FragmentManager fm;
	GestureContentView mGestureContentView;
	
	/**
	 * Saved login info: index 0 is the user name shown on screen, and index 1 is the password sent
	 * when logging in again.
	 */
	String[] str;
	int flag;
	
	private String guestPassword;
	String ActivityName;

	
	public static boolean isGuesturePwd(SharedPreferences sp) {
		return sp.getBoolean(App.getGesturePwdFlagKey(), Boolean.FALSE);
	}

	// 保存设置手势密码
	public static void storeIsGuesturePwd(SharedPreferences sp, boolean flag) {
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(App.getGesturePwdFlagKey(), flag);
		editor.commit();
	}

	/**
	 * Returns the stored pattern only while the gesture flag is on. An empty stored value, or a
	 * result from AESUtils.daes shorter than two characters, gives an empty string. For example,
	 * with the flag off it returns "" without reading the pattern.
	 */
	public static String guesturePwd(SharedPreferences sp) {
		String pwd = "";
		if (isGuesturePwd(sp)) {
			pwd = sp.getString(App.getGesturePwdKey(), "");
		}
		
		if(!"".equals(pwd)){
			pwd = AESUtils.getInstance().daes(pwd);
		}else{
			return "";
		}
		
		if(pwd.length() <2){
			return "";
		}else{
			return pwd;
		}
	}

	/**
	 * Writes nothing for an empty pattern or while the flag is off, so storeIsGuesturePwd(sp,
	 * true) must run first for a pattern to be saved.
	 */
	public static void storeGuesturePwd(SharedPreferences sp, String pwd) {
		/*如果没有手势密码*/
		if("".equals(pwd)){
			return;
		}
		/*关闭手势密码状态*/
		if (!isGuesturePwd(sp)) {
			return;
		}
		
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(App.getGesturePwdKey(),
				AESUtils.getInstance().aes(pwd));
		editor.commit();
	}

	/**
	 * Resets both the flag and the stored pattern in one commit, so guesturePwd returns empty
	 * afterwards.
	 */
	public static void clearGusturePwd(SharedPreferences sp) {
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(App.getGesturePwdFlagKey(), Boolean.FALSE);
		editor.putString(App.getGesturePwdKey(), "");
		editor.commit();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fm = getSupportFragmentManager();
		// 设置布局
		setContentView(R.layout.f_gesture_pwd);
		ViewUtils.inject(this, this);

		btn_title_left.setVisibility(0);
		
		ActivityName = getIntent().getStringExtra("Activity");
	
		text2.setVisibility(4);
		flag = 0;
		SharedPreferences sp = App.getPrefs();
		guestPassword = guesturePwd(sp);
		guestPasswordPre = guesturePwd(sp);
		// 获取上次使用该应用的用户名
		str = LoginPrefs.getLoginInfo(App.getPrefs());
		if (str != null) {
			if (str.length > 1) {
				String username = str[0];
				text1.setText(FormatUtils.maskPhoneOrFirstChar(username));
			}
		}
		
		rlt_maintitle.setVisibility(View.INVISIBLE);
		rly_mainbg.setVisibility(View.GONE);

		mGestureContentView = new GestureContentView(this, true, guestPassword,
				new GesturePwdCallback(this));
		
		btn_title_left.setOnClickListener(new GesturePwdBackListener(this));
		
		mGestureContentView.setParentView(frame1);
	}

	// 获取状态栏的高度
	@Override
	public int getStatusBarHeight() {
		// Reads the status bar height id by reflection from the platform's internal dimension
		// class. If any step throws, the height stays 0, and that 0 is still stored in
		// App.statusBarHeight.
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0, statusBarHeight = 0;
		try {
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		App.statusBarHeight = statusBarHeight;
		return statusBarHeight;

	}

	/* 弹出悬浮框 */
	final void initPopuWindow(View V) {
		// Shows the error popup centered and 30 pixels narrower than the screen, and dims this
		// window to half alpha. The popup takes no focus and ignores outside touches; its OK
		// button opens the login screen and closes this one.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int mScreenWidth = dm.widthPixels;
		View view = LayoutInflater.from(this).inflate(
				R.layout.popup_error_info, null);
		PopupWindow pop = new PopupWindow(view);
		pop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		pop.setWidth(mScreenWidth - 30);
		pop.setOutsideTouchable(false);
		pop.setFocusable(false);

		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.alpha = 0.5f;
		this.getWindow().setAttributes(params);

		pop.showAtLocation(V, Gravity.CENTER, 0, 0);
		pop.update();
		pop.setOnDismissListener(new GesturePwdDismissListener(this));

		Button popLoginButton = (Button) view
				.findViewById(R.id.popup_button_ok);
		popLoginButton.setOnClickListener(new GesturePwdLoginListener(this));
	}

	/**
	 * Keeps characters 0–2 and 7–10 and masks the middle, so 12345678901 gives 123****8901. Null
	 * or fewer than 11 characters gives an empty string.
	 */
	private String getProtectedMobile(String num) {
		if (!TextUtils.isEmpty(num) && num.length() >= 11) {
			return new StringBuilder().append(num.subSequence(0, 3))
					.append("****").append(num.subSequence(7, 11)).toString();
		}
		return "";
	}

	@OnClick(value = { R.id.forget_pw, R.id.other_account })
	public void onClick(View vw) {
		int viewId = vw.getId();

		Intent in = new Intent();
		switch (viewId) {
		case R.id.other_account:
			// Switching account wipes the gesture settings, the saved password and the auto-login
			// setting before opening the login screen.
			clearGusturePwd(App.getPrefs());
			LoginPrefs.clearPwd(App.getPrefs());
			LoginPrefs.saveAutoLogin(App.getPrefs(), false);
			Login.startWithFlag(this, 1, 1);
			finish();
			break;
		case R.id.forget_pw:
			in.putExtra("ForgetGuest", true);
			in.setClass(this, GuestManagerActivity.class);
			ActivityUtils.startActivityForward(this, in);
			break;
		}
	}

	// 重写返回键
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Only the key-down event counts. Every press schedules a reset two seconds later; the
		// first press shows a hint and is consumed, and a second press before the reset exits the
		// app and finishes this screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == 0) {
			text2.postDelayed(new ExitFlagResetTask(this), 2000L);

			if (!isExistFirst) {
				ToastUtils.showToast(this, "再按一次返回键退出", Toast.LENGTH_SHORT);
				isExistFirst = true;
				return true;
			}
			exitApp();
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		guestPassword = guesturePwd(App.getPrefs());
		str = LoginPrefs.getLoginInfo(App.getPrefs());
		mGestureContentView.clearDrawState(0L);
		// An empty pattern means the gesture lock is off or cleared, so the saved credentials are
		// used to log in directly.
		if("".equals(guestPassword)){
			GesturePwdVerifyTask task = new GesturePwdVerifyTask(this, getSupportFragmentManager(), this, str[0], str[1]);
			task.execute();
		}else{
			// guestPasswordPre is only set in onCreate, so any pattern that differs from that
			// first value is passed to the view.
			if (!guestPasswordPre.equals(guestPassword)) {
				mGestureContentView.updatePassword(guestPassword);
			}
		}
	}

}

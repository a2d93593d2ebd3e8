/*
 * Screen for setting, changing or turning off the gesture pattern. applyGuestParam reads the
 * GusetParam extra and either shows a fresh drawing state or asks for the old pattern first,
 * keeping it in oldPassword. Forgetting the old pattern opens a login password popup, and
 * PasswordConfirmListener checks the entry: it either clears the gesture lock or resets the screen
 * for a new pattern. Each wrong password reopens the popup in error mode, and running out of tries
 * clears the saved login and exits.
 */
package com.welsavo;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welsavo.util.LoginPrefs;
import com.view.gesturepwd.GestureContentView;
import com.view.gesturepwd.LockIndicator;

/**
 * 手势密码设置界面
 */
public class GuestureSetPwd extends BaseActivity {

	/**
	 * lockIndicator and indicator are both looked up from R.id.lock_indicator, so they refer to
	 * the same view.
	 */
	LockIndicator lockIndicator;

	FrameLayout contentFrame;

	TextView resetText;
	TextView forgotText;
	TextView titleText;

	/**
	 * True while waiting for the first drawing of a new pattern; ResetClickListener and
	 * PasswordConfirmListener set it back to true to restart entry.
	 */
	boolean isFirstInput = true;

	String firstPattern = null;
	/**
	 * The old pattern read from preferences; it stays empty when the screen starts in plain setup
	 * mode.
	 */
	String oldPassword = "";

	GestureContentView gestureContentView;

	View.OnClickListener resetClickListener = new ResetClickListener(this);
	TextView hintText;
	LockIndicator indicator;
	
	private Button backButton;

	int maxAttempts; // 最大输错限制次数
	
	/**
	 * Starts at 5 in onCreate and drops by one each time the error popup opens; reaching 0 ends
	 * the session.
	 */
	private int remainingAttempts; // 剩余的可以输入的次数,初始值为最大数
	
	/**
	 * Filled when the password popup opens; index 1 is compared with the typed login password.
	 */
	String[] loginCredentials;// 登录信息
	
	FragmentManager fragmentManager;
	/**
	 * 当前传递参数
	 */
	String guestParam;
	
	public static final String TAG = GuestureSetPwd.class.getSimpleName();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.guesture_set_pwd);

		maxAttempts = 5;
		remainingAttempts = 5;
		

		indicator = (LockIndicator) findViewById(R.id.lock_indicator);
		titleText = (TextView) findViewById(R.id.text_account);
		forgotText = (TextView) findViewById(R.id.text_forget_gesture);
		hintText = (TextView) findViewById(R.id.text_title);
		backButton = (Button)findViewById(R.id.btn_title_left);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new BackClickListener(this));
		hintText.setText("设置手势密码");
		titleText.setOnClickListener(new EmptyClickListener(this));
		lockIndicator = (LockIndicator) findViewById(R.id.lock_indicator);
		contentFrame = (FrameLayout) findViewById(R.id.f_gesture_container);
		// 界面控件
		
		resetText = (TextView) findViewById(R.id.text_tip);
		
		resetText.setOnClickListener(resetClickListener);

		// 初始化一个显示各个点的viewGroup
		
		gestureContentView = new GestureContentView(this, false, "",
				new SetPwdGestureCallback(this));
		gestureContentView.setParentView(contentFrame);
		// 提示文字设置
		lockIndicator.setPath("");
		
		forgotText.setOnClickListener(new LoginPopupClickListener(this));
		
		applyGuestParam();
	}
	
	/* 跳转判断,根据传递参数GusetParam来判断界面 */
	private void applyGuestParam()
	{
		// A null extra keeps the setup layout from onCreate. Matching uses contains and is checked
		// in this order: modify (修改), close (关闭), then set (设置). Any other value falls back to
		// old-pattern entry without changing the heading.
		guestParam = getIntent().getStringExtra("GusetParam");
		if (guestParam != null) {
			
			if (guestParam.contains("修改")) {
				oldPassword = GuesturePwd.guesturePwd(App.getPrefs());
				indicator.setVisibility(View.INVISIBLE);
				titleText.setText("请输入原手势密码");
				resetText.setVisibility(View.GONE);
				forgotText.setVisibility(View.VISIBLE);
				hintText.setText("验证手势密码");
			} else if (guestParam.contains("关闭")) {
				// Close mode shows the same old-pattern prompt as modify; PasswordConfirmListener
				// later tells the two apart by the same extra.
				oldPassword = GuesturePwd.guesturePwd(App.getPrefs());
				indicator.setVisibility(View.INVISIBLE);
				titleText.setText("请输入原手势密码");
				resetText.setVisibility(View.GONE);
				forgotText.setVisibility(View.VISIBLE);
				hintText.setText("验证手势密码");
			} else if (guestParam.contains("设置")) {
				titleText.setText("绘制解锁图案");
				resetText.setVisibility(View.VISIBLE);
				forgotText.setVisibility(View.GONE);
			}else{
				oldPassword = GuesturePwd.guesturePwd(App.getPrefs());
				indicator.setVisibility(View.INVISIBLE);
				titleText.setText("请输入原手势密码");
				resetText.setVisibility(View.GONE);
				forgotText.setVisibility(View.VISIBLE);
			}
			
		}
		
	}
	
	
	/**
	 * 判断密码是否合法
	 * 
	 * @param pwd
	 * @return
	 */
	boolean isValidPassword(String pwd) {
		// Needs at least four characters: "123" is rejected and "1234" accepted, while null or
		// empty is rejected.
		if (!TextUtils.isEmpty(pwd)) {
			if (pwd.length() >= 4) {
				return true;
			}
		}
		return false;
	}

	/* 弹出悬浮框 */
	void showOverlayPopup(final View V) {
		// Centered popup 30 pixels narrower than the screen. The window is dimmed to half alpha
		// while it shows, and its OK button gets GuesturePwdConfirmListener.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		View view = LayoutInflater.from(this).inflate(
				R.layout.popup_error_info, null);
		final PopupWindow popupWindow = new PopupWindow(view);
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setWidth(screenWidth - 30);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setFocusable(true);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 0.5f;
		getWindow().setAttributes(params);
		popupWindow.showAtLocation(V, Gravity.CENTER, 0, 0);
		popupWindow.update();
		popupWindow.setOnDismissListener(new GuesturePwdAlphaResetListener(this));
		// 绑定关闭按钮关闭窗口
		Button popLoginButton = (Button) view
				.findViewById(R.id.popup_button_ok);
		popLoginButton.setOnClickListener(new GuesturePwdConfirmListener(this));
	}
	
	/**
	 * Mode 0 shows the login password entry and mode 1 the wrong-password message; both share the
	 * same sizing, dimming and dismiss listener.
	 */
	final void showLoginPopup(final View V, int mode) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		View view = null;
		LayoutInflater inflater = LayoutInflater.from(this);
		if (mode == 0) {
			view = inflater.inflate(R.layout.popup_login, null);
			// 修改文字
			TextView windowTitle = (TextView) view
					.findViewById(R.id.text_window_title);
			windowTitle.setText("请输入登录密码");
		} else if (mode == 1) {
			view = inflater.inflate(R.layout.popup_login_error, null);
		}

		// 创建PopupWindow实例
		final PopupWindow popupWindow = new PopupWindow(view);
		popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		popupWindow.setWidth(screenWidth - 30);
		// The second setSoftInputMode call sets the same property, so ADJUST_RESIZE is the mode in
		// effect.
		popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 弹出悬浮框,控件下移
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置透明
		popupWindow.setFocusable(true);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 0.5f;
		this.getWindow().setAttributes(params);
		popupWindow.showAtLocation(V, Gravity.CENTER, 0, 0);
		popupWindow.update();
		// popupWindow的监听事件
		popupWindow.setOnDismissListener(new GuesturePwdPopupDismissListener(this));
		if (mode == 0) {
			Button popupCancelButton = (Button) view
					.findViewById(R.id.button_cancel);
			popupCancelButton.setText("取消");
			Button popupLoginButton = (Button) view
					.findViewById(R.id.button_ok);
			popupLoginButton.setText("确定");
			EditText inputText = (EditText) view
					.findViewById(R.id.popedittext_login_pass);
			inputText.setHint("请输入登录密码");

			// Credentials are read again each time, so the check uses the latest saved login.
			loginCredentials = LoginPrefs.getLoginInfo(App.getPrefs());

			popupCancelButton
					.setOnClickListener(new GuesturePwdPopupCloseListener(this,
							popupWindow));
			popupLoginButton.setOnClickListener(new PasswordConfirmListener(this, inputText, popupWindow, V));

		} else if (mode == 1) {

			TextView popupMessage = (TextView) view
					.findViewById(R.id.text_window_title_modify);
			// 绑定关闭按钮关闭窗口
			TextView cancel = (TextView) view.findViewById(R.id.text_cancel);
			TextView errMsg = (TextView) view.findViewById(R.id.text_message);
			// Decremented before display, so with the start value of 5 the first error reads 4
			// tries left.
			remainingAttempts--;
			errMsg.setText("登录密码不正确，你还可以再输入" + remainingAttempts + "次");
			cancel.setText("取消");
			cancel.setOnClickListener(new DismissPopupListener(this, popupWindow));

			// After the fifth wrong password the count reaches 0: the gesture settings, saved
			// password and auto-login are cleared, login is started and the app exits.
			if (remainingAttempts < 1) {
				popupWindow.dismiss();
				GuesturePwd.clearGusturePwd(App.getPrefs());
				LoginPrefs.clearPwd(App.getPrefs());
				LoginPrefs.saveAutoLogin(App.getPrefs(), false);
				Login.startWithFlag(this, 1, 1);
				exitApp();// App退出
				finish();
			}

			popupMessage.setOnClickListener(new PopupDismissListener(this, popupWindow, V));

		}
	}

}

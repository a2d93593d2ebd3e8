/*
 * Splash screen that runs staggered animations on the logo and five slogan lines while it checks
 * the saved login state. onCreate binds the views, loads the animations, starts them, and then
 * checks login. The last slogan's animation carries a WelcomeAnimationListener that is given this
 * activity. checkLoginState does one of three things: it returns early when a gesture password and
 * saved credentials exist, it starts a background user-info task for auto-login, or it marks that
 * a login is needed.
 */
package com.welsavo;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welsavo.frag.regestlogin.LoginFragment;
import com.welsavo.util.LoginPrefs;

/**
 * 引导页面
 */
public class Welcome extends BaseActivity {
	private TextView slogan1, slogan2, slogan3, slogan4, slogan5;
	private ImageView logoImage;
	private LinearLayout bottomLayout;
	private Animation logoAnim, slogan2Anim, slogan3Anim, slogan4Anim,
			slogan5Anim, slogan6Anim;
	private LinearLayout contentLayout;
	/**
	 * Set true by checkLoginState only when auto-login is off.
	 */
	boolean needsLogin = false;
	boolean finished = false;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_wellcome_layout);
		initViews();
		initAnimations();
		startAnimations();
		checkLoginState();
	}

	private void initAnimations() {
		logoAnim = AnimationUtils.loadAnimation(this, R.anim.welcome_logo_anim);
		// setFillAfter keeps each view at the animation's end state instead of snapping back when
		// the animation stops.
		logoAnim.setFillAfter(true);

		slogan2Anim = AnimationUtils.loadAnimation(this,
				R.anim.welcome_slogan2_anim);
		slogan2Anim.setFillAfter(true);
		slogan3Anim = AnimationUtils.loadAnimation(this,
				R.anim.welcome_slogan3_anim);
		slogan3Anim.setFillAfter(true);
		slogan4Anim = AnimationUtils.loadAnimation(this,
				R.anim.welcome_slogan4_anim);
		slogan4Anim.setFillAfter(true);
		slogan5Anim = AnimationUtils.loadAnimation(this,
				R.anim.welcome_slogan5_anim);
		slogan5Anim.setFillAfter(true);
		slogan6Anim = AnimationUtils.loadAnimation(this,
				R.anim.welcome_slogan6_anim);
		slogan6Anim.setFillAfter(true);
	}

	private void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.progress);
		logoImage = (ImageView) findViewById(R.id.m_wellcome_logo_img);
		slogan1 = (TextView) findViewById(R.id.m_wellcome_slogan1_text);
		slogan2 = (TextView) findViewById(R.id.m_wellcome_slogan2_text);
		slogan3 = (TextView) findViewById(R.id.m_wellcome_slogan3_text);
		slogan4 = (TextView) findViewById(R.id.m_wellcome_slogan4_text);
		slogan5 = (TextView) findViewById(R.id.m_wellcome_slogan5_text);
		bottomLayout = (LinearLayout) findViewById(R.id.m_bottom_layout);
	}

	private void startAnimations() {
		logoImage.startAnimation(logoAnim);
		// Each slogan line uses the animation numbered one higher: slogan1 gets slogan2Anim,
		// through slogan5 with slogan6Anim.
		slogan1.startAnimation(slogan2Anim);
		slogan2.startAnimation(slogan3Anim);
		slogan3.startAnimation(slogan4Anim);
		slogan4.startAnimation(slogan5Anim);
		slogan5.startAnimation(slogan6Anim);
		// The listener goes on slogan6Anim, the animation running on slogan5.
		slogan6Anim.setAnimationListener(new WelcomeAnimationListener(this));
	}

	private void checkLoginState() {
		final boolean gestureEnabled = App
				.getPrefs()
				.getBoolean(App.getGesturePwdFlagKey(), false);
		final String regid = GuesturePwd.guesturePwd(App.getPrefs());
		// The code expects at least two entries from getLoginInfo, because index 1 is read below.
		final String[] userInfo = LoginPrefs.getLoginInfo(App.getPrefs());

		// All three checks must pass for the early return: gesture lock on, non-empty regid, and a
		// non-null, non-empty second login field. Then neither auto-login nor needsLogin is
		// touched.
		if (gestureEnabled && !regid.equals("") && userInfo[1] != null
				&& !"".equals(userInfo[1]))
			return;

		// Auto-login needs both saved fields non-empty; if either is empty, the method returns
		// without setting needsLogin.
		if (LoginFragment.isAutoLogin(App.getPrefs())) {
			final String[] loginInfo = LoginPrefs.getLoginInfo(App.getPrefs());
			if ("".equals(loginInfo[1]) || "".equals(loginInfo[0]))
				return;
			// The task gets this activity twice, once as context and once as the next argument,
			// along with the fragment manager and the two saved login fields.
			new WelcomeUserInfoTask(this, getSupportFragmentManager(), this,
					loginInfo[0], loginInfo[1]).execute();
		} else {
			needsLogin = true;
		}
	}
}

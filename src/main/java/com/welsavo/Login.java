/*
 * Hosts a sequence of account pages (LoginFragment, RegisterFragment, ImgCodeFragment and others)
 * as fragments in one main_content container. The first page comes from the frag_type extra, and
 * the later pages are shown through the show methods. Each show method either reuses a cached
 * fragment or builds a new one, then swaps it in through FragmentUtil, with a slide animation for
 * forward steps. The back key walks the flow in reverse: it finds the visible fragment and shows
 * the page before it. When flag is 1, the back key instead always returns to MainActivity's home
 * tab. Static start helpers launch the activity by action, with the type and an optional flag
 * extra.
 */
package com.welsavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.frag.bankauth.SecurityVerifyFragment;
import com.welsavo.frag.regestlogin.ImgCodeFragment;
import com.welsavo.frag.regestlogin.LoginFragment;
import com.welsavo.frag.regestlogin.RegisterChoiceFragment;
import com.welsavo.frag.regestlogin.RegisterFragment;
import com.welsavo.frag.regestlogin.RegisterFragment2;
import com.welsavo.frag.regestlogin.ResetPasswordFragment;
import com.welsavo.frag.regestlogin.ResultFragment;
import com.welsavo.util.ActivityUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.utils.FragmentUtil;

import java.util.List;

public class Login extends BaseActivity {


	/**
	 * Cached page instances. onBackPressed reads them to decide where to return, and a null entry
	 * means that page was never shown or was discarded.
	 */
	LoginFragment loginFragment;
	ImgCodeFragment forgotFragment;
	ResetPasswordFragment fillInFragment;
	RegisterFragment2 resetFragment;
	FragmentManager fragmentManager;

	/**
	 * Values of the frag_type extra read in showInitialFragment. Any other value, or no value,
	 * opens the login page.
	 */
	public static final int TYPE_LOGIN = 1;
	public static final int TYPE_FORGOT = 2;
	public static final int TYPE_SIGN_UP = 3;
	public static final String TAG = Login.class.getSimpleName();



	/**
	 * Shows the fragment without animation. It is used by showLoginFragment and
	 * showSignUpFragment, which are the entry pages.
	 */
	void addFragment(Fragment frag) {
		FragmentUtil.showFragmentInContainer(fragmentManager, frag,
				R.id.main_content, TAG);

	}

	/**
	 * Forward transition: the new page slides in from the right while the old one leaves to the
	 * left.
	 */
	void addFragmentWithSlideIn(Fragment frag) {
		FragmentUtil.showFragmentWithAnim(fragmentManager, frag,
				R.id.main_content, TAG, R.anim.slide_in_right,
				R.anim.slide_out_left);
	}

	/**
	 * Backward transition used by onBackPressed, the mirror of addFragmentWithSlideIn.
	 */
	void addFragmentWithSlideOut(Fragment frag) {
		FragmentUtil.showFragmentWithAnim(fragmentManager, frag,
				R.id.main_content, TAG, R.anim.slide_in_left,
				R.anim.slide_out_right);
	}

	private String url;
	/**
	 * Implicit action used by every start helper, so the activity is resolved through the
	 * manifest's intent filter rather than by class.
	 */
	public static final String ACTION_START = "com.welsavo.Login.start_action";
	private static final String FRAG_TYPE_KEY = "frag_type";

	/**
	 * Result code that MainActivity.onActivityResult compares for its request 2051, to decide
	 * whether to switch to the remembered tab.
	 */
	public static final int RESULT_RELOAD = 19;

	private String title;

	/**
	 * Opens the page given by type through ActivityUtils.startActivityBackward, with no result
	 * expected.
	 */
	public static void start(Activity activity, int type) {
		Intent intent = new Intent();
		intent.setAction(ACTION_START);
		// to Fragment
		intent.putExtra(FRAG_TYPE_KEY, type);
		ActivityUtils.startActivityBackward(activity, intent);
	}

	/**
	 * Same as start, but also passes flag. A flag of 1 makes the back key return to MainActivity's
	 * home tab.
	 */
	public static void startWithFlag(Activity activity, int type, int flag) {
		Intent intent = new Intent();
		intent.setAction(ACTION_START);
		// to Fragment
		intent.putExtra(FRAG_TYPE_KEY, type);
		intent.putExtra("flag", flag);
		ActivityUtils.startActivityBackward(activity, intent);
	}

	/**
	 * The resultCode argument is passed as the request code, so the fragment later sees it as
	 * requestCode. The host activity then gets the no_anim/exit_anim transition.
	 */
	public static void startForResultFromFragment(Fragment fragment,
			int type, int resultCode) {
		Intent intent = new Intent();
		intent.setAction(ACTION_START);
		// to Fragment
		intent.putExtra(FRAG_TYPE_KEY, type);
		fragment.startActivityForResult(intent, resultCode);
		fragment.getActivity().overridePendingTransition(R.anim.no_anim,
				R.anim.exit_anim);

	}

	/**
	 * Activity counterpart of startForResultFromFragment, with the same use of resultCode as the
	 * request code and the same transition.
	 */
	public static void startForResult(Activity activity, int type,
			int resultCode) {
		Intent intent = new Intent();
		intent.setAction(ACTION_START);
		// to Fragment
		intent.putExtra(FRAG_TYPE_KEY, type);
		activity.startActivityForResult(intent, resultCode);
		activity.overridePendingTransition(R.anim.no_anim, R.anim.exit_anim);
	}

	public static void startForResultWithFlag(Activity activity, int type,
			int resultCode, int flag) {
		Intent intent = new Intent();
		intent.setAction(ACTION_START);
		// to Fragment
		intent.putExtra(FRAG_TYPE_KEY, type);
		intent.putExtra("flag", flag);
		activity.startActivityForResult(intent, resultCode);
		activity.overridePendingTransition(R.anim.no_anim, R.anim.exit_anim);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// fragmentManager and flag must be set before showInitialFragment. Every show method uses
		// the manager, and showLoginFragment copies flag into the login page.
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.fragment_container_content);
		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		title = intent.getStringExtra("title");
		flag = intent.getIntExtra("flag", -1);
		showInitialFragment();
	}

	/**
	 * Example: frag_type 3 opens the sign-up page. A missing extra defaults to TYPE_LOGIN, and an
	 * unknown value such as 7 also falls through to login.
	 */
	void showInitialFragment() {
		Intent intent = getIntent();
		if (intent != null) {
			int type = intent.getIntExtra(FRAG_TYPE_KEY, TYPE_LOGIN);
			if (type == TYPE_FORGOT) {
				showForgotFragment();
			} else if (type == TYPE_SIGN_UP) {
				showSignUpFragment();
			} else {
				showLoginFragment();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// The first fragment in the manager's list that is added and not hidden is taken as the
		// current page.
		List<Fragment> fragments = fragmentManager.getFragments();
		Fragment current = null;
		for (Fragment fragment : fragments) {
			if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
				current = fragment;
				break;
			}
		}

		// A flag of 1 overrides page-based navigation: the activity opens MainActivity on
		// TAB_HOME, clears flag to -1, and finishes.
		if (flag == 1) {
			MainActivity.start(this, MainActivity.TAB_HOME);
			flag = -1;
			ActivityUtils.finishActivityForward(this);

		} else {
			if (current != null) {
				if (current instanceof LoginFragment) {
					ActivityUtils.finishActivityForward(this);
				} else if (current instanceof RegisterFragment) {
					// This branch covers both mobileFragment and signUpFragment, since both are
					// RegisterFragment. It returns to login if that page exists and drops the
					// cached later pages so they are rebuilt next time. Otherwise the activity
					// closes.
					if (loginFragment != null) {
						forgotFragment = null;
						fillInFragment = null;
						resetFragment = null;
						addFragmentWithSlideOut(loginFragment);
					} else {
						ActivityUtils.finishActivityForward(this);
					}
				} else if (current instanceof RegisterChoiceFragment) {
					addFragmentWithSlideOut(mobileFragment);
				}

				else if (current instanceof ImgCodeFragment) {
					if (loginFragment != null) {
						addFragmentWithSlideOut(loginFragment);
					} else {
						ActivityUtils.finishActivityForward(this);
					}
				} else if (current instanceof ResetPasswordFragment) {
					// The ImgCodeFragment page's code image is refreshed and reloaded before going
					// back to it, so the returning page shows a new image.
					if (forgotFragment != null) {
						forgotFragment.refreshImgCode();
						forgotFragment.loadCaptchaImage();
					}
					addFragmentWithSlideOut(forgotFragment);
				} else if (current instanceof RegisterFragment2) {
					if (loginFragment != null) {
						addFragmentWithSlideOut(loginFragment);
					}
				} else if (current instanceof ResultFragment) {
					addFragmentWithSlideOut(resetFragment);
				} else if (current instanceof SecurityVerifyFragment) {
					navigateToHome();
				} else {
					ActivityUtils.finishActivityForward(this);
				}
			} else {
				ActivityUtils.finishActivityForward(this);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports the activity to the XG push manager. The call is paired with onActivityStoped in
		// onPause.
		XGPushManager.onActivityStarted(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		XGPushManager.onActivityStoped(this);
	}

	void showLoginFragment() {
		if (loginFragment == null) {
			loginFragment = LoginFragment
					.newInstance(new LoginCallback(this));
		}

		if (!loginFragment.isAdded()) {
			// flag is copied into the page only while the page is not yet added, so a page already
			// showing keeps its selection.
			loginFragment.selectedIndex = flag;
		}
		addFragment(loginFragment);
	}

	void showForgotFragment() {
		// Built anew on every call, replacing any earlier instance and its listener.
		forgotFragment = ImgCodeFragment
				.newInstance(new LoginFormListener(this));
		addFragmentWithSlideIn(forgotFragment);
	}

	void showFillInFragment() {
		// Always rebuilt. The previous instance is dropped first.
		fillInFragment = null;
		fillInFragment = ResetPasswordFragment.newInstance(new LoginNetListener(
				this));
		addFragmentWithSlideIn(fillInFragment);
	}

	void showResetFragment() {
		// Cached after first creation, unless onBackPressed cleared it when leaving a
		// RegisterFragment page.
		if (resetFragment == null) {
			resetFragment = RegisterFragment2
					.newInstance(new LoginResetListener(this));
		}
		addFragmentWithSlideIn(resetFragment);
	}

	private ResultFragment settingsFragment;

	void showSettingsFragment() {
		if (settingsFragment == null) {
			settingsFragment = ResultFragment
					.newInstance(new LoginClearListener(this));
		}
		addFragmentWithSlideIn(settingsFragment);
	}
	
	/**
	 * A second RegisterFragment instance with its own listener. onBackPressed returns to it from
	 * RegisterChoiceFragment.
	 */
	protected RegisterFragment mobileFragment;

	protected void showMobileFragment() {
		if (mobileFragment == null) {
			mobileFragment = RegisterFragment
					.newInstance(new LoginDeclareListener(this));
		}
		addFragmentWithSlideIn(mobileFragment);
	}
	
	protected RegisterFragment signUpFragment;

	/**
	 * Called from showInitialFragment for TYPE_SIGN_UP and shown without animation, like the login
	 * entry page.
	 */
	protected void showSignUpFragment() {
		if (signUpFragment == null) {
			signUpFragment = RegisterFragment
					.newInstance(new LoginAuthListener(this));
		}
		addFragment(signUpFragment);
	}

	private RegisterChoiceFragment verifyFragment;

	protected void showVerifyFragment() {
		if (verifyFragment == null) {
			verifyFragment = RegisterChoiceFragment
					.newInstance(new LoginSuccessListener(this));
		}
		addFragmentWithSlideIn(verifyFragment);
	}
	
	final void startRealNameAuthentication() {
		RealNameAuthentication.startForResult(this, 257, 513);
	}

	/**
	 * Uses the explicit class and the frag_type key, which MainActivity reads as KEY_FRAG_TYPE.
	 * TAB_SETTINGS is 5, so selectTabFromIntent checks tabSettings and shows the AccountFragment
	 * page.
	 */
	private void navigateToHome() {
		Intent intent = new Intent();
		intent.setClass(this, MainActivity.class);
		intent.putExtra(FRAG_TYPE_KEY, MainActivity.TAB_SETTINGS);
		ActivityUtils.startActivityForward(this, intent);
		ActivityUtils.finishActivityForward(this);

	}

	/**
	 * -1 means no flag. 1 routes back presses to MainActivity's home tab.
	 */
	public int flag = -1;

	protected XGIOperateCallback pushCallback = new LoginPushCallback(this);

}

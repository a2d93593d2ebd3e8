/*
 * Fills an account and security screen from App.currentUser: a security level bar plus real name,
 * phone, login password, bank card, security question and referee rows, each with a check or
 * uncheck icon and a subtitle. Row taps and the back and close buttons go to the
 * AccountSecurityCallback given to newInstance. A pull-down gesture reaches the same callback
 * through PullRefreshListener. Taps on the phone, password, bank card and security question rows
 * send a known user whose isValid is false to onVerifyRealName instead. User data is read only in
 * onCreateView, so changes appear only when the view is rebuilt.
 */
package com.welsavo.frag;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.GuestManagerActivity;
import com.welsavo.R;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;
import com.welsavo.view.AccountAndSecurityView;
import com.welsavo.view.PullDownUpdateLayout;
import com.lorroria.RefreshListener;

public class AccountSecurityFragment extends BaseFragment {
	public static final String TAG = AccountSecurityFragment.class.getSimpleName();
	
	@ViewInject(R.id.real_name_layout)
	AccountAndSecurityView realNameItem;

	@ViewInject(R.id.phone_layout)
	AccountAndSecurityView phoneItem;

	@ViewInject(R.id.login_password_layout)
	AccountAndSecurityView loginPasswordItem;

	@ViewInject(R.id.bank_card_layout)
	AccountAndSecurityView bankCardItem;

	@ViewInject(R.id.security_question_layout)
	AccountAndSecurityView securityQuestionItem;

	@ViewInject(R.id.referee_layout)
	AccountAndSecurityView refereeItem;

	@ViewInject(R.id.security_level_bar)
	ProgressBar securityLevelBar;

	@ViewInject(R.id.security_level_text)
	TextView securityLevelText;

	@ViewInject(R.id.btn_back)
	Button actionButton;

	@ViewInject(R.id.pull_refresh_layout)
	PullDownUpdateLayout pullRefreshLayout;

	/**
	 * Set only through newInstance and null-checked in every handler, so a fragment without it
	 * ignores taps and pulls.
	 */
	AccountSecurityCallback listener;

	public static AccountSecurityFragment newInstance(AccountSecurityCallback listener) {
		AccountSecurityFragment fragment = new AccountSecurityFragment();

		fragment.listener = listener;
		return fragment;
	}

	/**
	 * Created with the fragment but attached to the layout only when a current user exists.
	 */
	protected RefreshListener refreshListener = new PullRefreshListener(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.frag_account_security, container, false);
		// Injection binds the annotated fields and click handlers, so it must run before any of
		// them is touched below.
		ViewUtils.inject(this, rootView);

		setupTitle(rootView, "账户与安全 ", true, false);

		// With no current user nothing is filled in and no pull listener is set, so the layout's
		// defaults stay on screen.
		if (App.currentUser != null) {
			// A null level leaves the bar untouched; "低", "中" and "高" map to progress 35, 75 and
			// 100, and any other value also shows 100 with "高".
			if (App.currentUser.saveLeve != null) {
				if (App.currentUser.saveLeve.equals("低")) {
					securityLevelBar.setProgress(35);
					securityLevelText.setText("低");
				} else if (App.currentUser.saveLeve.equals("中")) {
					securityLevelBar.setProgress(75);
					securityLevelText.setText("中");
				} else if (App.currentUser.saveLeve.equals("高")) {
					securityLevelBar.setProgress(100);
					securityLevelText.setText("高");
				} else {
					securityLevelBar.setProgress(100);
					securityLevelText.setText("高");
				}
			}

			// Only realNameItem is null-checked; the other five rows are used as if they were
			// injected whenever it was.
			if (realNameItem != null) {
				realNameItem.setTitle(getString(R.string.title_account_realname));
				// A validated user sees custName with the arrow hidden and grey text, matching
				// onRealNameClick, which does nothing for such a user.
				if (App.currentUser.isValid) {
					realNameItem.setIconResource(R.drawable.check_mark);
					realNameItem.setSubtitle(App.currentUser.custName);
					realNameItem.arrowView.setVisibility(View.GONE);
					realNameItem.subtitleView.setTextColor(Color.parseColor("#BDBDBD"));
				} else {
					realNameItem.arrowView.setVisibility(View.VISIBLE);
					realNameItem.setIconResource(R.drawable.un_check_mark);
					realNameItem.setSubtitle(getString(R.string.title_to_upgrade));
				}

				phoneItem.setTitle(getString(R.string.title_phone_number));
				// A null or empty number shows the upgrade prompt; otherwise the number is shown
				// through FormatUtils.maskPhone.
				if (App.currentUser.iphone == null || App.currentUser.iphone.length() <= 0) {
					phoneItem.setIconResource(R.drawable.un_check_mark);
					phoneItem.setSubtitle(getString(R.string.title_to_upgrade));
				} else {
					phoneItem.setIconResource(R.drawable.check_mark);
					phoneItem.setSubtitle(FormatUtils.maskPhone(App.currentUser.iphone) + "");
				}

				loginPasswordItem.setTitle(getString(R.string.title_login_password));
				// The password row follows isValid, not any password field of the user.
				if (App.currentUser.isValid) {
					loginPasswordItem.setIconResource(R.drawable.check_mark);
					loginPasswordItem.setSubtitle("修改");
				} else {
					loginPasswordItem.setIconResource(R.drawable.un_check_mark);
					loginPasswordItem.setSubtitle(getString(R.string.title_to_upgrade));
				}

				bankCardItem.setTitle(getString(R.string.title_account_bank));
				if (App.currentUser.bankVali) {
					bankCardItem.setIconResource(R.drawable.check_mark);
					bankCardItem.setSubtitle("修改");
				} else {
					bankCardItem.setIconResource(R.drawable.un_check_mark);
					bankCardItem.setSubtitle(getString(R.string.title_to_upgrade));
				}

				securityQuestionItem.setTitle(getString(R.string.title_security_question));
				// The security question row offers "设置" when none is set and "修改" once
				// isPassQuestion is true.
				if (App.currentUser.isPassQuestion) {
					securityQuestionItem.setIconResource(R.drawable.check_mark);
					securityQuestionItem.setSubtitle("修改");
				} else {
					securityQuestionItem.setIconResource(R.drawable.un_check_mark);
					securityQuestionItem.setSubtitle("设置");
				}

				refereeItem.setTitle("我的推荐人");
				// isReferee is a string; comparing from the literal side gives false for null
				// instead of throwing.
				if ("true".equals(App.currentUser.isReferee)) {
					refereeItem.setIconResource(R.drawable.check_mark);
					refereeItem.setSubtitle(App.currentUser.refereeName);
					refereeItem.arrowView.setVisibility(View.GONE);
					refereeItem.subtitleView.setTextColor(Color.parseColor("#BDBDBD"));
				} else {
					refereeItem.setIconResource(R.drawable.un_check_mark);
					refereeItem.setSubtitle("设置");
					refereeItem.arrowView.setVisibility(View.VISIBLE);
				}
			}

			pullRefreshLayout.setPullListener(refreshListener);
		}

		return rootView;
	}

	/**
	 * The close button and the back button both end in onBack.
	 */
	@OnClick (R.id.btn_close)
	public void onCloseClick(View view) {
		if (listener != null) {
			listener.onBack();
		}
	}

	/**
	 * Opens GuestManagerActivity directly rather than going through the callback.
	 */
	@OnClick (R.id.btn_guest_manager)
	public void onGuestManagerClick(View view) {
		Intent intent = new Intent();
		intent.setClass(this.getActivity(), GuestManagerActivity.class);
		ActivityUtils.startActivityForward(getActivity(), intent);
	}

	@OnClick (R.id.referee_layout)
	public void onRefereeClick(View view) {
		// Once a referee is recorded, a tap only shows the referee name in a toast.
		if (App.currentUser != null && "true".equals(App.currentUser.isReferee)) {
			ToastUtils.showToast("推荐人为:" + App.currentUser.refereeName);
		} else {
			if (listener != null) {
				listener.onReferee();
			}
		}
	}

	@OnClick (R.id.real_name_layout)
	public void onRealNameClick(View view) {
		// Both a missing user and an unvalidated user are sent to real-name verification; a
		// validated user's tap does nothing.
		if (App.currentUser == null || !App.currentUser.isValid) {
			if (listener != null) {
				listener.onVerifyRealName();
			}
		}
	}

	@OnClick (R.id.phone_layout)
	public void onPhoneClick(View view) {
		// A null user reaches onPhone; only a known user with isValid false is redirected to
		// verification. The next three handlers use the same rule.
		if (App.currentUser == null || App.currentUser.isValid) {
			if (listener != null) {
				listener.onPhone();
			}
		} else {
			if (listener != null) {
				listener.onVerifyRealName();
			}
		}
	}

	@OnClick (R.id.login_password_layout)
	public void onLoginPasswordClick(View view) {
		if (App.currentUser == null || App.currentUser.isValid) {
			if (listener != null) {
				listener.onLoginPassword();
			}
		} else {
			if (listener != null) {
				listener.onVerifyRealName();
			}
		}
	}

	@OnClick (R.id.bank_card_layout)
	public void onBankCardClick(View view) {
		if (App.currentUser == null || App.currentUser.isValid) {
			if (listener != null) {
				listener.onBankCard();
			}
		} else {
			if (listener != null) {
				listener.onVerifyRealName();
			}
		}
	}

	@OnClick (R.id.security_question_layout)
	public void onSecurityQuestionClick(View view) {
		if (App.currentUser == null || App.currentUser.isValid) {
			if (listener != null) {
				listener.onSecurityQuestion();
			}
		} else {
			if (listener != null) {
				listener.onVerifyRealName();
			}
		}
	}

	@OnClick (R.id.btn_back)
	public void onBackClick(View view) {
		if (listener != null) {
			listener.onBack();
		}
	}
}

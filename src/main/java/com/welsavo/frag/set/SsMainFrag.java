/*
 * Settings screen fragment: onCreateView inflates the layout and has xUtils bind the @ViewInject
 * fields and @OnClick handlers, then onCreateView, onResume and refreshViews fill the name, logout
 * text, divider and update badge from App's login and update state. Clicks open other activities,
 * start the about-us request through AboutUsOpener, run the update check through UmengUpdateAgent
 * with UpdateResultListener, or show the logout dialog handled by LogoutDialogListener.
 */
package com.welsavo.frag.set;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.AboutusAndNews;
import com.welsavo.App;
import com.welsavo.FeedBack;
import com.welsavo.LastestNews;
import com.welsavo.Login;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.entities.UserInfo;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;
import com.umeng.update.UmengUpdateAgent;

public class SsMainFrag extends Fragment {
	public static final String TAG = SsMainFrag.class.getSimpleName();
	
	/**
	 * These fields stay null until ViewUtils.inject runs in onCreateView, which is why
	 * refreshViews checks nameText before touching any view.
	 */
	@ViewInject(R.id.name)
	TextView nameText;

	@ViewInject(R.id.login_switch)
	TextView loginPrompt;
	@ViewInject(R.id.logout)
	TextView logoutText;
	@ViewInject(R.id.badge)
	ImageView updateBadge;
	@ViewInject(R.id.update)
	RelativeLayout updateItem;
	@ViewInject(R.id.account_item)
	LinearLayout accountItem;
	@ViewInject(R.id.other_item)
	LinearLayout otherItem;
	@ViewInject(R.id.divider)
	View divider;

	private FragmentManager fragmentManager = getFragmentManager();
	/**
	 * Set through newInstance; a fragment re-created by the system with its empty constructor has
	 * null here.
	 */
	Refreshable  listener;
	/**
	 * Sent as the type extra when AboutUsOpener opens the about-us page.
	 */
	int newsType = 1;
	
	@OnClick(R.id.account_item)
	public void onAccountClick(View v) {
		// Logged out goes to Login; logged in opens MainActivity and then sets
		// App.accountPageOpened.
		if(!App.isLoggedIn()){
			Intent intent = new Intent();
			intent.setClass(getActivity(), Login.class);
			Login.startWithFlag(getActivity(), 1, 1);
		} else {
			MainActivity.start(getActivity(), 5);
			App.accountPageOpened = true;		
		}
	}

	@OnClick(R.id.other_item)
	public void onOtherAccountClick(View v) {
		if(!App.isLoggedIn()){
			Intent intent = new Intent();
			intent.setClass(getActivity(), Login.class);
			Login.startWithFlag(getActivity(), 1, 1);
		} else {
			MainActivity.start(getActivity(), 5);
			App.accountPageOpened = true;		
		}
	}

	@OnClick(R.id.latest_news)
	public void onLatestNewsClick(View v) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), LastestNews.class);
		ActivityUtils.startActivityForward(getActivity(), intent);
	}

	@OnClick(R.id.about_us)
	public void onAboutUsClick(View v) {
		// The request runs asynchronously; the page opens later in AboutUsOpener.handleSuccess,
		// and only for reply code 0000.
		AboutUsOpener fetch = new AboutUsOpener(this, getChildFragmentManager(), getActivity());
		fetch.execute();
	}

	@OnClick(R.id.about_app)
	public void onAboutAppClick(View v) {
		// The string resource goes through App.buildUrl like the server path in AboutUsOpener, and
		// the page opens with type 2 instead of newsType.
		String s =App.buildUrl(App.getStringById(R.string.about_tao_jin_next));
		AboutusAndNews.start(getActivity(), 2, s);
	}

	@OnClick(R.id.update)
	public void onUpdateClick(View v) {
		// Asks the update agent only when App.needsUpdate is already set. Otherwise it just
		// shows a toast.
		if (!App.needsUpdate) {
			ToastUtils.showToast("已是最新版本");
		} else {
			// update directly
			UmengUpdateAgent.setUpdateListener(new UpdateResultListener(this));
			UmengUpdateAgent.update(getActivity());
		}
	}

	@OnClick(R.id.feedback)
	public void onFeedbackClick(View v) {
		Intent intent = new Intent();
		intent.setClass(getActivity(), FeedBack.class);
		ActivityUtils.startActivityForward(getActivity(), intent);
	}

	@OnClick(R.id.logout)
	public void onLogoutClick(View v) {
		// LogoutDialogListener performs the logout when the dialog reports its negative button.
		MessageDialog.show(getChildFragmentManager(), "确定退出登录", "取消", "确定", new LogoutDialogListener(this));
	}

	public static SsMainFrag newInstance(Refreshable listener){
		SsMainFrag frag = new SsMainFrag();
		frag.listener = listener;
		return frag;
	}
	
	public void refreshViews(){
		// Returns at once until onCreateView has bound the views.
		if(nameText == null){
			return;
		}
		if (App.needsUpdate) {
			updateBadge.setVisibility(View.VISIBLE);
		} else {
			updateBadge.setVisibility(View.GONE);
		}
		
		if(App.isLoggedIn()){
			UserInfo u = App.getUserInfo();
			// Name priority: customer name, then masked phone, then customer id. Null or empty
			// values are skipped, so e.g. custName "" with iphone set shows the masked phone.
			if( u.custName !=null && !u.custName.equals("") ){
				nameText.setText(u.custName);
			} else if( u.iphone !=null && !u.iphone.equals("") ){
				nameText.setText(FormatUtils.maskPhone(u.iphone));
			} else if( u.custId !=null && !u.custId.equals("") ){
				nameText.setText(u.custId);
			} else {
				nameText.setText("");
			}
			logoutText.setVisibility(TextView.VISIBLE);
			divider.setVisibility(View.VISIBLE);
			
			accountItem.setVisibility(View.VISIBLE);
			nameText.setVisibility(View.VISIBLE);
			loginPrompt.setVisibility(View.GONE);
			otherItem.setVisibility(View.GONE);
		}else{
			accountItem.setVisibility(View.GONE);
			nameText.setVisibility(View.GONE);
			loginPrompt.setVisibility(View.VISIBLE);
			otherItem.setVisibility(View.VISIBLE);
			
			logoutText.setVisibility(TextView.INVISIBLE);
			divider.setVisibility(View.INVISIBLE);
		}
	}
	

		@Override
		public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
			View v = inflater.inflate(R.layout.ss_main, container, false);
			ViewUtils.inject(this, v);
		
			// Unlike refreshViews, each null check stops the chain once a field is non-null, so
			// custName "" with iphone set leaves nameText as the layout gave it instead of showing
			// the masked phone. Item visibilities are not touched here.
			if (App.isLoggedIn()) {
				UserInfo u = App.getUserInfo();
				if (u.custName != null) {
					if (!u.custName.equals("")) {
						nameText.setText(u.custName);
					}
				} else if (u.iphone != null) {
					if (!u.iphone.equals("")) {
						nameText.setText(FormatUtils.maskPhone(u.iphone));
					}
				} else if (u.custId != null) {
					if (!u.custId.equals("")) {
						nameText.setText(u.custId);
					}
				} else {
					nameText.setText("");
				}
				logoutText.setVisibility(TextView.VISIBLE);
				divider.setVisibility(View.VISIBLE);
			} else {
				// Logged out, the name view itself shows the login text.
				nameText.setText("点击登录");
				logoutText.setVisibility(View.INVISIBLE);
				divider.setVisibility(View.INVISIBLE);
			}
			if (App.needsUpdate) {
				updateBadge.setVisibility(View.VISIBLE);
			} else {
				updateBadge.setVisibility(View.GONE);
			}
			return v;
		}
	
	@Override
	public void onResume() {
		super.onResume();
		// Repeats onCreateView's name logic each time the fragment resumes; the update badge and
		// item visibilities are left alone.
		if (App.isLoggedIn()) {
			UserInfo u = App.getUserInfo();
			if (u.custName != null) {
				if (!u.custName.equals("")) {
					nameText.setText(u.custName);
				}
			} else if (u.iphone != null) {
				if (!u.iphone.equals("")) {
					nameText.setText(FormatUtils.maskPhone(u.iphone));
				}
			} else if (u.custId != null) {
				if (!u.custId.equals("")) {
					nameText.setText(u.custId);
				}
			} else {
				nameText.setText("");
			}
			logoutText.setVisibility(TextView.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		} else {
			nameText.setText("点击登录");
			logoutText.setVisibility(View.INVISIBLE);
			divider.setVisibility(View.INVISIBLE);
		}
	}
	
	public static void setAutoLogin(SharedPreferences prefs, boolean autoLogin){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(AUTO_LOGIN_KEY, autoLogin);
		// commit writes synchronously and returns whether it succeeded; that result is not
		// checked.
		editor.commit();
	}
	
	public static final String AUTO_LOGIN_KEY = "is_auto_login";
}

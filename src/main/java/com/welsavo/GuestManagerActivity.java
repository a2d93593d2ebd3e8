/*
 * Settings screen for the gesture password. initParam sets the views from whether a gesture
 * password is stored: with none stored, the switch is checked and the edit row is hidden; with one
 * stored, the switch is unchecked and the edit row is shown. onResume repeats this through
 * reParam, so the screen reflects changes made on GuestureSetPwd. The forget row appears only when
 * the ForgetGuest extra is true, and it asks for confirmation before sending the user to log in
 * again.
 */
package com.welsavo;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.view.SwitchButton;

public class GuestManagerActivity extends BaseActivity {

	public static final String TAG = GuestManagerActivity.class.getSimpleName();

	@ViewInject(R.id.acm_title)
	private TextView title;
	@ViewInject(R.id.btn_title_left)
	private Button btn_title_left;
	@ViewInject(R.id.acm_layout2)
	private LinearLayout layout2;
	@ViewInject(R.id.acm_layout3)
	private LinearLayout layout3;

	@ViewInject(R.id.activity_switch)
	SwitchButton switchbutton;
	@ViewInject(R.id.acm_tv_guest)
	TextView tv_guest;

	private FragmentManager fm;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guestmanager);
		fm = getSupportFragmentManager();
		// Injects using this activity as the view source; it must run before initParam touches any
		// injected field.
		ViewUtils.inject(this, this);
		context = this;
		btn_title_left.setVisibility(View.VISIBLE);
		initParam();

	}

	private void initParam() {
		title.setText("手势密码");

		if (getIntent().getBooleanExtra("ForgetGuest", false)) {
			layout3.setVisibility(View.VISIBLE);
		} else {
			layout3.setVisibility(View.GONE);
		}
		// 判断是否已经设置方式手势密码
		if (GuesturePwd.isGuesturePwd(App.getPrefs())) {
			switchbutton.setChecked(false);
			tv_guest.setText("修改手势密码");
			layout2.setVisibility(View.VISIBLE);

		} else {
			switchbutton.setChecked(true);
			tv_guest.setText("设置手势密码");
			layout2.setVisibility(View.GONE);
		}

		// 设置手势锁监听
		switchbutton.setOnCheckedChangeListener(new GuestSwitchListener(this));
		// 设置手势密码
		layout2.setOnClickListener(new GuestManagerClickListener(this));

		btn_title_left.setOnClickListener(new GuestManagerBackListener(this));
	}

	// 刷新界面
	private void reParam() {
		// The listener is removed before setChecked and attached again afterwards, so restoring
		// the state here is not handled as a user change.
		if (switchbutton != null) {
			switchbutton.setOnCheckedChangeListener(null);
			title.setText("手势密码");
			if (getIntent().getBooleanExtra("ForgetGuest", false)) {
				layout3.setVisibility(View.VISIBLE);
			} else {
				layout3.setVisibility(View.GONE);
			}
			// 判断是否已经设置方式手势密码
			if (GuesturePwd.isGuesturePwd(App.getPrefs())) {
				switchbutton.setChecked(false);
				tv_guest.setText("修改手势密码");
				layout2.setVisibility(View.VISIBLE);

			} else {
				switchbutton.setChecked(true);
				tv_guest.setText("设置手势密码");
				layout2.setVisibility(View.GONE);
				// Unlike initParam, this also hides the forget row when no gesture password is
				// stored, even if ForgetGuest was passed.
				layout3.setVisibility(View.GONE);
			}
		switchbutton.setOnCheckedChangeListener(new GuestManagerSwitchListener(this));
		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		reParam();

	}

	// 忘记手势密码，确认后重新登录
	@OnClick(R.id.acm_layout3)
	private void layout3Click(View view) {
		// The positive button is labelled cancel and does nothing; re-login is on the negative
		// button.
		new AlertDialog.Builder(context).setTitle("忘记手势密码,需要重新登录").setPositiveButton("取消", null)
				.setNegativeButton("重新登录", new GuestManagerLogoutListener(this)).show();
	}

}

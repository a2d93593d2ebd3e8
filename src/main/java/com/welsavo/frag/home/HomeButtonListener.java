/*
 * Routes taps on the account screen's buttons to other screens, keyed by the tapped view's id, and
 * asks for confirmation before logging out. Every target is started from the activity of the
 * AccountFragment given to the constructor. Logout clears the saved password, tells that
 * fragment's refreshCallback to refresh if one is set, opens Login for a result and only then sets
 * App.currentUser to null.
 */
package com.welsavo.frag.home;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.welsavo.AccountAndSecurity;
import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.MyFinance;
import com.welsavo.R;
import com.welsavo.RechargeAndWithdraw;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.frag.autobid.ActivityAuto;
import com.welsavo.frag.exeporder.ActivityExepOrder;
import com.welsavo.frag.moneylist.MoneyListActivity;
import com.welsavo.frag.myexepgift.ActivityMyGift;
import com.welsavo.frag.transfer.TransferListActivity;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.LoginPrefs;

class HomeButtonListener implements View.OnClickListener {
	HomeButtonListener(AccountFragment fragment) {
		this.fragment = fragment;
	}

	final AccountFragment fragment;
	@Override
	public void onClick(View v) {
		// One Intent is made per click; only the cases that call setClass use it, and the others
		// ignore it.
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.securitySettingLayout:
				AccountAndSecurity.start(fragment.getActivity(), 1);//个人信息首页
				break;
			case R.id.rechargePage:
				RechargeAndWithdraw.start(fragment.getActivity(), 1, null);//充值
				break;
			case R.id.withdrawPage:
				RechargeAndWithdraw.start(fragment.getActivity(), 2, null);//提现
				break;
			case R.id.totalAssetLayout: 
				intent.setClass(fragment.getActivity(), MyFinance.class);
				ActivityUtils.startActivityForward(fragment.getActivity(), intent);
				break;
			case R.id.frozenAssetLayout: //我的金融订单点击事件
				intent.setClass(fragment.getActivity(), ActivityExepOrder.class);
				ActivityUtils.startActivityForward(fragment.getActivity(), intent);
				break;
			case R.id.couponLayout: //我的体验金点击事件
				intent.setClass(fragment.getActivity(), ActivityMyGift.class);
				intent.putExtra("type", 2);
				ActivityUtils.startActivityForward(fragment.getActivity(), intent);
				break;
			case R.id.availableAssetLayout://自动投标点击事件
				intent.setClass(fragment.getActivity(), ActivityAuto.class);
				intent.putExtra("type", 2);
				ActivityUtils.startActivityForward(fragment.getActivity(), intent);
				break;
			case R.id.rechargeManagerLayout:
				intent.setClass(fragment.getActivity(), MoneyListActivity.class);
				ActivityUtils.startActivityForward(fragment.getActivity(), intent);
				break;
			case R.id.withdrawManagerLayout://债权转让点击事件
				// The transfer list opens only when a user is logged in; with no user the tap does
				// nothing.
				if(App.currentUser!=null){
					intent.setClass(fragment.getActivity(), TransferListActivity.class);
					ActivityUtils.startActivityForward(fragment.getActivity(), intent);
				}
				break;
			case R.id.btn_top_left://安全退出点击事件
				// Inside the listener the parameter named fragment is the dialog itself, so the
				// outer AccountFragment has to be reached through
				// HomeButtonListener.this.fragment.
				MessageDialog.show(fragment.getChildFragmentManager(), "确定退出登录", "取消", "确定", new MessageDialogListener() {
					@Override
					public void onPositive(CharSequence title, DialogFragment fragment) {
						fragment.dismiss();
					}
					@Override
					public void onNegative(CharSequence title, DialogFragment fragment) {
						// Login starts and the refresh callback runs while App.currentUser still
						// holds the old user; it is cleared only afterwards.
						LoginPrefs.clearPwd(App.getPrefs());
						if (HomeButtonListener.this.fragment.refreshCallback != null)
							HomeButtonListener.this.fragment.refreshCallback.onRefresh();
						Login.startForResult(HomeButtonListener.this.fragment.getActivity(), 1, 2051);
						App.currentUser=null;
						fragment.dismiss();
					}
				});
				break;
			default:
				break;
		}
	}
}

/*
 * Menu of account security options: the account and bank-card rows go straight to the listener.
 * The login and trade password rows go to the listener only when App.currentUser exists with
 * isTransPwd set, and otherwise start real-name authentication. The real-name row is shown only
 * when App.currentUser exists with isTransPwd false. That check runs in onCreateView and again on
 * every resume, so the row follows changes made on other screens.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.RealNameAuthentication;
import com.welsavo.util.ActivityUtils;

public class SecurityMenuFragment extends BaseFragment {
	public static final String TAG5 = SecurityMenuFragment.class.getSimpleName();

	
	public static SecurityMenuFragment newInstance(SecurityMenuListener listener) {
		SecurityMenuFragment frag = new SecurityMenuFragment();
		frag.listener=listener;
		return frag;
	}
	
	/**
	 * Set by newInstance; every click that calls it checks for null first.
	 */
	SecurityMenuListener listener = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.frag_aas_managerpwd, container, false);
		// Must run before the check below, which uses layoutRealName.
		ViewUtils.inject(this, view);

		setupTitle(view, getString(R.string.manager_pwd), true, false, true);
		
		// A null user hides the row, the same as a user with isTransPwd true.
		if(App.currentUser!=null && !App.currentUser.isTransPwd){
			layoutRealName.setVisibility(View.VISIBLE);
		}else{
			layoutRealName.setVisibility(View.GONE);
		}
		return view;
	}

	@Override
	protected void onLeftClick(View v) {
		ActivityUtils.finishActivityBackward(getActivity());
	}	 
	 
	@ViewInject(R.id.security_layout_account)
	LinearLayout layoutAccount;

	@OnClick(R.id.security_layout_account)
	public void onAccountClick(View v) {
		if (listener != null) {
			listener.onAccountSelected();
		}
	}
	
	
	@ViewInject(R.id.security_layout_bank_card)
	LinearLayout layoutBankCard;
	
	
	@OnClick(R.id.security_layout_bank_card)
	public void onBankCardClick(View v) {
		if (listener != null) {
			listener.onBankCardSelected();
		}
	}
	
	@ViewInject(R.id.security_layout_trans_pwd)
	LinearLayout layoutTransPwd;
	
	
	@ViewInject(R.id.security_layout_real_name)
	LinearLayout layoutRealName;
	
	@OnClick(R.id.security_layout_real_name)
	public void onRealNameClick(View v) {
		startRealNameAuth();
	}
	
	@ViewInject(R.id.security_layout_login_pwd)
	LinearLayout layoutLoginPwd;
	
	@OnClick(R.id.security_layout_login_pwd)
	public void onLoginPwdClick(View v) {
		// A null user falls to the real-name branch.
		if(App.currentUser!=null && App.currentUser.isTransPwd){
			if (listener != null) {
				listener.onLoginPwdSelected();
			}
		}else{
			startRealNameAuth();
		}
		
		
	}
	
	
	@OnClick(R.id.security_layout_trans_pwd)
	public void onTransPwdClick(View v) {
		// Same gate as the trade password change row.
		if(App.currentUser!=null && App.currentUser.isTransPwd){
			if (listener != null) {
				listener.onTransPwdSelected();
			}
		}else{
			startRealNameAuth();
		}
		
		
	}
	
	@Override
	public void onResume(){
		super.onResume();
		if(App.currentUser!=null && !App.currentUser.isTransPwd){
			layoutRealName.setVisibility(View.VISIBLE);
		}else{
			layoutRealName.setVisibility(View.GONE);
		}
	}
	private void startRealNameAuth() {
		// The real-name row and both password rows share this single launch.
		RealNameAuthentication.startForResult(getActivity(), 258, 513);
	}
	
}

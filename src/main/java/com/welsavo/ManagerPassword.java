/*
 * Hosts a set of password pages in main_content. It opens on ResetPayPwdFragment when the type
 * extra is 1 and on SecurityMenuFragment otherwise. The menu page is cached. Every other show
 * method builds a new fragment with its own listener on each call and adds it through
 * addFragmentWithDefaultAnim with the flag true.
 */
package com.welsavo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.welsavo.frag.FindPayPwdFragment;
import com.welsavo.frag.ModifyPwdFragment;
import com.welsavo.frag.PayPwdEntryFragment;
import com.welsavo.frag.PayPwdFragment;
import com.welsavo.frag.PaywdSetupFragment;
import com.welsavo.frag.ResetPayPwdFragment;
import com.welsavo.frag.SecurityMenuFragment;
import com.utils.FragmentUtil;

public class ManagerPassword extends BaseActivity {

	public static final String TAG = ManagerPassword.class.getSimpleName();


	FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.fragment_container_content);
		// type must be read before showChangeFragment, which checks it again to decide how to show
		// the page.
		type = getIntent().getIntExtra("type", -1);
		if(type==1){
			showChangeFragment();
		}else{
			showVerifyFragment();
		}
	}
	
	private SecurityMenuFragment verifyFragment;

	protected void showVerifyFragment() {
		if (verifyFragment == null) {
			verifyFragment = SecurityMenuFragment
					.newInstance(new ManagerPasswordCallback(this));
		}
		FragmentUtil.showFragmentInContainer(fragmentManager, verifyFragment,
				R.id.main_content, TAG);
	}

	private FindPayPwdFragment resetFragment;

	protected void showResetFragment() {
		resetFragment = FindPayPwdFragment
				.newInstance(new ManagerPasswordActionListener(this));
		FragmentUtil.addFragmentWithDefaultAnim(fragmentManager, resetFragment,
				R.id.main_content, TAG, true);

	}

	private PaywdSetupFragment setPasswordFragment;

	protected void showSetPasswordFragment() {
		setPasswordFragment = PaywdSetupFragment
				.newInstance(new ManagerPasswordNavListener(this));
		FragmentUtil.addFragmentWithDefaultAnim(fragmentManager,
				setPasswordFragment, R.id.main_content, TAG, true);
	}

	private PayPwdEntryFragment gestureFragment;

	protected void showGestureFragment() {

		gestureFragment = PayPwdEntryFragment
				.newInstance(new ManagerPasswordBackListener(this));
		FragmentUtil.addFragmentWithDefaultAnim(fragmentManager,
				gestureFragment, R.id.main_content, TAG, true);
	}
	private ResetPayPwdFragment changeFragment;
	protected void showChangeFragment() {
		changeFragment = ResetPayPwdFragment
				.newInstance(new ManagerPasswordStateListener(this));
		// As the entry page (type 1), it is shown plainly in the container. When reached from
		// another page, it is added with the default animation like the other steps.
		if(type==1){
			FragmentUtil.showFragmentInContainer(fragmentManager,
					changeFragment, R.id.main_content, TAG);	
		}else{
			FragmentUtil.addFragmentWithDefaultAnim(fragmentManager,
					changeFragment, R.id.main_content, TAG, true);	
		}
	}

	private ModifyPwdFragment checkFragment;

	protected void showCheckFragment() {
		checkFragment = ModifyPwdFragment
				.newInstance(new ManagerPasswordCancelListener(this));
		FragmentUtil.addFragmentWithDefaultAnim(fragmentManager,
				checkFragment, R.id.main_content, TAG, true);
	}

	private PayPwdFragment tradePasswordFragment;

	protected void showTradePasswordFragment() {
		tradePasswordFragment = PayPwdFragment
				.newInstance(new ManagerPasswordDismissListener(this));
		FragmentUtil.addFragmentWithDefaultAnim(fragmentManager,
				tradePasswordFragment, R.id.main_content, TAG, true);
	}
	/**
	 * -1 when no type extra is given. Only the value 1 changes behaviour.
	 */
	int type=-1;
}

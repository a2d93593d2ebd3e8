/*
 * Last withdraw screen, showing a confirmation built from the VoStep3 passed to newInstance. The
 * text is filled on resume and again whenever the fragment is shown, because a hidden fragment can
 * be shown again without going through onResume. refreshResult() does nothing until the fragment
 * is resumed and data is set. Back goes to the ResultPageListener.
 */
package com.welsavo.frag.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.withdraw.VoStep3;
import com.welsavo.frag.BaseFragment;
import com.utils.NumberUtil;

public class WithdrawResultFragment extends BaseFragment {
	/**
	 * Template with the user name in slot 1 and the amount in slot 2. It is rendered as HTML, so
	 * the font tag colours part of the text.
	 */
	private static final String resultTemplate = "尊敬的%1$s，您的取现申请已经请交，取现金额为%2$s元。预计在下一个工作日到账，请您查看银行明细，如有问题请联系客服<font color=\"#FF0000\">4001234567</font>";
	
	public static final String TAG = WithdrawResultFragment.class.getSimpleName();
	ResultPageListener listener;
	@ViewInject(R.id.fm_withdraw_step2_cardnumber) private TextView resultText;
	private VoStep3 data;
	
	public static WithdrawResultFragment newInstance(ResultPageListener listener, VoStep3 data) {
		WithdrawResultFragment fm = new WithdrawResultFragment();
		fm.listener = listener;
		fm.data = data;
		
		return fm;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fm_withdraw_result, container, false);
		ViewUtils.inject(this, v);
		
		setupTitle(v, getString(R.string.store_withdraw), true, false, true);
		
		return v;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		refreshResult();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden)
			refreshResult();
	}
	
	@Override
	protected void onLeftClick(View v) {
		if (listener != null)
			listener.onBack();
	}
	
	private void refreshResult() {
		// onHiddenChanged can run while the fragment is not resumed, so this check keeps
		// resultText from being written too early.
		if (!isResumed() || data == null)
			return;
		
		String money = NumberUtil.extractNumber(data.withdrawalMoney, 2);
		CharSequence result = App.getHtmlFormat(resultTemplate, data.userName, money);
		resultText.setText(result);
	}
}

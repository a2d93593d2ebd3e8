/*
 * Confirms a transfer-zone purchase. The fragment is created with a listener, a zone id and an
 * amount, and its input field and two buttons are bound by xUtils. Submit starts a
 * TenderCheckRequest with the stored amount, the zone id and the typed input. Cancel tells the
 * listener. BuyNowRequest later reports the stored amount, not the typed text, through onPaid.
 */
package com.welsavo.frag.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;
import com.welsavo.view.TTJEditTextNew;

/**
 * 转让区确认
 *
 */
public class TransferPayFragment extends BaseFragment{

	public static final String TAG = TransferPayFragment.class.getSimpleName();
	
	/**
	 * The host listener. It receives onCancel from this fragment and onPaid from BuyNowRequest
	 * after a "0000" result.
	 */
	TransferPayListener listener;
	
	String zoneId;
	String amount;

	@ViewInject(R.id.paySubmitButton)
	Button submitButton;
	@ViewInject(R.id.payAmountEdit)
    TTJEditTextNew amountEdit;
	@ViewInject(R.id.payCancelButton)
	Button cancelButton;
	
	public static TransferPayFragment newInstance(TransferPayListener listener, String zoneId, String amount) {
		TransferPayFragment tpRecordFragment = new TransferPayFragment();
		tpRecordFragment.listener = listener;
		tpRecordFragment.zoneId = zoneId;
		tpRecordFragment.amount = amount;
		return tpRecordFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.frag_transfer_pay, container, false);
		setupTitle(view, getString(R.string.title_transfer_pay), true, false);
		// Injection also binds the @OnClick methods below, so the buttons do nothing until this
		// runs.
		ViewUtils.inject(this, view);
		return view;
	}

	@OnClick(R.id.paySubmitButton)
	public void onSubmitClick(View v){
		// The amount is checked against the tender first; TenderCheckRequest then buys with the
		// typed trade password.
		new TenderCheckRequest(TransferPayFragment.this, getFragmentManager(),
    			getActivity(), amount, zoneId, amountEdit.getInputText()).execute();
	}
	
	@OnClick(R.id.payCancelButton)
	public void onCancelClick(View v){
		if(listener != null){
			listener.onCancel();
		}
	}
}

/*
 * Shows the confirmation page after a transfer purchase with the project name, and passes its two
 * button taps to a TransferSuccessListener. The project name comes from the field set in
 * newInstance or, once that field is lost after recreation, from the arguments bundle.
 */
package com.welsavo.frag.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public class TransferSuccessFragment extends BaseFragment {

	public static final String TAG = TransferSuccessFragment.class.getSimpleName();

	TransferSuccessListener listener;
	private String projectName;

	@ViewInject(R.id.tv_name_account_page)
	private TextView projectNameText;
	
	@ViewInject(R.id.buy_success_projname)
	private TextView tipText;
	
	@ViewInject(R.id.buy_success_button)
	private Button listButton; // "转让列表"按钮
	
	@ViewInject(R.id.buy_success_back_button)
	private Button backButton;
	
	@ViewInject(R.id.buy_success_text)
	private TextView successText;

	/**
	 * Listener is a plain field set only here. The project name is also put into the
	 * arguments bundle so it survives recreation.
	 */
	public static TransferSuccessFragment newInstance(TransferSuccessListener listener, String _projectName) {
		TransferSuccessFragment frag = new TransferSuccessFragment();
		frag.listener = listener;
		frag.projectName = _projectName;
		Bundle args = new Bundle();
		args.putString("projectName", _projectName);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.buy_success, container, false);
		ViewUtils.inject(this, view);
		// The field is used when set, and the argument is the fallback when it is null.
		if (projectName == null && getArguments() != null) {
			projectName = getArguments().getString("projectName");
		}

		setupTitle(view, getString(R.string.buy_success), false, false);

		// On the buy_success layout, the tip is hidden and the texts are replaced with transfer
		// wording.
		tipText.setVisibility(View.GONE);
		successText.setText("恭喜您购转让成功！");
		projectNameText.setText("项目名称：" + projectName);
		listButton.setText("转让列表");
		return view;
	}

	@OnClick(R.id.buy_success_button)
	private void onTransferListClick(View clickView) {
		// A null listener, as after the fragment is recreated, makes the tap do nothing.
		if (listener != null) {
			listener.onTransferList();
		}
	}
	
	@OnClick(R.id.buy_success_back_button)
	private void onBackClick(View clickView) {
		if (listener != null) {
			listener.onBack();
		}
	}
}

/*
 * Shows the main gift screen with face, popu, record, share, publish and rules controls.
 * onCreateView injects the views, shows and labels the rules button, and binds every control to
 * one RedGiftClickListener. toPage and myMoney are filled in by InitRedGiftRequest after the face
 * or popu request returns.
 */
package com.welsavo.frag.redgift;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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

public final class SendRedGiftFragment extends BaseFragment {

	private static final String TAG = "TestFragment:Content";

	public static SendRedGiftFragment newInstance(RedGiftActionListener listener) {
		SendRedGiftFragment f = new SendRedGiftFragment();
		f.listener = listener;
		return f;
	}

	/**
	 * Package-private so the click listener and InitRedGiftRequest can call it; it is assigned
	 * only in newInstance.
	 */
	RedGiftActionListener listener;
	private FragmentManager fragmentManager;

	/**
	 * Package-private because RedGiftClickListener disables it and InitRedGiftRequest re-enables
	 * it.
	 */
	@ViewInject(R.id.red_gift_face)
	Button faceButton;
	
	@ViewInject(R.id.red_gift_record_view)
	private TextView recordView;
	@ViewInject(R.id.red_gift_share_view)
	private TextView shareView;
	@ViewInject(R.id.red_gift_publish_view)
	private TextView publishView;
	@ViewInject(R.id.red_gift_rules_btn)
	private Button rulesButton;
	/**
	 * Shares the disable and re-enable cycle with faceButton, since both send an
	 * InitRedGiftRequest.
	 */
	@ViewInject(R.id.popu_hongbao)
	Button popuButton;

	private RedGiftClickListener clickListener;

	/**
	 * Holds the server's toPage from the last successful init reply; InitRedGiftRequest reads it
	 * back to pick a listener callback.
	 */
	String toPage;
	
	/**
	 * -1.0 until a balance is parsed, and again whenever the reply's value cannot be parsed.
	 */
	public Double myMoney = -1.0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater
				.inflate(R.layout.frag_red_gift, container, false);

		fragmentManager = getActivity().getSupportFragmentManager();
		ViewUtils.inject(this, view);
		setupTitleLayout(view, "红包", true, false, 1);
		rulesButton.setVisibility(View.VISIBLE);
		rulesButton.setText("红包规则");
		clickListener = new RedGiftClickListener(this);
		// Must follow ViewUtils.inject, since every bound view is null before injection.
		bindClicks();

		return view;
	}

	private void bindClicks() {
		
		faceButton.setOnClickListener(clickListener);
		recordView.setOnClickListener(clickListener);
		shareView.setOnClickListener(clickListener);
		publishView.setOnClickListener(clickListener);
		rulesButton.setOnClickListener(clickListener);
		popuButton.setOnClickListener(clickListener);
	}

	@OnClick(R.id.redgift_submit_btn)
	public void onBackClick(View v) {
		// Assumes listener was set through newInstance.
		listener.onBack();
	}

}

/*
 * Shows the gift name screen. newInstance stores the listener, and onCreateView inflates the
 * layout, injects the views and sets the title. It then shows the current user's name and gives
 * the confirm button a GiftNameClickListener, which calls onConfirm. The title bar's submit button
 * reaches onBack through the @OnClick binding.
 */
package com.welsavo.frag.redgift;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public final class GiftNameFragment extends BaseFragment {

	private static final String TAG = "TestFragment:Content";

	public static GiftNameFragment newInstance(GiftNameListener listener) {
		GiftNameFragment f = new GiftNameFragment();
		f.listener = listener;
		return f;
	}

	/**
	 * Package-private so GiftNameClickListener can read it; it is assigned only in newInstance.
	 */
	GiftNameListener listener;
	private FragmentManager fragmentManager;

	@ViewInject(R.id.red_gift_name_button)
	private Button button;
	private GiftNameClickListener clickListener;

	@ViewInject(R.id.red_gift_accept_username)
	private Button nameButton;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.frag_gift_name, container, false);

		fragmentManager = getActivity().getSupportFragmentManager();
		ViewUtils.inject(this, view);
		setupTitleLayout(view, "红包", true, false, 1);
		clickListener = new GiftNameClickListener(this);

		// Both bind steps use injected views, so they must follow ViewUtils.inject.
		bindHeader();
		
		bindClick();

		return view;
	}
	
	/**
	 * With no current user the button keeps its layout text.
	 */
	private void bindHeader(){
		if(App.currentUser!=null){
			nameButton.setText(App.currentUser.custName);
		}
	}

	private void bindClick() {
		button.setOnClickListener(clickListener);
	}

	@OnClick(R.id.redgift_submit_btn)
	public void onBackClick(View v) {
		listener.onBack();
	}

}

/*
 * Shows the gift action screen. newInstance stores the listener, and onCreateView inflates the
 * layout, injects the annotated views and sets the title bar. It then gives the action button an
 * ActionClickListener, which calls onConfirm. The title bar's submit button reaches onBack through
 * the xUtils @OnClick binding.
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
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public final class GiftActionFragment extends BaseFragment {

	private static final String TAG = "TestFragment:Content";

	public static GiftActionFragment newInstance(GiftActionListener listener) {
		GiftActionFragment f = new GiftActionFragment();
		f.listener = listener;
		return f;
	}

	/**
	 * Package-private so ActionClickListener can read it; it is assigned only in newInstance, so
	 * the fragment should be created through that method.
	 */
	GiftActionListener listener;
	private FragmentManager fragmentManager;

	@ViewInject(R.id.red_gift_action_button)
	private Button button;
	private ActionClickListener clickListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater
				.inflate(R.layout.frag_action_receive_gift, container, false);

		fragmentManager = getActivity().getSupportFragmentManager();
		ViewUtils.inject(this, view);
		setupTitleLayout(view, "红包", true, false, 1);
		clickListener = new ActionClickListener(this);

		// Must run after ViewUtils.inject, because button stays null until injection fills it.
		bindClick();

		return view;
	}

	private void bindClick() {
		button.setOnClickListener(clickListener);
	}

	@OnClick(R.id.redgift_submit_btn)
	public void onBackClick(View v) {
		listener.onBack();
	}

}

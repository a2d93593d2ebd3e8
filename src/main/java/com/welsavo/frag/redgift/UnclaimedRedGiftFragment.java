/*
 * Shows how many gifts are unclaimed and how much money they still hold. It has two action buttons
 * and a close button, all reported through an UnclaimedRedGiftActions listener. count and money
 * are public fields the activity fills in after newInstance and before showing the fragment,
 * because onCreateView reads them straight into the text views.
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
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.FormatUtils;

/**
 * 未领取的红包
 *
 */
public final class UnclaimedRedGiftFragment extends BaseFragment {

	private static final String TAG = "TestFragment:Content";

	/**
	 * Set through newInstance and shared by the two buttons and the close handler.
	 */
	UnclaimedRedGiftActions listener;
	
	private FragmentManager fragmentManager;
	
	@ViewInject(R.id.countText)
	private TextView countText;
	
	@ViewInject(R.id.moneyText)
	private TextView moneyText;
	
	@ViewInject(R.id.leftButton)
	private Button leftButton;
	
	@ViewInject(R.id.rightButton)
	private Button rightButton;
	
	private UnclaimedRedGiftClickListener clickListener;
	
	private RedGiftCreate createResult;
	
	public static UnclaimedRedGiftFragment newInstance(UnclaimedRedGiftActions listener) {
		UnclaimedRedGiftFragment fragment = new UnclaimedRedGiftFragment();
		fragment.listener=listener;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        View layout=inflater.inflate(R.layout.fragment_unclaimed_red_gift, container,false);
        fragmentManager=getActivity().getSupportFragmentManager();
        ViewUtils.inject(this, layout);
		setupTitleLayout(layout, "红包", true, false, 1);
		// A count of 3 shows 未领取红包 : 3个.
		countText.setText("未领取红包 : "+count+"个");
		// The amount goes through FormatUtils.formatMoney before 元 is appended.
		moneyText.setText("红包剩余金额 : "+FormatUtils.formatMoney(money)+"元");
		clickListener = new UnclaimedRedGiftClickListener(this);
		// Runs after clickListener is built, since both buttons are bound to that one object.
		bindListeners();
		return layout;
	}

	private void bindListeners() {
		rightButton.setOnClickListener(clickListener);
		leftButton.setOnClickListener(clickListener);
	}
	
	@OnClick(R.id.btnClose)
	public void onCloseClick(View paramView) {
		listener.onClose();
	}

	
	/**
	 * Filled in by the activity before display and read once, in onCreateView.
	 */
	public int count;
	
	public double total;
	
	/**
	 * 剩余多少钱
	 */
	public double money;
	
	private Double defaultMoney=-1.0;
}

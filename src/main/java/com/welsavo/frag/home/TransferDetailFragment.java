/*
 * Fields come only from newInstance, so a fragment built another way has a null callback and item;
 * loadDetail then just closes the header, and the buttons do nothing. onCreateView injects the
 * views, shows the name at once and hands pull-down to a listener that calls loadDetail, which
 * opening the header starts.
 */
package com.welsavo.frag.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.entities.MoneyPack;
import com.welsavo.entities.TransferZoneList;
import com.welsavo.frag.BaseFragment;
import com.welsavo.view.PullDownUpdateLayout;

/**
 * 转让专区详情: TransferDetailRefreshRequest fills the views on each pull-down. Buying goes to the
 * pay step (showDialog), the bid records to showToast, back to finishActivity.
 */
public class TransferDetailFragment extends BaseFragment {

	public static final String TAG = TransferDetailFragment.class.getSimpleName();

	/**
	 * Null unless set by newInstance; each use checks it.
	 */
	TransferZoneCallback callback;
	/**
	 * Its id feeds the detail request and both buttons.
	 */
	TransferZoneList transferZone;
	MoneyPack moneyPack;

	@ViewInject(R.id.zoneRefreshLayout)
	PullDownUpdateLayout refreshLayout;
	@ViewInject(R.id.zoneProjName)
	TextView projNameText;
	@ViewInject(R.id.zoneCurrentPrice)
	TextView currentPriceText;
	@ViewInject(R.id.zonePromotionBadge)
	ImageView promotionBadge;
	@ViewInject(R.id.zoneInvestPeriods)
	TextView investPeriodsText;
	@ViewInject(R.id.zoneEndTime)
	TextView endTimeText;
	@ViewInject(R.id.zoneStartTime)
	TextView startTimeText;
	@ViewInject(R.id.zoneStatusLayout)
	LinearLayout statusLayout;
	@ViewInject(R.id.zoneFixedPriceLayout)
	LinearLayout fixedPriceLayout;
	@ViewInject(R.id.zoneAuctionLayout)
	LinearLayout auctionLayout;
	@ViewInject(R.id.zoneBuyNowButton)
	Button buyNowButton;
	@ViewInject(R.id.zoneBalance)
	TextView balanceView;
	@ViewInject(R.id.zoneStartAmount)
	TextView startAmountText;
	@ViewInject(R.id.zoneStepAmount)
	TextView stepAmountText;
	@ViewInject(R.id.zoneInvestorCount)
	TextView investorCountText;

	public static TransferDetailFragment newInstance(TransferZoneCallback callback, TransferZoneList zone) {
		TransferDetailFragment fragment = new TransferDetailFragment();
		fragment.callback = callback;
		fragment.transferZone = zone;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_transfer_zone_detail, container, false);
		// Fills the @ViewInject fields from view; every line below that touches them needs this
		// first.
		ViewUtils.inject(this, view);
		setupTitle(view, "转让详情", true, false, true);
		if (transferZone != null) {
			// Only the name comes straight from the passed item.
			projNameText.setText(transferZone.projName);
		}
		refreshLayout.setPullListener(new TransferDetailPullListener(this));
		// Opens the header and fires the first load.
		refreshLayout.showHeader(300);
		return view;
	}

	void loadDetail() {
		// With no item there is nothing to ask for, but the header opened on create must still be
		// closed, or the refresh would never end.
		if (transferZone == null) {
			refreshLayout.finishRefresh();
			return;
		}
		// The fragment is passed along with the id so the request can reach back into it.
		new TransferDetailRefreshRequest(this, getFragmentManager(), getActivity(), transferZone.id).execute();
	}

	@OnClick(R.id.zoneBuyNowButton)
	public void onBuyNowClick(View v) {
		// The pay step takes the transfer's id and the least amount the detail shows (起投金额).
		if (callback != null && transferZone != null) {
			callback.showDialog(transferZone.id, transferZone.startAmount);
		}
	}

	@OnClick(R.id.zoneRecordButton)
	public void onRecordClick(View v) {
		if (callback != null && transferZone != null) {
			callback.showToast(transferZone.id);
		}
	}

	@Override
	protected void onLeftClick(View v) {
		if (callback != null) {
			// The title's left button leaves through the host; without a callback it does nothing.
			callback.finishActivity();
		}
	}
}

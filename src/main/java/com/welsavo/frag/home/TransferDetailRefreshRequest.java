/*
 * Reloads a transfer's details through TransferDetailRequest, writes them into a
 * TransferDetailFragment's views and ends its pull refresh when the request finishes. After the
 * base class handles the reply, a "0000" code fills in price, dates, amounts and the investor
 * count. isInvest and transType decide which of the auction, fixed-price and status layouts is
 * shown, and the signed-in user's balance is displayed.
 */
package com.welsavo.frag.home;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.App;
import com.welsavo.entities.TransferDetail;
import com.welsavo.entities.TransferZoneDetail;
import com.welsavo.net.ReqResult;

class TransferDetailRefreshRequest extends com.welsavo.net.transfer.TransferDetailRequest {
	final TransferDetailFragment owner;

	public TransferDetailRefreshRequest(TransferDetailFragment owner,
			FragmentManager manager, Activity context, String transferId) {
		super(manager, context, transferId);
		this.owner = owner;
	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		owner.refreshLayout.finishRefresh();
	}

	@Override
	protected void handleSuccess(FragmentManager manager, Activity activity, ReqResult<TransferDetail> result) {
		// The base handling runs before any view is touched; other reply codes leave the views as
		// they were.
		super.handleSuccess(manager, activity, result);
		
		if (result != null && result.code != null && result.code.equals("0000")) {
			TransferZoneDetail detailObj = result.results.gridData;
			//当前金额
			if(detailObj.transType.equals("0")) {
				owner.currentPriceText.setText("当前价格："+detailObj.currentAmount+"元");
			} else {
				owner.currentPriceText.setText("    一口价："+detailObj.currentAmount+"元");
			}
			
			if (detailObj.promotion_proj_count != null) {
				// Float.valueOf throws NumberFormatException on non-numeric text; a count of "2"
				// shows the badge, while "0" or a null count hides it.
				float promotion_proj_count = Float.valueOf(detailObj.promotion_proj_count);
				if (promotion_proj_count > 0) {
					owner.promotionBadge.setVisibility(View.VISIBLE);
				} else {
					owner.promotionBadge.setVisibility(View.GONE);
				}
			} else {
				owner.promotionBadge.setVisibility(View.GONE);
			}
			//逾期期数
			owner.investPeriodsText.setText("逾期期数："+detailObj.investPeriods+"期");
			//当前截止时间
			owner.endTimeText.setText("截止时间："+detailObj.endTime);
			owner.startTimeText.setText("即将开始    "+detailObj.startTime);
			
			// isInvest "5" shows the auction or fixed-price layout depending on transType, "3"
			// shows the status layout, and every other value shows the fixed-price layout with the
			// buy button disabled.
			if (detailObj.isInvest.equals("5")) {
				if (detailObj.transType.equals("0")) {
					owner.statusLayout.setVisibility(View.GONE);
					owner.fixedPriceLayout.setVisibility(View.GONE);
					owner.auctionLayout.setVisibility(View.VISIBLE);
				} else {
					owner.auctionLayout.setVisibility(View.GONE);
					owner.statusLayout.setVisibility(View.GONE);
					owner.fixedPriceLayout.setVisibility(View.VISIBLE);
				}
			} else if (detailObj.isInvest.equals("3")) {
				owner.auctionLayout.setVisibility(View.GONE);
				owner.fixedPriceLayout.setVisibility(View.GONE);
				owner.statusLayout.setVisibility(View.VISIBLE);
			} else {
				owner.auctionLayout.setVisibility(View.GONE);
				owner.statusLayout.setVisibility(View.GONE);
				owner.fixedPriceLayout.setVisibility(View.VISIBLE);
				owner.buyNowButton.setEnabled(false);
				// Codes 4, 2, 1 and 0 each set a label; any other code keeps the button's previous
				// text.
				if (detailObj.isInvest.equals("4")) {
					owner.buyNowButton.setText("已结束");
				} else if (detailObj.isInvest.equals("2")) {
					owner.buyNowButton.setText("已终止");
				} else if (detailObj.isInvest.equals("1")) {
					owner.buyNowButton.setText("已流标");
				} else if (detailObj.isInvest.equals("0")) {
					owner.buyNowButton.setText("已转让");
				}
			}
			
			//获取钱包金额
			if(App.currentUser != null) {
				// The user's moneyPack is also stored on the owner fragment.
				owner.moneyPack = App.currentUser.moneyPack;
				owner.balanceView.setText("账户余额："+com.welsavo.util.FormatUtils.formatMoney(owner.moneyPack.balanceAmount)+"元");
				owner.balanceView.setVisibility(View.VISIBLE);
			} else {
				owner.balanceView.setVisibility(View.GONE);
			}
			
			//起投金额
			owner.startAmountText.setText("起投金额："+detailObj.startAmount+"元");
			// Copied into transferZone as well as shown, so the owner keeps the starting amount
			// from this reply.
			owner.transferZone.startAmount = detailObj.startAmount;
			//递增金额
			owner.stepAmountText.setText("递增金额："+com.welsavo.util.FormatUtils.formatMoneyString(detailObj.stepAmount)+"元");
			//投资人次数
			owner.investorCountText.setText("已投标"+detailObj.inversNum+"人");
		}
	}
}

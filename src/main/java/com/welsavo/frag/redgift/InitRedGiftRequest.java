/*
 * Handles the reply to the init request sent when the face or popu button is tapped. A "0000"
 * result stores toPage and the parsed balance on SendRedGiftFragment, then calls one of three
 * listener callbacks chosen by toPage. On finish it re-enables both buttons.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.RedGIftInit;
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.OperateRedGiftRequest;
import com.welsavo.util.ToastUtils;

class InitRedGiftRequest extends OperateRedGiftRequest {
	final SendRedGiftFragment fragment;

	public InitRedGiftRequest(SendRedGiftFragment fragment,FragmentManager fm, Activity ctx) {
		super(fm, ctx);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity ctx,
			ReqResult<RedGIftInit> result) {
		super.handleSuccess(fm, ctx, result);
		if ("0000".equals(result.code)) {
			RedGIftInit tt = result.results;
			if (tt != null) {
				fragment.toPage = tt.toPage;
				// A missing or non-numeric myMoney string lands in the catch and leaves -1.0, the
				// same value SendRedGiftFragment starts with.
				try {
					fragment.myMoney = Double.parseDouble(tt.myMoney);
				} catch (Exception e) {
					fragment.myMoney = -1.0;
				}
				if (fragment.listener != null) {
					// "facehongbao" and "addPopuHb" report only the balance; any other toPage
					// builds share data from url, shareDesc and shareTitle and passes it along
					// with hongbaoNum and hongbaoMoney.
					if ("facehongbao".equals(fragment.toPage)) {
						fragment.listener.onFaceRedGiftReady(fragment.myMoney);
					}else if("addPopuHb".equals(fragment.toPage)){
						fragment.listener.onPopuRedGiftReady(fragment.myMoney);
					} else {
						RedGiftCreate data = new RedGiftCreate();
						data.url = tt.url;
						data.shareDesc = tt.shareDesc;
						data.shareTitle = tt.shareTitle;
						fragment.listener.onCreateRedGift(tt.hongbaoNum,
								tt.hongbaoMoney, fragment.myMoney, data);
					}
				}
			}
		} else {
			ToastUtils.showToast(result.mes);
		}
		
	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		// Undoes the setEnabled(false) that RedGiftClickListener applies before sending, so the
		// user can tap again.
		fragment.faceButton.setEnabled(true);
		fragment.popuButton.setEnabled(true);
	}
}

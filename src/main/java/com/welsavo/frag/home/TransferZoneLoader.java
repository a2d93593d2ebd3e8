/*
 * Built by TransferListFragment.load, it sends the page the list holds and calls finishLoad from
 * onRequestFinish after the base class's own step.
 */
package com.welsavo.frag.home;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.TransferZone;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.TransferZoneRequest;
import com.welsavo.util.ToastUtils;

/**
 * One page of the transfer zone for TransferListFragment.
 */
class TransferZoneLoader extends TransferZoneRequest {
	final TransferListFragment owner;

	TransferZoneLoader(TransferListFragment owner) {
		// owner.page is read here, so callers set it before load creates the loader.
		super(owner.getFragmentManager(), owner.getActivity(), owner.page);
		this.owner = owner;
		setProgressCallback(null);
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<TransferZone> result) {
		// A success code without results counts as a failure.
		if ("0000".equals(result.code) && result.results != null) {
			owner.showPage(result.results);
		} else {
			ToastUtils.showToast(result.mes);
		}
	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		owner.finishLoad();
	}
}

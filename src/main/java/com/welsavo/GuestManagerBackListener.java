/*
 * Click listener for the title back button that closes GuestManagerActivity through
 * ActivityUtils.finishActivityBackward.
 */
package com.welsavo;

import android.view.View;

import com.welsavo.util.ActivityUtils;

/**
 * 设置返回监听
 */
class GuestManagerBackListener implements View.OnClickListener {

	final GuestManagerActivity activity;

	GuestManagerBackListener(GuestManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityUtils.finishActivityBackward(activity);
	}

}

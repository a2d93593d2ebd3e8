/*
 * Progress events from the withdraw sub-screens to their host: start, each step's data, failure
 * tagged with a step name, and reset.
 */
package com.welsavo.frag.withdraw;

import com.welsavo.entities.withdraw.VoStep1;
import com.welsavo.entities.withdraw.VoStep2;

/**
 * 提现子页面回调；
 * 监听提现的进度和结果
 */
public interface WithdrawCallback {
	void onStart();
	void onStep1Success(int flag, VoStep1 data);
	void onStep2Success(String bankImgUrl, VoStep2 data);
	void onFailure(String Step, String msg);
	void onReset();
}

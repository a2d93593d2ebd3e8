package com.welsavo.frag.withdraw;

import com.welsavo.entities.withdraw.VoStep3;

public interface WithdrawResultListener {
	/**
	 * Receives the step-3 result, and only after the server returns "0000".
	 */
	void onWithdrawSuccess(VoStep3 data);
	void onBack();
}

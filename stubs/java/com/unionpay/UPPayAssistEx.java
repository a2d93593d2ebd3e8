// Stand-in for the UnionPay payment plugin (com.unionpay), written from the app's calls.
// Nothing is ever paid: the pay screen answers "cancel" unless a test called setNextResult.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public final class UPPayAssistEx {

    /** Request code of the pay screen; the app's onActivityResult does not look at it. */
    private static final int REQUEST_PAY = 10;

    private static String nextResult;

    private UPPayAssistEx() {
    }

    /**
     * Test hook, not called by the app: the next payment answers with this pay_result
     * ("success", "fail" or "cancel"; null: none, so it answers "cancel"). Used once, then cleared.
     */
    public static void setNextResult(String result) {
        nextResult = result;
    }

    /**
     * Starts the pay screen (payActivityClass, normally PayActivity) for result. It finishes at
     * once and hands the caller's onActivityResult an intent whose extras hold "pay_result".
     * serverMode and the order data (tn) are passed along but not used.
     */
    public static void startPayByJAR(Activity activity, Class<?> payActivityClass, String spId,
            String sysProvider, String orderInfo, String serverMode) {
        String result = nextResult;
        nextResult = null;
        Intent intent = new Intent(activity, payActivityClass);
        intent.putExtra(PayActivity.EXTRA_TN, orderInfo);
        intent.putExtra(PayActivity.EXTRA_MODE, serverMode);
        if (result != null) intent.putExtra(PayActivity.EXTRA_PAY_RESULT, result);
        activity.startActivityForResult(intent, REQUEST_PAY);
    }
}

// Stand-in for the UnionPay payment plugin (com.unionpay.uppay), written from the app's calls.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The pay screen. It shows nothing: it sets its result at once and finishes. The result intent
 * carries "pay_result": "cancel", or what UPPayAssistEx.setNextResult queued in a test.
 */
public class PayActivity extends Activity {

    public static final String EXTRA_PAY_RESULT = "pay_result";
    public static final String EXTRA_TN = "tn";
    public static final String EXTRA_MODE = "mode";

    private static final String CANCEL = "cancel";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getIntent().getStringExtra(EXTRA_PAY_RESULT);
        if (!"success".equalsIgnoreCase(result) && !"fail".equalsIgnoreCase(result)) {
            result = CANCEL;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_PAY_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }
}

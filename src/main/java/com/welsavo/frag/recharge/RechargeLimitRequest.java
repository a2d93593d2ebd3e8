/*
 * Applies the limits reply to RechargeAmountFragment. On code 0000 it sets decimalDigits,
 * minAmount and maxAmount, which AmountTextWatcher and onNextClick check. It also shows the
 * min/max hint, shows the rate hint when isXS is Y, and passes isProduct to App.setMode. Other
 * codes show the server message and leave the fragment's defaults of 0 minimum and 5000 maximum in
 * place.
 */
package com.welsavo.frag.recharge;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.recharge.VoRecharge1;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;
import com.utils.NumberUtil;

import java.util.Locale;

class RechargeLimitRequest extends RechargeCheckRequest {
    final RechargeAmountFragment owner;

    RechargeLimitRequest(RechargeAmountFragment owner, FragmentManager manager, Activity activity) {
        super(manager, activity);
        this.owner = owner;
    }

    @Override
    protected void handleSuccess(FragmentManager manager, Activity activity, ReqResult<VoRecharge1> result) {
        if ("0000".equals(result.code)) {
            VoRecharge1 recharge = result.results;
            // This is the index of the point in the raw maxAmt text, which equals the number of
            // integer digits: "5000.00" gives 4. Text without a point gives -1.
            owner.decimalDigits = recharge.maxAmt.indexOf(".");
            owner.minAmount = NumberUtil.parseDoubleOrDefault(NumberUtil.extractNumber(recharge.minAmt, 2), 0d);
            // If parsing fails the value is 0, and a maximum of 0 turns off clamping in
            // AmountTextWatcher because it checks maxAmount > 0.
            owner.maxAmount = NumberUtil.parseDoubleOrDefault(NumberUtil.extractNumber(recharge.maxAmt, 2), 0d);

            // A minimum of 0 leaves the min part of the hint empty.
            String minLimit = owner.minAmount > 0 ? App.getFormattedString(R.string.recharge_min, owner.minAmount) : "";
            // The raw maxAmt string is shown, not the parsed double.
            String limit = App.getFormattedString(R.string.recharge_min_max, minLimit, recharge.maxAmt);
            owner.balanceHint.setVisibility(View.VISIBLE);
            owner.balanceHint.setText(limit);

            // The comparison ignores case, so "y" also counts. Otherwise the rate hint keeps
            // whatever visibility it already had.
            if ("Y".equals(recharge.isXS.toUpperCase(Locale.getDefault()))) {
                owner.rateHint.setVisibility(View.VISIBLE);
                String rate = App.getFormattedString(R.string.recharge_rate, recharge.sxRate);
                owner.rateHint.setText(rate);
            }
            App.setMode(recharge.isProduct);
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
}

/*
 * Handles the reply to a loan-calculator request by filling the schedule fragment's table and its
 * three total fields. On a "0000" code the returned rows go to the fragment's adapter. The
 * interest is summed across the rows into the static ScheduleFragment.totalRate, and principal
 * plus that sum becomes the displayed total. Any other code shows the server message in a toast.
 * The fragment's adapter, text views and amount must be set before the reply arrives.
 */
package com.welsavo.frag.shortcut;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.Calculator;
import com.welsavo.entities.CalculatorDetail;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account2.CalculatorRequest;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;
import com.utils.NumberUtil;

import java.util.ArrayList;

class LoanCalculatorRequest extends CalculatorRequest{
	final ScheduleFragment fragment;
	public LoanCalculatorRequest(ScheduleFragment fragment,
			FragmentManager fm, Activity activity,String amount, String rate, String crStyle,
			String loanPeriod, String loanPeriodUnit, String rpType) {
		super(fm, activity, amount, rate, crStyle, loanPeriod, loanPeriodUnit, rpType);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<Calculator> result) {
		// super runs first, so the base request's own success handling happens before the fragment
		// is updated.
		super.handleSuccess(fm, activity, result);
		if ("0000".equals(result.code)) {
			fragment.adapter.setItems(result.results.gridData);
			ArrayList<CalculatorDetail> gridData = result.results.gridData;
			// lastIndex is the adapter's final position: with 12 rows it becomes 11, and for an
			// empty grid it is -1.
			fragment.lastIndex = fragment.adapter.getCount() - 1;
			// Reset before summing because totalRate is static and would otherwise carry over the
			// previous calculation.
			ScheduleFragment.totalRate = 0;
			for(CalculatorDetail c : gridData){
				String monthRate = NumberUtil.extractNumber(c.repaymentRate, 2);
				// A rate that does not parse adds 0 instead of failing; rows parsing to 10.5 and
				// 9.5 give a total interest of 20.0.
				ScheduleFragment.totalRate += NumberUtil.parseDoubleOrDefault(monthRate, 0);
			}
			fragment.totalInterestText.setText(FormatUtils.formatMoney(ScheduleFragment.totalRate));
			fragment.totalPrincipalText.setText(FormatUtils.formatMoneyOrZero(fragment.amount));
			
			String principal = NumberUtil.extractNumber(fragment.amount, 2);
			// With an amount parsing to 1000 and totalRate 20.0, the total shown below is 1020.0
			// in money format; an unparsable amount counts as 0.
			double pri = NumberUtil.parseDoubleOrDefault(principal, 0);
			CharSequence cs = App.getHtmlStringById(R.string.st230, FormatUtils.formatMoney(ScheduleFragment.totalRate + pri));
			fragment.totalAmountText.setText(cs);
		} else {
			ToastUtils.showToast(result.mes);
		}
	}

}

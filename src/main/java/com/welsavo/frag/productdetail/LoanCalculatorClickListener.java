/*
 * Opens LoanCalculatorActivity pre-filled from the product on screen. It passes a principal of
 * share count times share amount, the rate, the repayment type and the deadline. It also passes a
 * term and a unit, parsed back out of the two term labels that fillProductDetail wrote.
 */
package com.welsavo.frag.productdetail;

import android.content.Intent;
import android.view.View;

import com.welsavo.frag.shortcut.LoanCalculatorActivity;
import com.welsavo.util.ActivityUtils;

class LoanCalculatorClickListener implements View.OnClickListener {

    final ProductDetailFragment fragment;

    LoanCalculatorClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Both operands are kept up to date by updateInvestAmount and fillProductDetail; for
        // example, 3 shares of 100.0 give a principal extra of 300.0 as a double.
        intent.putExtra("principal", fragment.shareCount * fragment.shareAmount);
        intent.putExtra("rate", fragment.productContent.expectRate);
        intent.putExtra("loanType", fragment.productContent.repayType);
        intent.putExtra("loanTime", fragment.productContent.loanDeadline);

        String loanTerm = fragment.tvLoanTerm.getText().toString();
        String loanTimeUnit = fragment.tvLoanTimeUnit.getText().toString();
        // The two labels are joined and parsed again because fillProductDetail may have put a
        // range in tvLoanTerm. The parsed term and unit are also stored on the fragment.
        String terms = loanTerm + loanTimeUnit;

        if (terms.contains("天")) {
            fragment.loanTimeUnit = "天";
            if (terms.contains("-")) {
                try {
                    // Day ranges keep the upper bound: "15-30天" is cut at 天 (day) to "15-30", then
                    // split on "-" to give "30".
                    String newStr = terms.split("天")[0];
                    String[] cutStr = newStr.split("-");
                    fragment.loanTerm = cutStr[1];
                } catch (Throwable t) {
                    t.printStackTrace();
                }

            } else {
                try {
                    String newStr = terms.split("天")[0];
                    fragment.loanTerm = newStr;
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        } else if (terms.contains("月")) {
            fragment.loanTimeUnit = "月";
            if (terms.contains("+")) {
                try {
                    // Month sums are added: "3+1个月" is cut at 个 to "3+1", split on a literal plus,
                    // and 3 + 1 gives "4".
                    String newStr = terms.split("个")[0];
                    String[] cutStr = newStr.split("[+]");
                    fragment.loanTerm = (Integer.parseInt(cutStr[0]) + Integer.parseInt(cutStr[1]) + "");
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            } else {
                try {
                    String[] cutStr = terms.split("个");
                    fragment.loanTerm = cutStr[0];
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        // If the terms contain neither unit, or a parse throws, loanTimeUnit and loanTerm keep
        // whatever values the fragment already held.
        intent.putExtra("timeType", fragment.loanTimeUnit);
        intent.putExtra("time", fragment.loanTerm);
        intent.putExtra("type", 1);
        intent.setClass(fragment.getActivity(), LoanCalculatorActivity.class);
        ActivityUtils.startActivityForward(fragment.getActivity(), intent);
    }
}

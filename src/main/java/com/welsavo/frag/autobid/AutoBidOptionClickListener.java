/*
 * Handles clicks on the auto-bid option screen. Each of the seven project or repayment rows flips
 * a 0/1 flag in the fragment's projTypeSelected or payTypeSelected list and sets the matching
 * checkbox drawable, so the flag and the image stay in step. Three hint views open an AlertDialog
 * that explains the kept balance, the expected annual rate or the project term. The flag lists and
 * checkbox views belong to AutoBidFragment and must exist before any click arrives.
 */
package com.welsavo.frag.autobid;

import android.app.AlertDialog;
import android.view.View;

import com.welsavo.R;

/**
 * 投标选项复选框及帮助提示的点击监听类
 */
class AutoBidOptionClickListener implements View.OnClickListener {
    final AutoBidFragment fragment;

    AutoBidOptionClickListener(AutoBidFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each row toggles its checkbox's slot: projTypeSelected uses indexes 0-3 and payTypeSelected
     * uses 0-2, with 1 meaning chosen and 0 not. The hints next to the kept balance, the rate and
     * the term open the three help tips.
     */
    @Override
    public void onClick(View v) {
        // The switch has no default branch, so clicks from any other view do nothing.
        switch (v.getId()) {
            //招标项目优选 信用标
            case R.id.projRow1 :
                // Any value other than 1 counts as not chosen, so the else branch turns it into 1;
                // for example, 0 becomes 1 with ic_checkbox_s, and 1 becomes 0 with ic_checkbox_n.
                if (fragment.projTypeSelected.get(0) == 1) {
                    fragment.projTypeSelected.set(0, 0);
                    fragment.projCheckBox0.setBackgroundResource(R.drawable.ic_checkbox_n);
                } else {
                    fragment.projTypeSelected.set(0, 1);
                    fragment.projCheckBox0.setBackgroundResource(R.drawable.ic_checkbox_s);
                }
                break;

            //招标项目优选 净值标
            case R.id.projRow2 :
                // Same toggle for slot 1, paired with projCheckBox1.
                if (fragment.projTypeSelected.get(1) == 1) {
                    fragment.projTypeSelected.set(1, 0);
                    fragment.projCheckBox1.setBackgroundResource(R.drawable.ic_checkbox_n);
                } else {
                    fragment.projTypeSelected.set(1, 1);
                    fragment.projCheckBox1.setBackgroundResource(R.drawable.ic_checkbox_s);
                }
                break;

            //招标项目优选 推荐进
            case R.id.projRow3  :
                // Same toggle for slot 2, paired with projCheckBox2.
                if (fragment.projTypeSelected.get(2) == 1) {
                    fragment.projTypeSelected.set(2, 0);
                    fragment.projCheckBox2.setBackgroundResource(R.drawable.ic_checkbox_n);
                } else {
                    fragment.projTypeSelected.set(2, 1);
                    fragment.projCheckBox2.setBackgroundResource(R.drawable.ic_checkbox_s);
                }
                break;

            //招标项目优选 我的转让
            case R.id.projRow4  :
                // Same toggle for slot 3, the last project slot, paired with projCheckBox3.
                if (fragment.projTypeSelected.get(3) == 1) {
                    fragment.projTypeSelected.set(3, 0);
                    fragment.projCheckBox3.setBackgroundResource(R.drawable.ic_checkbox_n);
                } else {
                    fragment.projTypeSelected.set(3, 1);
                    fragment.projCheckBox3.setBackgroundResource(R.drawable.ic_checkbox_s);
                }
                break;

            //招标还款优选 按月付息
            case R.id.repayRow1 :
                // Repayment rows use payTypeSelected with its own indexes 0 to 2, separate from
                // the project slots.
                if (fragment.payTypeSelected.get(0) == 1) {
                    fragment.payTypeSelected.set(0, 0);
                    fragment.payCheckBox0.setBackgroundResource(R.drawable.ic_checkbox_n);
                } else {
                    fragment.payTypeSelected.set(0, 1);
                    fragment.payCheckBox0.setBackgroundResource(R.drawable.ic_checkbox_s);
                }
                break;

            //招标还款优选 先息后本
            case R.id.repayRow2  :
                if (fragment.payTypeSelected.get(1) == 1) {
                    fragment.payTypeSelected.set(1, 0);
                    fragment.payCheckBox1.setBackgroundResource(R.drawable.ic_checkbox_n);
                } else {
                    fragment.payTypeSelected.set(1, 1);
                    fragment.payCheckBox1.setBackgroundResource(R.drawable.ic_checkbox_s);
                }
                break;

            //招标还款优选 到期还本息
            case R.id.repayRow3  :
                // Slot 2 is the last repayment slot.
                if (fragment.payTypeSelected.get(2) == 1) {
                    fragment.payTypeSelected.set(2, 0);
                    fragment.payCheckBox2.setBackgroundResource(R.drawable.ic_checkbox_n);
                } else {
                    fragment.payTypeSelected.set(2, 1);
                    fragment.payCheckBox2.setBackgroundResource(R.drawable.ic_checkbox_s);
                }
                break;

            //招标规则 账户保留金额提示启动
            case R.id.startHint:
                // The message's example: with 3,000 available and 1,000 kept, 2,000 is left for
                // matching, and an empty field means the whole balance. The close button's
                // listener has an empty onClick, so pressing it only dismisses the dialog.
                AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.getActivity());
                dialog.setTitle("系统提示")
                        .setMessage("例如: 账户可用金额为3,000元，设置账户最小保留金额为1,000元,剩余的2,000元系统自动匹配您设置的规则为您投资.如不填写,系统自动默认账户全部可用金额.")
                        .setPositiveButton("关闭", new RuleHelpDismissListener(this)).show();
                break;

            //招标规则 预计年化收益率提示
            case R.id.endHint:
                // The 0 to 100 range in this message is the same range that RateInputWatcher and
                // PreviousTextRateWatcher enforce on the rate fields.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setTitle("系统提示")
                        .setMessage("请填写预计投资项目的年化收益率(0%-100%).")
                        .setPositiveButton("关闭", new RateHelpDismissListener(this)).show();
                break;

            //招标规则 项目期限提示
            case R.id.leastHint:
                // Explains that leaving the term empty puts no limit on the project term.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(fragment.getActivity());
                builder2.setTitle("系统提示")
                        .setMessage("如不填写,系统不限制项目期限.")
                        .setPositiveButton("关闭", new PeriodHelpDismissListener(this)).show();
                break;
        }
    }
}

/*
 * Applies the same limits to downRateInput: a value from 0 to 100 with at most two decimals. Each
 * check in afterTextChanged runs on its own, and each setText re-enters the watcher with the new
 * text. The replacement values "0", "100", "" and a trimmed decimal all pass every check, so the
 * second run changes nothing.
 */
package com.welsavo.frag.autobid;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 招标规则中预计投资收益率输入时的监听处理类
 */
class RateInputWatcher implements TextWatcher {
    final AutoBidFragment fragment;

    RateInputWatcher(AutoBidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        //输入内容为00则重置文本内容为0,光标移动到结尾
        if (s.toString().equals("00")) {
            fragment.downRateInput.setText("0");
            fragment.downRateInput.setSelection(1);
        }

        //如果输入框内容长度大于等于2 并且 首位为0 并且 第二位不是小数点
        if (s.toString().length() >= 2
                && "0".equals(s.toString().substring(0, 1))
                && !".".equals(s.toString().substring(1, 2))) {
            fragment.downRateInput.setText("0");
            fragment.downRateInput.setSelection(1);
        }

        //如果输入框的内容含有 -
        if (s.toString().contains("-")) {
            fragment.downRateInput.setText("0");
            fragment.downRateInput.setSelection(1);
        }

        //超过100则置为100,无法解析则清空
        if (!"".equals(s.toString())) {
            try {
                if (Double.parseDouble(s.toString().trim()) > 100) {
                    fragment.downRateInput.setText("100");
                    fragment.downRateInput.setSelection(3);
                }
            } catch (Exception e) {
                fragment.downRateInput.setText("");
            }
        }

        //监听小数位,最多输入2位小数
        String temp = s.toString();
        // For "3.141" the part from the point is ".141", 4 characters, which is more than 3, so
        // the last character is dropped to give "3.14".
        if (temp.contains(".")) {
            String str2 = temp.substring(temp.indexOf("."), temp.length());
            if (str2.length() > (3)) {
                fragment.downRateInput.setText(temp.substring(0, s.length() - 1));
                fragment.downRateInput.setSelection(s.toString().length() - 1);
            }
        }
    }
}

/*
 * Screen for sending a red gift: the user enters an amount per gift, a count and a trade password,
 * and submit checks them before starting a save request. Watchers strip leading zeros from the two
 * amount fields, and updateAmountText keeps parsedAmount equal to per-gift amount times count,
 * which submit compares with balance. The type field picks between RedGiftCreateCallback and
 * CreateRedGiftTask. The submit button is disabled when a request starts, and CreateRedGiftTask
 * re-enables it when its request finishes.
 */
package com.welsavo.frag.redgift;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;

import java.util.HashMap;

/**
 * 发红包
 */
public final class RedGiftFragment extends BaseFragment {
    private static final String CONTENT_KEY = "TestFragment:Content";

    /**
     * Sets the host callback that onBackClick, the submit click path and CreateRedGiftTask use.
     */
    public static RedGiftFragment newInstance(RedGiftCallback listener) {
        RedGiftFragment fragment = new RedGiftFragment();
        fragment.listener = listener;
        return fragment;
    }

    private FragmentManager fragmentManager;
    RedGiftCallback listener;

    @ViewInject(R.id.money_input)
    EditText moneyInput;

    @ViewInject(R.id.count_input)
    EditText countInput;

    @ViewInject(R.id.password_input)
    private EditText passwordInput;

    @ViewInject(R.id.amount_text)
    private TextView amountText;

    @ViewInject(R.id.root_layout)
    private LinearLayout rootLayout;

    @ViewInject(R.id.layout_choice)
    private LinearLayout typeLayout;   

    @ViewInject(R.id.submit_button)
    Button submitButton;

    /**
     * Starts at -1, so until something sets it, any total of 0 or more fails the balance check in
     * submit and opens the recharge dialog.
     */
    public Double balance = -1.0;
    
    /**
     * Total cost, per-gift amount times count; -1 means not computed or not parsable, and submit
     * then stops without a message.
     */
    public double parsedAmount = -1;
    /**
     * In submit, 1 picks RedGiftCreateCallback and any other value CreateRedGiftTask; in
     * onCreateView, 2 picks the right-hand header drawable and any other value the left one.
     */
    public int type = -1;
    private RedGiftClickListener2 clickListener16;
    /** 红包金额 */
    private String perMoney;
    /** 红包个数 */
    private String number;
    /** 备注 */
    private String remark;
    /** 交易密码 */
    private String tranPassword;

    /**
     * Set by CreateRedGiftTask on a 0000 reply and handed to the listener's onCreated.
     */
    RedGiftCreate createResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_redgiftcreate, container, false);
        fragmentManager = getActivity().getSupportFragmentManager();
        // Injection has to come before the typeLayout and bindListeners calls below, which read
        // injected fields.
        ViewUtils.inject(this, view);
        setupTitleLayout(view, "红包", true, false, 1);
        if(type == 2)
            typeLayout.setBackgroundResource((R.drawable.btn_red_right));
        else typeLayout.setBackgroundResource((R.drawable.btn_red_left));
        clickListener16 = new RedGiftClickListener2(this);
        bindListeners();
        return view;
    }
    
    /**
     * Watchers on one field run in the order they are added, so AmountTextWatcher sees each change
     * before the leading-zero watcher rewrites the text; that rewrite then triggers both again.
     */
    private void bindListeners() {
        submitButton.setOnClickListener(clickListener16);
        moneyInput.addTextChangedListener(new AmountTextWatcher(RedGiftFragment.this));
        countInput.addTextChangedListener(new AmountTextWatcher(RedGiftFragment.this));
        rootLayout.setOnClickListener(new HideKeyboardListener(RedGiftFragment.this));
        moneyInput.addTextChangedListener(new PerMoneyZeroWatcher(RedGiftFragment.this));
        countInput.addTextChangedListener(new CountZeroWatcher(RedGiftFragment.this));
    }

    @OnClick(R.id.pair_back)
    public void onBackClick(View view) {
        listener.onBack();
    }

    /**
     * Clears the amount label and, if the money field is not empty, shows it formatted after a
     * yuan sign and sets parsedAmount to money times count. Example: money 2.5 and count 4 give
     * parsedAmount 10.0. A blank or non-numeric count throws inside the try, so parsedAmount
     * becomes -1 while the label still shows the money.
     */
    final void updateAmountText() {
        amountText.setText("");
        if(!"".equals(moneyInput.getText().toString())){
            try {
                double amount = Double.parseDouble(moneyInput.getText().toString());
                amountText.setText("￥" + FormatUtils.formatMoney(amount));
                parsedAmount = amount * Integer.parseInt(countInput.getText().toString());
            } catch (Exception ex) {
                parsedAmount = -1;
            }
        }
    }

    /**
     * Checks in order that money, count and trade password are not empty, toasting a message and
     * stopping at the first empty one. A negative parsedAmount stops with no message. A balance
     * that is too low, or exactly 0, opens a recharge dialog instead. Otherwise the four values go
     * into the request map, the submit button is disabled, and the request chosen by type starts.
     */
    final void submit() {
        //红包金额
        perMoney = moneyInput.getText().toString();
        if ("".equals(perMoney)) {
            ToastUtils.showToast("金额不能为空");
            return;
        }
        //红包个数
        number = countInput.getText().toString();
        if("".equals(number)){
            ToastUtils.showToast("红包个数不能为空");
            return;
        }
        //备注
        remark = "";
        //交易密码
        tranPassword = passwordInput.getText().toString();
        if ("".equals(tranPassword)) {
            ToastUtils.showToast("交易密码不能为空");
            return;
        }

        if (parsedAmount < 0) {
            return;
        }

        // Example: balance 50 with total 60 opens the dialog; balance 0 opens it even for a total
        // of 0.
        if (balance < parsedAmount || balance == 0) {
            new AlertDialog.Builder(getActivity()).setTitle("系统提示").setMessage("您的余额不足,是否充值").setPositiveButton("确定", new RechargeDialogListener(this))

            .setNegativeButton("取消", null).show();
            return;
        }

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("perMoney", perMoney);
        map.put("number", number);
        // remark is set to an empty string above, so this entry is always empty.
        map.put("remark", remark);
        map.put("tranpass", tranPassword);

        // CreateRedGiftTask.onRequestFinish enables it again.
        submitButton.setEnabled(false);

        if (type == 1) {
            new RedGiftCreateCallback(RedGiftFragment.this, getChildFragmentManager(), getActivity()).setParams(map);
        } else {
            new CreateRedGiftTask(RedGiftFragment.this, getChildFragmentManager(), getActivity()).setParams(map);
        }
    }

}

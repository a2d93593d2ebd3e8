/*
 * Recharge amount page. The user types an amount, which AmountTextWatcher cleans up and caps, then
 * taps next. onNextClick checks the amount against minAmount and opens the password popup, whose
 * confirm listener calls submitRecharge. The helper listeners and requests read and write this
 * fragment's package-private fields directly. The host hears about success, back, forgot and
 * history through RechargeAmountCallback.
 */
package com.welsavo.frag.recharge;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.RealNameAuthentication;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.ToastUtils;
import com.utils.NumberUtil;

public class RechargeAmountFragment extends BaseFragment {
    public static final String TAG = RechargeAmountFragment.class.getSimpleName();
    @ViewInject(R.id.tv_limit)
    TextView balanceHint;
    @ViewInject(R.id.tv_rate)
    TextView rateHint;
    @ViewInject(R.id.amount_input)
    EditText amountInput;
    /**
     * Set by newInstance; the back, forgot and history clicks do nothing while it is null.
     */
    RechargeAmountCallback callback;
    /**
     * The amount last accepted by onNextClick; PasswordConfirmListener submits this value.
     */
    double amount = 0;
    /**
     * Used by onNextClick; stays 0 until RechargeLimitRequest parses minAmt.
     */
    Double minAmount = 0d;
    /**
     * The cap used by AmountTextWatcher until RechargeLimitRequest replaces it; a parsed value of
     * 0 turns the cap off.
     */
    Double maxAmount = 5000d;
    /**
     * Set to the index of the point in the maxAmt text; AmountTextWatcher compares the length of
     * the integer part with it.
     */
    int decimalDigits = 0;
    /**
     * One instance, reused by each code 0048 dialog that RechargeSubmitRequest shows.
     */
    MessageDialogListener dialogListener = new PasswordDialogListener(this);
    private TextWatcher amountWatcher = new AmountTextWatcher(this);

    @OnClick(R.id.iv_top_back)
    public void onBackClick(View view) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    @OnClick(R.id.fwjmm)
    public void onForgotClick(View view) {
        if (callback != null) {
            callback.onForgot();
        }
    }

    /* 标题栏右边的“充值记录” */
    @Override
    protected void onRightClick(View view) {
        if (callback != null) {
            callback.onHistory();
        }
    }

    public static RechargeAmountFragment newInstance(RechargeAmountCallback callback) {
        RechargeAmountFragment fragment = new RechargeAmountFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_recharge_amount, container, false);
        setupTitle(view, getString(R.string.recharge), true, true, getString(R.string.str_record_of_recharge), true);
        // Binds the @ViewInject fields and @OnClick methods, so it must run before amountInput is
        // used.
        ViewUtils.inject(this, view);
        // The watcher is attached before limits arrive, so early input is checked against the
        // default maximum of 5000.
        amountInput.addTextChangedListener(amountWatcher);
        // The reply is applied later in RechargeLimitRequest.handleSuccess.
        loadLimits();
        return view;
    }

    @OnClick(R.id.next)
    public void onNextClick(View view) {
        // For example, the text "12.5" gives 12.5; a failed parse gives 0, which leads to the
        // not-zero toast.
        amount = NumberUtil.parseDoubleOrDefault(NumberUtil.extractNumber(amountInput.getText().toString(), 2), 0);
        if (amount <= 0) {
            ToastUtils.showToast(R.string.amount_not_zero);
        } else if (amount < minAmount) {
            // For example, a minimum of 100 rejects 50. intValue truncates, so a minimum of 99.5
            // is shown as 99.
            ToastUtils.showToast(App.getFormattedString(R.string.min_limit_s_yuan, minAmount.intValue()));
        } else {
            showPasswordPopup(amountInput, 0);
        }
    }

    private void loadLimits() {
        new RechargeLimitRequest(this, getChildFragmentManager(), getActivity()).execute();
    }

    void submitRecharge(double rechargeAmount, String password) {
        // The reply is handled by RechargeSubmitRequest.handleSuccess.
        new RechargeSubmitRequest(this, getChildFragmentManager(), getActivity(), rechargeAmount, password).execute();
    }

    final void startRealNameAuth() {
        // RechargeSubmitRequest calls this for codes 0002 and 0016.
        RealNameAuthentication.start(getActivity(), 258);
    }

    /**
     * type selects the layout: 0 is password entry with cancel and confirm, and 1 is the recharge
     * error view with fill-amount and forgot links.
     */
    void showPasswordPopup(View parentView, int type) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = null;
        if (type == 0) {
            layout = inflater.inflate(R.layout.pop_password, null);
        } else if (type == 1) {
            layout = inflater.inflate(R.layout.pop_recharge_error, null);
        }
        PopupWindow popWindow = new PopupWindow(layout);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Screen width less 30 px, so a 1080 px display gives 1050.
        popWindow.setWidth(width - 30);
        popWindow.setOutsideTouchable(true);
        // A background drawable lets outside touches and back dismiss the popup on older platform
        // versions.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Focusable so the password EditText can receive keyboard input.
        popWindow.setFocusable(true);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 弹窗显示时让背景变暗
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the whole activity window; PopupDismissListener sets it back to 1.0 when the popup
        // closes.
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        popWindow.update();
        popWindow.setOnDismissListener(new PopupDismissListener(this));
        if (type == 0) {
            EditText passwordInput = (EditText) layout.findViewById(R.id.pwdedit);
            Button cancel = (Button) layout.findViewById(R.id.btn_cancel);
            Button confrim = (Button) layout.findViewById(R.id.btn_ok);
            // Focus goes straight to the password field so typing starts there.
            passwordInput.requestFocus();
            cancel.setOnClickListener(new PopupCancelListener(this, popWindow));
            confrim.setOnClickListener(new PasswordConfirmListener(this, passwordInput, popWindow));

        } else if (type == 1) {
            TextView fillAmt = (TextView) layout.findViewById(R.id.fill_amount);
            TextView forgot = (TextView) layout.findViewById(R.id.btnForgot);
            forgot.setOnClickListener(new ForgotPasswordListener(this));
            fillAmt.setOnClickListener(new PopupFillAmountListener(this, popWindow));
        }
    }
}

/*
 * Activity for topping up and withdrawing money, with the screens swapped in R.id.act_content. The
 * "type" extra picks the first screen: 1 top-up, 2 withdrawal form, 3 top-up history, 4 withdrawal
 * history, and anything else top-up. The same pageType then decides how later screens are shown.
 * Listener fields hold this activity and move the withdrawal flow on through bank search, card
 * binding and the result screen, with shared data kept in dataHolder. Payment results arrive in
 * onActivityResult, where success triggers a balance refresh task.
 */
package com.welsavo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.dialog.MessageDialog;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.entities.withdraw.VoStep2;
import com.welsavo.entities.withdraw.VoStep3;
import com.welsavo.frag.e.AuthCallback;
import com.welsavo.frag.e.AuthGuard;
import com.welsavo.frag.recharge.RechargeAmountFragment;
import com.welsavo.frag.recharge.RechargeHistoryFragment;
import com.welsavo.frag.withdraw.BankSearchFragment;
import com.welsavo.frag.withdraw.BankSelectListener2;
import com.welsavo.frag.withdraw.ResultPageListener;
import com.welsavo.frag.withdraw.WithdrawCallback;
import com.welsavo.frag.withdraw.WithdrawFormFragment;
import com.welsavo.frag.withdraw.WithdrawHistoryFragment;
import com.welsavo.frag.withdraw.WithdrawResultFragment;
import com.welsavo.frag.withdraw.WithdrawResultListener;
import com.welsavo.frag.withdraw.WithdrawStep2Fragment;
import com.welsavo.util.ActivityUtils;
import com.utils.FragmentUtil;

/**
 * 充值提现页面
 */
public class RechargeAndWithdraw extends BaseActivity {
    public static final String TAG = RechargeAndWithdraw.class.getSimpleName();

    private FragmentManager fragmentManager;

    private RechargeAmountFragment rechargeAmountFragment;
    private RechargeHistoryFragment rechargeHistoryFragment;

    WithdrawFormFragment withdrawFormFragment;
    private WithdrawHistoryFragment withdrawHistoryFragment;
    private WithdrawStep2Fragment withdrawStep2Fragment;
    private BankSearchFragment bankSearchFragment;
    private WithdrawResultFragment withdrawResultFragment;

    /**
     * -1 means the "type" extra was missing. showRecharge, showRechargeHistory and
     * showWithdrawHistory compare against it to decide between a first-screen display and an
     * overlay.
     */
    private int pageType = -1;

    private MessageDialogListener dialogListener = new RechargeDialogListener2(this);

    /**
     * Shared withdrawal data for the flow; resetStep clears the saved bank selection in it.
     */
    final WithdrawDataHolder dataHolder = new WithdrawDataHolder(this);

    public static void start(@NonNull FragmentActivity activity, int type, @Nullable AuthCallback authCallback) {
        // The @NonNull is only an annotation, so a null activity is still checked here and the
        // call returns without starting anything.
        if (activity == null) {
            return;
        }

        // If AuthGuard.verifyAuth returns false, the screen is not opened. The authCallback, which
        // may be null, goes to AuthGuard.
        if (!AuthGuard.verifyAuth(activity, authCallback)) {
            return;
        }

        Intent intent = new Intent(activity, RechargeAndWithdraw.class);
        intent.putExtra("type", type);
        ActivityUtils.startActivityForward(activity, intent);
    }
    
    /**
     * WithdrawStepListener, WithdrawStep3Listener, AasInfoListener and RechargeWithdrawListener
     * each hold this activity and are passed to the withdrawal form, card binding, bank search and
     * result fragments.
     */
    protected WithdrawCallback withdrawCallback = new WithdrawStepListener(this);

    protected WithdrawResultListener resultListener = new WithdrawStep3Listener(this);

    protected BankSelectListener2 bankSelectListener = new AasInfoListener(this);

    protected ResultPageListener resultPageListener = new RechargeWithdrawListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_container);
        // Stored before parseIntent and the show methods, because all of them use this field.
        fragmentManager = getSupportFragmentManager();

        parseIntent();
        // Only 1 to 4 have their own screens. For example, type 7 falls to the last branch and
        // shows top-up, just like a missing extra.
        if (pageType == 2) {
            showWithdrawForm();
        } else if (pageType == 1) {
            showRecharge();
        } else if (pageType == 3) {
            showRechargeHistory();
        } else if (pageType == 4) {
            showWithdrawHistory();
        } else {
            showRecharge();
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        pageType = intent.getIntExtra("type", -1);
    }

    private void showFragment(Fragment fragment) {
        // Shows the fragment with -1 for both animation arguments; it is used for a screen opened
        // directly by type.
        FragmentUtil.showFragmentWithAnim(fragmentManager, fragment, R.id.act_content, TAG, -1, -1);
    }

    void addFragment(Fragment fragment, boolean hideTop) {
        // Adds the fragment above the current one with FragmentUtil's default animation; hideTop
        // is passed through.
        FragmentUtil.addFragmentWithDefaultAnim(fragmentManager, fragment, R.id.act_content, TAG, hideTop);
    }

    /* 充值金额 */
    public void showRecharge() {
        if (rechargeAmountFragment == null) {
            // Created once and reused on later calls.
            rechargeAmountFragment = RechargeAmountFragment.newInstance(new RechargePayListener(this));
        }

        // With the extra missing, pageType is -1 and the screen goes through App.showFragment.
        // With any type, including unknown ones such as 7, it goes through showFragment instead.
        if (pageType == -1) {
            App.showFragment(fragmentManager, rechargeAmountFragment, R.id.act_content, TAG);
        } else {
            showFragment(rechargeAmountFragment);
        }
    }

    /* 充值记录 */
    public void showRechargeHistory() {
        if (rechargeHistoryFragment == null) {
            rechargeHistoryFragment = RechargeHistoryFragment.newInstance(new RechargeBackListener(this));
        }

        // When opened directly with type 3, the history is the first screen. Otherwise it is added
        // on top of the current screen, and true is passed as hideTop.
        if (pageType == 3) {
            showFragment(rechargeHistoryFragment);
        } else {
            addFragment(rechargeHistoryFragment, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // The request and result codes are not checked; only the "pay_result" extra in the
            // returned data decides what happens.
            String result = data.getExtras().getString("pay_result");

            String message;
            // Matching ignores case. Any value other than success, fail or cancel does nothing.
            if (result.equalsIgnoreCase("success")) {
                /* 支付成功 */
                refreshBalance();
            } else if (result.equalsIgnoreCase("fail")) {
                message = App.getStringById(R.string.recharge_fail);
                MessageDialog.show(getSupportFragmentManager(), message, dialogListener);
            } else if (result.equalsIgnoreCase("cancel")) {
                // A cancelled payment closes the whole activity with the backward transition.
                ActivityUtils.finishActivityBackward(this);
            }
        }
    }

    /* 找回交易密码 */
    void showForgotPassword() {
        Intent intent = new Intent(this, ManagerPassword.class);
        // Opens ManagerPassword with type 1 in its "type" extra.
        intent.putExtra("type", 1);
        ActivityUtils.startActivityForward(this, intent);
    }

    /* 重新得到第一步的数据时，之前选的支行作废 */
    void resetStep() {
        // The cast selects the update overload that takes a NetAASInfoObj, so the previously
        // chosen bank branch is dropped from dataHolder.
        dataHolder.update((NetAASInfoObj) null);
    }

    /* 获取余额 */
    private void refreshBalance() {
        // Receives this activity twice along with the fragment manager; it runs after a successful
        // payment.
        new RechargeBalanceTask(this, getSupportFragmentManager(), this).execute();
    }

    protected void showWithdrawForm() {
        if (withdrawFormFragment == null) {
            // Created once and reused, with withdrawCallback driving the next steps.
            withdrawFormFragment = WithdrawFormFragment.newInstance(withdrawCallback);
        }
        showFragment(withdrawFormFragment);
    }

    protected void showWithdrawHistory() {
        if (withdrawHistoryFragment == null) {
            withdrawHistoryFragment = WithdrawHistoryFragment.newInstance(new RechargeDialogListener(this));
        }
        // Same pattern as the top-up history: shown as the first screen for type 4, otherwise
        // added on top with hideTop set to true.
        if (pageType == 4) {
            showFragment(withdrawHistoryFragment);
        } else {
            addFragment(withdrawHistoryFragment, true);
        }
    }

    /* 绑定银行卡 */
    protected void showWithdrawStep2(String realName, VoStep2 bankInfo) {
        // Later withdrawal steps are created fresh on each call with the data they need and shown
        // through App.showFragment.
        withdrawStep2Fragment = WithdrawStep2Fragment.newInstance(resultListener, realName, bankInfo);
        App.showFragment(fragmentManager, withdrawStep2Fragment, R.id.act_content, TAG);
    }

    /* 选择银行 */
    protected void showBankSearch(String cardNum, String userName) {
        bankSearchFragment = BankSearchFragment.newInstance(bankSelectListener, cardNum, userName);
        App.showFragment(fragmentManager, bankSearchFragment, R.id.act_content, TAG);
    }

    protected void showWithdrawResult(VoStep3 data) {
        withdrawResultFragment = WithdrawResultFragment.newInstance(resultPageListener, data);
        App.showFragment(fragmentManager, withdrawResultFragment, R.id.act_content, TAG);
    }


}

/*
 * Runs a three-step verification screen. onCreateView finds every step view, copies the session id
 * and verify code from App.currentUser, starts an AuthInitRequest and sends all button taps to one
 * shared AuthClickListener. showStep switches which step container is visible and styles each
 * step's index, bar and label as on, off or done. validateInput checks text through
 * PasswordChecker and shows failures as a toast. registerSmsReceiver listens for incoming SMS
 * through a VerifyCodeCallback and onDestroy unregisters it; the countdown fields and
 * countdownTask are state shared with CountdownRunnable.
 */
package com.welsavo.frag.bankauth;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.usercenter.BankObj;
import com.welsavo.frag.BaseFragment;
import com.welsavo.frag.regestlogin.SMSBroadcastReceiver;
import com.welsavo.util.PasswordChecker;
import com.welsavo.util.ToastUtils;

import java.util.List;

/**
 * description: 安全验证
 */
public class SecurityVerifyFragment extends BaseFragment {
    public static final String TAG = SecurityVerifyFragment.class.getSimpleName();
    /**
     * Action of the system broadcast delivered when an SMS arrives, used for the receiver's
     * filter.
     */
    private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    private TextView           titleText;

    /**
     * rightButton2 is the title bar's icon_left button; onCreateView makes it visible and routes
     * it through the shared listener.
     */
    Button sendCodeButton, rightButton2;
    // 下一步按钮
    Button nextButton, resendButton, cancelButton;
    // 重新发送验证码
    TextView sendCodeView;


    // 第一步
    private TextView      stepOneLabel;
    private TextView      stepOneIndex;
    private TextView      stepOneBar;
    private LinearLayout  stepOneContainer;
    private RelativeLayout contentLayout;

    // 第二步
    private TextView     stepTwoLabel;
    private TextView     stepTwoIndex;
    private TextView     stepTwoBar;
    private LinearLayout stepTwoContainer;

    // 第三步
    private TextView     stepThreeLabel;
    private TextView     stepThreeIndex;
    private LinearLayout stepThreeContainer;

    /**
     * Reused by showStep for each bar it resizes; after a call it holds the params of the last bar
     * touched.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * phoneInput and nameInput sit in step one, codeInput in step two, and the new, confirm and
     * trade password inputs in step three.
     */
    EditText phoneInput, codeInput, nameInput, newPwdInput, confirmPwdInput, tradePwdInput;

    String[] stepNames;
    // 可用银行数据
    List<BankObj>  bankList;

    /**
     * Countdown length in seconds; remainingSeconds starts at the same 120.
     */
    int countdownSeconds = 120;
    int remainingSeconds = countdownSeconds;
    /**
     * Set to 0 by the constructor; the STEP constants 1 to 4 are the values showStep acts on.
     */
    int     currentStep;
    private final int STEP_ONE   = 1;
    private final int STEP_TWO   = 2;
    private final int STEP_THREE = 3;
    private final int STEP_FOUR  = 4;
    Button confirmButton;
    // 请求序列
    String sessionId;
    String verifyCode;
    AuthStepCallback       callback;
    /**
     * Set only after registration succeeds, so onDestroy unregisters only a receiver that was
     * registered.
     */
    SMSBroadcastReceiver   smsReceiver;

    public SecurityVerifyFragment() {
        currentStep = 0;
    }

    public static SecurityVerifyFragment newInstance(AuthStepCallback callback) {
        SecurityVerifyFragment fragment = new SecurityVerifyFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sub_vip_auth, container, false);
        rightButton2 = (Button) v.findViewById(R.id.icon_left);
        rightButton2.setVisibility(View.VISIBLE);
        titleText = (TextView) v.findViewById(R.id.title_text);

        // 第一步
        stepOneLabel = (TextView) v.findViewById(R.id.auth_sub_name);
        stepOneIndex = (TextView) v.findViewById(R.id.auth_step_index);
        stepOneBar = (TextView) v.findViewById(R.id.auth_step_bar);
        stepOneContainer = (LinearLayout) v.findViewById(R.id.step_one_layout);
        phoneInput = (EditText) v.findViewById(R.id.auth_phone_input);
        nameInput = (EditText) v.findViewById(R.id.auth_name_input);
        nextButton = (Button) v.findViewById(R.id.auth_next_button);
        // 第二步
        stepTwoLabel = (TextView) v.findViewById(R.id.auth_sub_name_two);
        stepTwoIndex = (TextView) v.findViewById(R.id.auth_step_index_two);
        stepTwoBar = (TextView) v.findViewById(R.id.auth_step_bar_two);
        stepTwoContainer = (LinearLayout) v.findViewById(R.id.step_two_layout);
        sendCodeView = (TextView) v.findViewById(R.id.auth_send_code_view);
        codeInput = (EditText) v.findViewById(R.id.auth_code_input);
        confirmButton = (Button) v.findViewById(R.id.auth_confirm_button);
        resendButton = (Button) v.findViewById(R.id.auth_resend_button);
        // 第三步
        stepThreeLabel = (TextView) v.findViewById(R.id.auth_sub_name_three);
        newPwdInput = (EditText) v.findViewById(R.id.password_input);
        confirmPwdInput = (EditText) v.findViewById(R.id.confirm_password_input);
        tradePwdInput = (EditText) v.findViewById(R.id.trade_password_input);
        stepThreeIndex = (TextView) v.findViewById(R.id.auth_step_index_three);
        stepThreeContainer = (LinearLayout) v.findViewById(R.id.step_three_layout);
        sendCodeButton = (Button) v.findViewById(R.id.auth_right_action);
        cancelButton = (Button) v.findViewById(R.id.auth_right_cancel);

        contentLayout = (RelativeLayout) v.findViewById(R.id.content_layout);

        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            verifyCode = App.currentUser.vacode();
        }
        new AuthInitRequest(this, getFragmentManager(), getActivity()).execute();

        // Six buttons and the send-code text view share one AuthClickListener instance, created as
        // a field with this fragment.
        rightButton2.setOnClickListener(clickListener2);
        nextButton.setOnClickListener(clickListener2);
        confirmButton.setOnClickListener(clickListener2);
        resendButton.setOnClickListener(clickListener2);
        sendCodeButton.setOnClickListener(clickListener2);
        cancelButton.setOnClickListener(clickListener2);
        sendCodeView.setOnClickListener(clickListener2);
        // Taps on the content background go to a KeyboardHideListener bound to this fragment.
        contentLayout.setOnClickListener(new KeyboardHideListener(this));

        return v;
    }

    /**
     * 验证输入内容格式
     *
     * @param input 用户输入
     * @return 是否通过
     */
    boolean validateInput(String input) {
        // Delegates to checkInput, which shows its own toast on failure, so callers need only the
        // boolean.
        return checkInput(input);
    }

    /**
     * 验证输入内容格式
     *
     * @param input 用户输入
     * @return 是否通过
     */
    private boolean checkInput(String input) {
        // The checker's result doubles as the message: when it is not the pass value, it is shown
        // as a toast and false is returned.
        String msg = PasswordChecker.validatePassword(input, 2);
        if (msg == "1") {
            return true;
        } else {
            ToastUtils.showToast(msg);
        }
        return false;
    }

    /**
     * 显示appStep步
     *
     * @param appStep 顺序
     */
    @SuppressWarnings("deprecation")
    void showStep(int appStep) {
        // Step 1 makes step one active with a 200dp bar and collapses step two to a grey 30dp bar;
        // values outside 1 to 4 change nothing.
        if (appStep == STEP_ONE) {
            titleText.setText(getResources().getText(R.string.auth_mini_title));
            stepOneContainer.setVisibility(View.VISIBLE);
            layoutParams = (RelativeLayout.LayoutParams) stepOneBar.getLayoutParams();
            // Bars are sized in dp through App.dpToPx, so the 200dp active bar and the 30dp
            // collapsed bar keep their ratio across screen densities.
            layoutParams.height = App.dpToPx(200);
            stepOneBar.setLayoutParams(layoutParams);
            stepOneIndex.setBackgroundResource(R.drawable.auth_step_circle_on);
            stepOneBar.setBackgroundResource(R.drawable.auth_step_bar_on);
            stepOneLabel.setBackgroundResource(R.drawable.auth_rect_on);
            stepOneLabel.setTextColor(App.getInstance().getResources().getColor(R.color.common_text_white));
            stepTwoContainer.setVisibility(View.GONE);
            layoutParams = (RelativeLayout.LayoutParams) stepTwoBar.getLayoutParams();
            layoutParams.height = App.dpToPx(30);
            stepTwoBar.setLayoutParams(layoutParams);
            stepTwoIndex.setBackgroundResource(R.drawable.auth_step_circle_off);
            stepTwoBar.setBackgroundResource(R.drawable.auth_step_bar_off);
            stepTwoLabel.setBackgroundResource(R.drawable.auth_rect_off);
            stepTwoLabel.setTextColor(App.getInstance().getResources().getColor(R.color.auth_text_grey));
        } else if (appStep == STEP_TWO || appStep == STEP_THREE || appStep == STEP_FOUR) {
            stepOneContainer.setVisibility(View.GONE);
            layoutParams = (RelativeLayout.LayoutParams) stepOneBar.getLayoutParams();
            layoutParams.height = App.dpToPx(30);
            stepOneBar.setLayoutParams(layoutParams);
            stepOneIndex.setBackgroundResource(R.drawable.auth_step_circle_done);
            stepOneBar.setBackgroundResource(R.drawable.auth_step_bar_done);
            stepOneLabel.setBackgroundResource(R.drawable.auth_rect_done);
            stepOneLabel.setTextColor(App.getInstance().getResources().getColor(R.color.auth_text_done));
            // Step 2 makes step two active; steps 3 and 4 mark it done instead.
            if (appStep == STEP_TWO) {
                titleText.setText(getResources().getText(R.string.auth_mini_title));
                stepTwoContainer.setVisibility(View.VISIBLE);
                layoutParams = (RelativeLayout.LayoutParams) stepTwoBar.getLayoutParams();
                layoutParams.height = App.dpToPx(200);
                stepTwoBar.setLayoutParams(layoutParams);
                stepTwoIndex.setBackgroundResource(R.drawable.auth_step_circle_on);
                stepTwoBar.setBackgroundResource(R.drawable.auth_step_bar_on);
                stepTwoLabel.setBackgroundResource(R.drawable.auth_rect_on);
                stepTwoLabel.setTextColor(App.getInstance().getResources().getColor(R.color.common_text_white));
            } else {
                stepTwoContainer.setVisibility(View.GONE);
                layoutParams = (RelativeLayout.LayoutParams) stepTwoBar.getLayoutParams();
                layoutParams.height = App.dpToPx(30);
                stepTwoBar.setLayoutParams(layoutParams);
                stepTwoIndex.setBackgroundResource(R.drawable.auth_step_circle_done);
                stepTwoBar.setBackgroundResource(R.drawable.auth_step_bar_done);
                stepTwoLabel.setBackgroundResource(R.drawable.auth_rect_done);
                stepTwoLabel.setTextColor(App.getInstance().getResources().getColor(R.color.auth_text_done));
                // Step 3 shows the password container under its own title. Step 4 hides it, marks
                // all three indicators done and leaves the title as it was.
                if (appStep == STEP_THREE) {
                    titleText.setText("设置交易密码");
                    stepThreeContainer.setVisibility(View.VISIBLE);
                    stepThreeLabel.setBackgroundResource(R.drawable.auth_rect_on);
                    stepThreeIndex.setBackgroundResource(R.drawable.auth_step_circle_on);
                    stepThreeLabel.setTextColor(App.getInstance().getResources().getColor(R.color.common_text_white));
                } else {
                    stepThreeContainer.setVisibility(View.GONE);
                    stepThreeIndex.setBackgroundResource(R.drawable.auth_step_circle_done);
                    stepThreeLabel.setBackgroundResource(R.drawable.auth_rect_done);
                    stepThreeLabel.setTextColor(App.getInstance().getResources().getColor(R.color.auth_text_done));
                }
            }
        }
    }

    public void registerSmsReceiver() {
        // A new receiver is built on each call, wrapping a VerifyCodeCallback for this fragment.
        SMSBroadcastReceiver receiver = SMSBroadcastReceiver.newInstance(new VerifyCodeCallback(this));
        IntentFilter filter = new IntentFilter(SMS_RECEIVED_ACTION);
        // Maximum priority places this receiver ahead of lower-priority receivers of the ordered
        // SMS broadcast.
        filter.setPriority(Integer.MAX_VALUE);
        Activity activity = getActivity();
        // Nothing is registered when the fragment has no activity or the activity is finishing,
        // and smsReceiver then keeps its previous value.
        if (activity != null && !activity.isFinishing()) {
            activity.registerReceiver(receiver, filter);
            smsReceiver = receiver;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销短信监听广播
        if (smsReceiver != null) {
            // Unregistered from the activity because that is where registerSmsReceiver registered
            // it.
            getActivity().unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Field initialisers run at construction, so the listener and the countdown task both exist
     * before onCreateView runs.
     */
    View.OnClickListener clickListener2 = new AuthClickListener(this);
    Runnable             countdownTask  = new CountdownRunnable(this);
}

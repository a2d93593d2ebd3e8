/*
 * Shows the screen for resetting the trade password, with the masked phone of the signed-in
 * account, and forwards each of its three buttons to the ResetPayPwdListener passed to
 * newInstance. The reset_set button is enabled only when the user info says isPassQuestion; the
 * other buttons keep their layout state. The fragment sends no request itself: the listener
 * decides what each tap does.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.UserInfo;
import com.welsavo.util.FormatUtils;

public class ResetPayPwdFragment extends BaseFragment {

    public static final String TAG120 = ResetPayPwdFragment.class.getSimpleName();

    /**
     * Set only through newInstance; each click handler checks it for null, so a fragment built
     * another way ignores taps.
     */
    ResetPayPwdListener listener;

    protected FindPayPwdFragment host;

    FragmentManager fragmentManager;

    PaywdSetupFragment pendingRequest;

    @ViewInject(R.id.account_hint)
    TextView accountHint;

    @ViewInject(R.id.reset_query)
    Button firstButton;

    @ViewInject(R.id.reset_set)
    Button secondButton;

    @ViewInject(R.id.reset_back)
    Button thirdButton;

    public static ResetPayPwdFragment newInstance(ResetPayPwdListener listener) {
        ResetPayPwdFragment frag = new ResetPayPwdFragment();
        frag.listener = listener;

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resetpaywd, container, false);

        ViewUtils.inject(this, view);

        setupTitle(view, getString(R.string.my_deal_password), true, false);

        // When App.getUserInfo returns null, both the enabled state of reset_set and the account
        // hint stay at their layout defaults.
        UserInfo userInfo = App.getUserInfo();
        if (userInfo != null) {
            if (userInfo.isPassQuestion) {
                secondButton.setEnabled(true);
            }
            else {
                secondButton.setEnabled(false);
            }
        }

        if (userInfo != null) {
            accountHint.setText("正在为账户" + FormatUtils.maskPhone(userInfo.iphone) + "重置交易密码");
        }

        return view;
    }

    @OnClick(R.id.reset_query)
    public void onFirstClick(View v) {
        fragmentManager = getFragmentManager();
        if (listener != null) {
            listener.onSetPassword();
        }
    }

    @OnClick(R.id.reset_set)
    public void onSecondClick(View v) {
        // The question-based reset is forwarded only while pendingRequest is null; reset_query and
        // reset_back forward without that check.
        if (pendingRequest == null && listener != null) {
            listener.onResetByQuestion();
        }
    }

    @OnClick(R.id.reset_back)
    public void onThirdClick(View v) {
        if (listener != null) {
            listener.onBack();
        }
    }

}

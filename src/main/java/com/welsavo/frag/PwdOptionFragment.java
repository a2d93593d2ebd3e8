/*
 * Password option screen that drives a two-popup flow. Tapping forgot-password opens the cmd 0
 * popup with cancel and change. Change switches to the cmd 1 popup with call and cancel, and
 * cancel there returns to cmd 0. While a popup is shown, showPopup dims the activity window to 0.5
 * alpha, and PopupDismissListener restores it on dismiss. The back button only reports onCancel to
 * the BankCardCallback.
 */
package com.welsavo.frag;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.welsavo.R;

public class PwdOptionFragment extends BaseFragment {
    public static final String TAG22 = PwdOptionFragment.class.getSimpleName();
    /**
     * Anchor for popups opened from inside another popup, since the original clicked view isn't
     * passed along.
     */
    @ViewInject(R.id.item_edit)
    EditText passwordEdit;

    @OnClick(R.id.forgot_pwd_txt)
    public void onForgotPwdClick(final View view) {
        showPopup(view, 0);
    }

    @OnClick(R.id.back_btn)
    public void onBackClick(final View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Set only through newInstance; may be null, so onBackClick checks it.
     */
    private BankCardCallback listener;

    public static PwdOptionFragment newInstance(final BankCardCallback listener) {
        PwdOptionFragment frag = new PwdOptionFragment();
        frag.listener = listener;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = null;

        view = inflater.inflate(R.layout.chg_trans_pwd, container, false);
        setupTitle(view, getString(R.string.title_bank_chg_trans_pwd), true, false);

        ViewUtils.inject(this, view);

        return view;
    }

    /**
     * Only cmd 0 and cmd 1 inflate a layout and wire buttons; cmd picks the popup layout and which
     * buttons get listeners.
     */
    void showPopup(final View view, final int cmd) {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Despite the name, this is the width in pixels; the popup is 30 px narrower, for example
        // 1080 gives 1050.
        int screenWidthDip = metrics.widthPixels;

        View popupView = null;
        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        if (cmd == 0) {
            popupView = inflater.inflate(R.layout.chg_paypwd_popup, null);
        } else if (cmd == 1) {
            popupView = inflater.inflate(R.layout.forgot_paypwd_popup, null);
        }

        final PopupWindow popup = new PopupWindow(popupView);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(screenWidthDip - 30);
        popup.setOutsideTouchable(true);
        // A fully transparent background is set together with outside-touchable and focusable, so
        // the popup can close on an outside touch or back press.
        popup.setBackgroundDrawable(new ColorDrawable(0x0));
        popup.setFocusable(true);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup is up; PopupDismissListener sets alpha
        // back to 1.
        lp.alpha = 0.5f;

        getActivity().getWindow().setAttributes(lp);
        popup.showAtLocation(view, Gravity.CENTER, 0, 0);
        popup.update();
        //再设置popupWindow的监听，并且实现PopopWindow的消失监听接口，并且实现onDismiss方法
        popup.setOnDismissListener(new PopupDismissListener(this));

        if (cmd == 0) {
            final Button cancelBtn = (Button) popupView.findViewById(R.id.btn_cancel);
            final Button chgBtn = (Button) popupView.findViewById(R.id.btn_chg_pay_pwd);

            // In cmd 0, cancel only closes the popup, while change moves on to the cmd 1 popup.
            cancelBtn.setOnClickListener(new PopupDismissClickListener(this, popup));
            chgBtn.setOnClickListener(new PopupSelectOneClickListener(this, popup));
        } else if (cmd == 1) {
            final TextView cancelBtn = (TextView) popupView.findViewById(R.id.forgot_pwd_cancel_txt);
            final TextView callBtn = (TextView) popupView.findViewById(R.id.forgot_pwd_call_txt);

            // In cmd 1, call only shows a toast and leaves the popup open, while cancel goes back
            // to cmd 0.
            callBtn.setOnClickListener(new ForgotPwdClickListener(this));
            cancelBtn.setOnClickListener(new PopupSelectZeroClickListener(this, popup));
        }
    }
}

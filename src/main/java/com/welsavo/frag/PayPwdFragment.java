/*
 * Screen with old, new and confirm password fields and no SMS code. A shared PayPwdTextWatcher
 * enables submit only while all three fields validate, and touching the background hides the
 * keyboard through PayPwdTouchListener. Submit sends the three values through PayPwdRequest, which
 * calls back into listener. The back button also calls listener.onSuccess, so one callback covers
 * both outcomes.
 */
package com.welsavo.frag;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.view.TTJEditTextNew;

public class PayPwdFragment extends BaseFragment {
    public static final String TAG24 = PayPwdFragment.class.getSimpleName();
    @ViewInject(R.id.trans_old_pwd_edit)
    TTJEditTextNew oldPwdEdit;
    @ViewInject(R.id.trans_new_pwd_edit)
    TTJEditTextNew newPwdEdit;
    @ViewInject(R.id.trans_confirm_pwd_edit)
    TTJEditTextNew confirmPwdEdit;
    @ViewInject(R.id.trans_submit_btn)
    Button submitButton;
    @ViewInject(R.id.back_btn)
    Button backButton3;
    @ViewInject(R.id.fgt_paypwd_container)
    LinearLayout container;
    /**
     * May be null; each call site checks it before use.
     */
    OnPwdSuccessListener listener;

    /**
     * Assigned in initViews and read by PayPwdTouchListener.
     */
    InputMethodManager inputMethodManager;

    public static PayPwdFragment newInstance(final OnPwdSuccessListener listener) {
        PayPwdFragment frag = new PayPwdFragment();
        frag.listener = listener;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = null;

        view = inflater.inflate(R.layout.activity_trans_pwd, container, false);
        // setupTitle only needs the inflated view, so it can run before field injection.
        setupTitle(view, getString(R.string.title_pay_pwd), true, false);
        if (view != null) {
            ViewUtils.inject(this, view);
        }

        // Reads the injected fields, so it must come after ViewUtils.inject.
        initViews();

        return view;
    }

    private void initViews() {
        // Links confirm to new and disables submit before watchers are attached, so the button
        // starts disabled.
        confirmPwdEdit.setPairedEdit(newPwdEdit);
        submitButton.setEnabled(false);
        PayPwdTextWatcher watcher = new PayPwdTextWatcher(this);
        oldPwdEdit.editText.addTextChangedListener(watcher);
        newPwdEdit.editText.addTextChangedListener(watcher);
        confirmPwdEdit.editText.addTextChangedListener(watcher);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any touch on the container goes to the keyboard-hiding listener.
        container.setOnTouchListener(new PayPwdTouchListener(this));
    }

    @OnClick(R.id.trans_submit_btn)
    public void onSubmitClick(final View view) {

        // Values are passed in the order old, new, confirm, matching the PayPwdRequest
        // constructor.
        PayPwdRequest payPwdRequest = new PayPwdRequest(this, getFragmentManager(), getActivity(),
                oldPwdEdit.getInputText(), newPwdEdit.getInputText(), confirmPwdEdit.getInputText());
        payPwdRequest.execute();
    }

    @OnClick(R.id.back_btn)
    public void onBackClick(final View view) {
        // Back reports onSuccess, the same callback a successful update uses.
        if (listener != null) {
            listener.onSuccess();
        }
    }
}

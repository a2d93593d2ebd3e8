/*
 * Final screen of the password change. It shows a result layout and forwards its back and confirm
 * taps to a ResultListener. The listener is set by newInstance and may be null, in which case the
 * taps do nothing.
 */
package com.welsavo.frag.regestlogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public class ResultFragment extends BaseFragment {
    
    public static final String TAG = ResultFragment.class.getSimpleName();
    ResultListener listener;

    public static ResultFragment newInstance(ResultListener listener) {
        ResultFragment fragment = new ResultFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        setupTitle(view, getString(R.string.change_pwd), true, false);
        // Injection binds the title's left button and the confirm button to the two handlers
        // below.
        ViewUtils.inject(this, view);
        return view;
    }

    @OnClick(R.id.btn_title_left)
    public void onBackClick(View v){
        if (listener != null) {
            listener.onBackClick();
        }
    }

    @OnClick(R.id.confirm)
    public void onConfirmClick(View v){
        if(listener != null){
            listener.onConfirm();
        }
    }
}

/*
 * Confirm and cancel screen. ViewUtils.inject binds the annotated views and the two @OnClick
 * methods, which forward to the ConfirmCallback set in newInstance. The title and message views
 * are bound, but no text is set on them here.
 */
package com.welsavo.frag.leon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public class ConfirmFragment extends BaseFragment {

    public static final String TAG5=ConfirmFragment.class.getSimpleName();

    @ViewInject(R.id.titleTextView2)
    private TextView titleView4;

    @ViewInject(R.id.messageView)
    private TextView messageView;

    @ViewInject(R.id.confirmButton)
    private Button confirmButton;
    @ViewInject(R.id.cancelButton)
    private Button cancelButton;

    ConfirmCallback callback;

    /**
     * The callback lives in a field rather than in the arguments, so it is lost if the system
     * recreates the fragment.
     */
    public static ConfirmFragment newInstance(ConfirmCallback callback){
        ConfirmFragment frag=new ConfirmFragment();
        frag.callback=callback;

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.leon_confirm_layout,container,false);
        // Must run before the view is returned, because this call also hooks up the click methods.
        ViewUtils.inject(this, view);

        setupTitle(view,getString(R.string.leon_confirm_title),true,false);

        return view;
    }


    @OnClick(R.id.confirmButton)
    private void onConfirmClick(View view){
        // The call is skipped when no callback was set.
        if (callback != null) {
            callback.onConfirm();
        }
    }

    @OnClick(R.id.cancelButton)
    private void onCancelClick(View view){
        if (callback != null) {
            callback.onCancel();
        }
    }
}

/*
 * Two-button screen. xUtils ViewUtils.inject binds the annotated buttons and click methods, and
 * each click is passed to the ChoiceCallback given to newInstance.
 */
package com.welsavo.frag.leon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public class ChoiceFragment extends BaseFragment {

    public static final String TAG57=ChoiceFragment.class.getSimpleName();

    @ViewInject(R.id.rightButton3)
    private Button rightButton3;

    @ViewInject(R.id.leftButton)
    private Button leftButton;

    ChoiceCallback callback;

    /**
     * The callback is held in a plain field, not in the arguments. A fragment recreated by the
     * system therefore has none, and its clicks do nothing.
     */
    public static ChoiceFragment newInstance(ChoiceCallback callback){
        ChoiceFragment frag=new ChoiceFragment();
        frag.callback=callback;
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.leon_choice_layout,container,false);
        // Must run on the inflated view before the injected fields are used or the @OnClick
        // methods can fire.
        ViewUtils.inject(this, view);

        setupTitle(view,getString(R.string.leon_choice_title),false,false);

        return view;
    }

    @OnClick(R.id.leftButton)
    private void onLeftClick2(View view){
        // The callback is null when the fragment was built without newInstance; the click is then
        // ignored.
        if (callback != null) {
            callback.onLeft();
        }
    }

    @OnClick(R.id.rightButton3)
    private void onRightClick2(View view){
        if (callback != null) {
            callback.onRight();
        }
    }

}

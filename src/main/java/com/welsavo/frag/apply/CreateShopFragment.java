/*
 * Shows the create-shop screen and gates its create button: a user who is not fully set up is sent
 * to real-name authentication instead of reaching the CreateShopListener.
 */
package com.welsavo.frag.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.RealNameAuthentication;
import com.welsavo.frag.BaseFragment;

public class CreateShopFragment extends BaseFragment {

    public static final String TAG13 = CreateShopFragment.class.getSimpleName();

    private CreateShopListener listener;

    public static CreateShopFragment newInstance(CreateShopListener listener) {
        CreateShopFragment frag = new CreateShopFragment();
        frag.listener = listener;

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_shop, container, false);

        ViewUtils.inject(this, view);

        setupTitle(view, "创建店铺", true, false);

        return view;
    }

    @OnClick(R.id.reset_back)
    public void onBackClick(View v) {
        if (listener != null) {
            listener.onBack();
        }
    }

    @OnClick(R.id.create_shop_btn)
    public void onCreateShopClick(View v) {
        // All four must hold to proceed: a current user exists, and isValid, isBindCard and
        // isTransPwd are each true. Failing any one, for example a valid user with no bound card,
        // routes to authentication, and the listener is not called.
        if (App.currentUser == null || !App.currentUser.isValid || !App.currentUser.isBindCard || !App.currentUser.isTransPwd) {
            startRealNameAuth();
            return;
        }

        if (listener != null) {
            listener.onCreateShop();
        }
    }

    private void startRealNameAuth() {
        // Starts RealNameAuthentication from the hosting activity with argument 258.
        RealNameAuthentication.start(getActivity(), 258);
    }
}

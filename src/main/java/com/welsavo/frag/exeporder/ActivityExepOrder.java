/*
 * Hosts the order list and order detail pages in the R.id.content container. The list fragment is
 * built on first show with an OrderListCallback, so choosing a row calls showDetailPage. The
 * detail fragment gets a BackPressCallback, which routes its back button into this activity's back
 * handling.
 */
package com.welsavo.frag.exeporder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.BaseTitleActivity;
import com.welsavo.R;
import com.utils.FragmentUtil;

public class ActivityExepOrder extends BaseTitleActivity {

    public static final String TAG = ActivityExepOrder.class.getSimpleName();

    private FragmentManager fragmentManager;

    private ListFragment2 listFragment;
    private DetailFragment detailFragment;

    private String title;
    private String orderId;
    private String selectedOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentManager = getSupportFragmentManager();

        setContentView(R.layout.activity_exep_order);

        showListPage();
    }

    void showFragment(Fragment fragment) {
        FragmentUtil.showFragmentInContainer(fragmentManager,fragment, R.id.content, TAG);
    }

    void showFragmentAnimated(Fragment fragment, boolean isShow) {
        FragmentUtil.addFragmentWithDefaultAnim(fragmentManager,fragment, R.id.content, TAG, isShow);
    }

    protected void showListPage() {
        // Built once and reused on later calls.
        if (listFragment == null) {
            listFragment = ListFragment2.newInstance(new OrderListCallback(this));
        }
        showFragment(listFragment);
    }

    /**
     * One DetailFragment is kept for the activity's life. orderId is written on every call, so a
     * reused fragment carries the newly chosen order.
     */
    protected void showDetailPage(String orderId) {
        if (detailFragment == null)
            detailFragment = DetailFragment.newInstance(new BackPressCallback(this), orderId);
        detailFragment.orderId = orderId;
        showFragmentAnimated(detailFragment, true);
    }


}

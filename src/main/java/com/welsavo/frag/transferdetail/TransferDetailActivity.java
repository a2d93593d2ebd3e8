/*
 * Hosts the transfer detail flow in the R.id.main container. onCreate reads the product, order,
 * type, amount and transfer flag from the intent and shows the detail fragment. The navigator
 * objects call back into showConfirm, showHistory, showInvestRecords and handleBack. Each fragment
 * is created once and reused, while the detail, confirm and history fragments receive the intent
 * values again on each show.
 */
package com.welsavo.frag.transferdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.welsavo.BaseActivity;
import com.welsavo.R;
import com.welsavo.util.ActivityUtils;
import com.utils.FragmentUtil;

import java.util.List;

public class TransferDetailActivity extends BaseActivity {

    public static final String TAG = TransferDetailActivity.class.getSimpleName();

    private FragmentManager fragmentManager;
    private String productId;
    private String orderId;
    private String productType;
    /**
     * Read from the isCanTransfer extra, false when absent, and passed to the detail fragment only
     * when that fragment is first created.
     */
    private boolean canTransfer;
    private String investmentAmount;

    private ProductTransferDetailFragment detailFragment;
    private TransferDetailFragment confirmFragment;
    private TransferInvestRecordFragment investRecordFragment;
    private ProductHistoryFragment historyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_main);
        // getdata

        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        orderId = intent.getStringExtra("orderId");
        productType = intent.getStringExtra("productType");
        investmentAmount = intent.getStringExtra("investmentAmount");
        canTransfer = intent.getBooleanExtra("isCanTransfer", false);
        //初始化detailFragment
        showDetail();
    }

    /**
     * Shows a fragment in the container without stacking; the detail page uses it as the base of
     * the flow.
     */
    void showFragment(Fragment fragment) {
        FragmentUtil.showFragmentInContainer(fragmentManager, fragment, R.id.main, TAG);
    }

    /**
     * Adds a fragment over the current one; confirm, history and bid records all pass true for
     * action.
     */
    void showFragmentStacked(Fragment fragment, boolean action) {
        FragmentUtil.addFragmentWithDefaultAnim(fragmentManager, fragment, R.id.main, TAG, action);
    }

    protected void showDetail() {
        if (detailFragment == null) {
            detailFragment = ProductTransferDetailFragment.newInstance(new DetailNavigator(this), canTransfer);
        }
        detailFragment.projId = productId;
        // productType is passed as transferId here and as statusCode to the confirm fragment.
        detailFragment.transferId = productType;
        detailFragment.orderId = orderId;
        detailFragment.transferablePrincipal = investmentAmount;
        showFragment(detailFragment);
    }

    protected void showConfirm() {
        if (confirmFragment == null) {
            confirmFragment = TransferDetailFragment.newInstance(new ConfirmNavigator(this));
        }
        confirmFragment.orderId = orderId;
        confirmFragment.projectId = productId;
        confirmFragment.statusCode = productType;
        showFragmentStacked(confirmFragment, true);

    }

    final void showInvestRecords() {
        if (investRecordFragment == null) {
            investRecordFragment = TransferInvestRecordFragment.newInstance(new InvestRecordNavigator(this), orderId);
        }
        showFragmentStacked(investRecordFragment, true);
    }

    final void showHistory() {
        if (historyFragment == null) {
            historyFragment = ProductHistoryFragment.newInstance(new HistoryNavigator(this));
        }
        historyFragment.productId = productId;
        showFragmentStacked(historyFragment, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        // handleBack runs after the superclass has seen the key, and returning false leaves the
        // event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
        }
        return false;
    }

    final void handleBack() {

        // With two or more fragments it calls onBackPressed; with exactly one it finishes the
        // activity backward; with none, or a null list, it does nothing. Detail plus history
        // counts as two.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        if (fragments.size() > 1) {
            onBackPressed();
        } else {
            ActivityUtils.finishActivityBackward(this);
        }
    }
}

/*
 * Shows the principal and interest breakdown of one investment. onCreate inflates the layout,
 * injects the annotated views, then calls loadDetail. loadDetail reads the order and project
 * extras from the launching intent and queries the income detail through MoneyDetailCallback. On
 * success that callback stores the result in moneyDetail and calls showDetail, which fills the
 * badge and the eight amount labels. onCreate also appends four rows of an item layout to
 * detailContainer, and each resume notifies ResumeHook.
 */
package com.welsavo.frag.moneylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ResumeHook;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.BaseActivity;
import com.welsavo.R;
import com.welsavo.entities.ManageMoneyDetail;
import com.welsavo.entities.MoneyDetail;
import com.welsavo.util.ActivityUtils;
import com.lorroria.PullDownUpdateLayout;

import java.util.HashMap;

public class ManageMoneyDetailActivity extends BaseActivity {

    public static final String TAG = ManageMoneyDetailActivity.class.getSimpleName();

    ManageMoneyDetail manageMoneyDetail;

    @ViewInject(R.id.pull_down_layout)
    private PullDownUpdateLayout pullDownLayout;

    @ViewInject(R.id.detail_container)
    private LinearLayout detailContainer;

    @ViewInject(R.id.actionbar_txt_title)
    private TextView titleView;

    @ViewInject(R.id.status_icon)
    private ImageView statusIcon;

    @ViewInject(R.id.project_name)
    private TextView projectNameView;

    @ViewInject(R.id.total_corpus)
    private TextView totalCorpusView;

    @ViewInject(R.id.income_corpus)
    private TextView incomedCorpusView;

    @ViewInject(R.id.incoming_corpus)
    private TextView incomingCorpusView;

    @ViewInject(R.id.transferred_corpus)
    private TextView transferredCorpusView;

    @ViewInject(R.id.expect_rate)
    private TextView totalInterestView;

    @ViewInject(R.id.income_interest)
    private TextView incomedInterestView;

    @ViewInject(R.id.incoming_interest)
    private TextView incomingInterestView;

    @ViewInject(R.id.transferred_interest)
    private TextView transferredInterestView;

    /**
     * Written by MoneyDetailCallback on a successful response. showDetail changes nothing while it
     * is null.
     */
    MoneyDetail moneyDetail;

    /**
     * Filled from the intent extras in loadDetail. Any of them is null if its extra is missing,
     * and null values are still put into the request map.
     */
    private String orderId;
    private String projId;
    private String projName;
    private String productType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_welsavo_money_manage_detail);
        // Injection has to follow setContentView because it looks the @ViewInject fields up in the
        // inflated layout. showDetail writes to those fields.
        ViewUtils.inject(this, this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // loadDetail only starts the request. The labels are filled later, when
        // MoneyDetailCallback's success handler calls showDetail.
        loadDetail();
        bindViews();

        // Inflating with attachToRoot false gives each row the container's layout params without
        // adding it. The addView calls below then attach the four rows in order.
        View view1 = inflater.inflate(R.layout.i_welsavo_money_manage_detail, detailContainer, false);
        View view2 = inflater.inflate(R.layout.i_welsavo_money_manage_detail, detailContainer, false);
        View view3 = inflater.inflate(R.layout.i_welsavo_money_manage_detail, detailContainer, false);
        View view4 = inflater.inflate(R.layout.i_welsavo_money_manage_detail, detailContainer, false);

        detailContainer.addView(view1);
        detailContainer.addView(view2);
        detailContainer.addView(view3);
        detailContainer.addView(view4);


    }

    private void loadDetail() {
        Intent intent = getIntent();
        // With no intent, no request is sent and every field stays null.
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            projId = intent.getStringExtra("projId");
            projName = intent.getStringExtra("projName");
            productType = intent.getStringExtra("productType");

            HashMap<String, String> params = new HashMap<String, String>();
            // A logged-out user is sent an empty sessionId and no vacode key at all.
            if (App.currentUser != null) {
                params.put("sessionId", App.currentUser.sessionId);
                params.put("vacode", App.currentUser.vacode());
            } else {
                params.put("sessionId", "");
            }
            params.put("orderId", orderId);
            params.put("projId", projId);
            params.put("projName", projName);


            // This activity is passed both as the owner that receives the result and as the
            // Activity the request base class works with.
            MoneyDetailCallback callback = new MoneyDetailCallback(this, getSupportFragmentManager(), this);
            callback.query(params);
        }

    }

    private void bindViews() {

    }

    final void showDetail() {
        if (moneyDetail != null) {
            projectNameView.setText(projName);
            // Each known productType code selects a badge drawable, and any other value, null
            // included, hides the icon. Calling equals on the literal keeps a null productType
            // from throwing.
            if ("10002".equals(productType)) {
                statusIcon.setBackgroundResource(R.drawable.ytb_sign_my);
            } else if ("10004".equals(productType)) {
                statusIcon.setBackgroundResource(R.drawable.sxy_sign_my);
            } else if ("10003".equals(productType)) {
                statusIcon.setBackgroundResource(R.drawable.wxy_sign_my);
            } else if ("10001".equals(productType)) {
                statusIcon.setBackgroundResource(R.drawable.item_xsb_logo);
            } else {
                statusIcon.setVisibility(View.GONE);
            }

            // Amounts are concatenated exactly as they come from MoneyDetail between a fixed label
            // and the 元 unit. A null field therefore shows as the text null.
            totalCorpusView.setText("应收本金:"+moneyDetail.totalCorPus+"元");
            incomedCorpusView.setText("已收本金:"+moneyDetail.totalIncomedCorPus+"元");
            incomingCorpusView.setText("未收本金:"+moneyDetail.totalIncomingCorPus+"元");
            transferredCorpusView.setText("已转让本金:"+moneyDetail.totalTransferCorPus+"元");
            totalInterestView.setText("应收利息:"+moneyDetail.totalInterest+"元");
            incomedInterestView.setText("已收利息:"+moneyDetail.totalIncomedInterest+"元");
            incomingInterestView.setText("未收利息:"+moneyDetail.totalIncomingInterest+"元");
            transferredInterestView.setText("已转让利息:"+moneyDetail.totalTransferInterest+"元");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate. refreshDetail does not
        // re-query; it only notifies ResumeHook.
        refreshDetail();
    }

    public void refreshDetail() {
        ResumeHook.onResume();
    }

    @OnClick(R.id.back_right)
    public void onBuyClick(View v) {
        // The back-right button finishes this screen with ActivityUtils' backward transition,
        // despite the handler's name.
        ActivityUtils.finishActivityBackward(this);
    }
}

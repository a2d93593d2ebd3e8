/*
 * Shows a product's detail page with pull-down refresh, in one of two modes fixed by newInstance.
 * Hold mode is titled 项目详情 and lists investment records; transfer mode is titled 转让详情 and lists
 * auction records. onCreateView inflates and binds the views, attaches DetailRefreshListener,
 * caches the current user's session id and vacode, and wires click listeners implemented in
 * sibling classes. Data arrives through callbacks: ProductContentCallback sets productContent and
 * calls showProductDetail, and TransferInvestRecordCallback, started by requestRecords, sets
 * pageInfo and the bid count. User actions reach the host through HoldDetailCallback.
 */
package com.welsavo.frag.moneylist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.PageInfo;
import com.welsavo.entities.ProductCheckVo;
import com.welsavo.entities.ProductContent;
import com.welsavo.entities.TransferComfirmInfo;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.FormatUtils;
import com.welsavo.view.PullDownUpdateLayout;
import com.lorroria.RefreshListener;

public class ProductDetailFragment extends BaseFragment {

    public static final String TAG = ProductDetailFragment.class.getSimpleName();

    /**
     * Read from resources in onCreateView. ProductContentCallback uses it as its progress message.
     */
    String loadingText;

    /**
     * Decides the title, the record-row label and which host action the record row fires.
     */
    boolean isHold;

    private LinearLayout contentLayout;

    /**
     * Package-visible so ProductContentCallback can close the refresh header.
     */
    PullDownUpdateLayout pullDownLayout;

    /**
     * callback and isHold are kept in plain fields, not the arguments bundle. A fragment the
     * system recreates through the no-argument constructor therefore has a null callback and
     * isHold false.
     */
    public static ProductDetailFragment newInstance(HoldDetailCallback callback, boolean isHold) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.callback = callback;
        fragment.isHold = isHold;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.f_welsavo_product_detail_transfer2, container, false);
        ViewUtils.inject(this, rootView);

        if (isHold) {
            setupTitle(rootView, "项目详情", true, false);
        } else {
            setupTitle(rootView, "转让详情", true, false);
        }
        bindViews(rootView);

        // The pull layout is looked up only after injection and bindViews. Its listener is the
        // field created at construction.
        pullDownLayout = (PullDownUpdateLayout) rootView.findViewById(R.id.pull_down_layout);
        pullDownLayout.setPullListener(refreshListener);
        pullDownLayout.showHeader(500);

        // For a logged-out user, sessionId and vacode stay null, and requestRecords passes those
        // nulls on.
        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            vacode = App.currentUser.vacode();
        }

        loadingText = App.getInstance().getResources().getString(R.string.loading_value);

        // Must follow bindViews, because the listeners are set on the views it looks up.
        bindClickListeners();
        showBalance();
        return rootView;

    }

    private int headerWidth;
    private int headerHeight;

    /**
     * Always requests the first page of 10 records, both sent as strings. orderId is a public
     * field the host sets; if it is unset, null is sent.
     */
    final void requestRecords() {
        int curRecord = 1;
        int pageSize = 10;
        TransferInvestRecordCallback callback = new TransferInvestRecordCallback(this, getChildFragmentManager(), getActivity(), String.valueOf(curRecord), String.valueOf(pageSize), sessionId, vacode, orderId);
        callback.execute();
    }

    private TextView balanceView;

    private void showBalance() {
        // Inflated with no parent, so the header's root layout params are dropped.
        View headerView = ((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE)).inflate(R.layout.i_welsavo_header_gray, null);
        balanceView = (TextView) headerView.findViewById(R.id.balance);
        if (App.currentUser != null) {
            // Shows the wallet balance formatted by FormatUtils plus 元. When no user is logged in,
            // the layout's own text stays.
            balanceView.setText(FormatUtils.formatMoney(App.currentUser.moneyPack.balanceAmount) + "元");
        }
        // An UNSPECIFIED spec with size 0 lets the header report its natural size. measure then
        // yields a width and height without a layout pass.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        headerView.measure(w, h);
        headerWidth = headerView.getMeasuredWidth();
        headerHeight = headerView.getMeasuredHeight();
    }

    private void bindViews(View view) {
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        statusIcon = (ImageView) view.findViewById(R.id.product_type_icon);
        promotionIcon = (ImageView) view.findViewById(R.id.promotion_icon);
        projectNameView = (TextView) view.findViewById(R.id.proj_name);
        expectRateView = (TextView) view.findViewById(R.id.expect_rate);
        deadlineView = (TextView) view.findViewById(R.id.deadline);
        repayTypeView = (TextView) view.findViewById(R.id.repay_type);
        corpusView = (TextView) view.findViewById(R.id.corpus);
        investAmountView = (TextView) view.findViewById(R.id.invest_amount_label);
        transferView = (TextView) view.findViewById(R.id.transfer_title);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressText = (TextView) view.findViewById(R.id.progressText);
        shareAmountView = (TextView) view.findViewById(R.id.share_amount);
        startAmountView = (TextView) view.findViewById(R.id.start_amount);
        lendingRatioView = (TextView) view.findViewById(R.id.lending_ratio);
        promotionLayout = (LinearLayout) view.findViewById(R.id.promotion_layout);
        promotionDescView = (TextView) view.findViewById(R.id.promotion_desc);
        descriptionView = (TextView) view.findViewById(R.id.description);
        investCountView = (TextView) view.findViewById(R.id.invest_count);
        recordLayout = (LinearLayout) view.findViewById(R.id.record_layout);
        recordTitleView = (TextView) view.findViewById(R.id.record_title);
    }

    private void bindClickListeners() {
        ActionClickListener actionClick = new ActionClickListener(this);
        recordLayout.setOnClickListener(actionClick);
        contentLayout.setOnClickListener(new HideKeyboardListener(this));
        descriptionView.setOnClickListener(new ProductDescClickListener(this));
        promotionDescView.setOnClickListener(new PromotionClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    TextView investCountView;
    private LinearLayout recordLayout;
    private TextView recordTitleView;

    /**
     * Does nothing until productContent is set. transferView is hidden first and shown again only
     * for code 10003, so a redraw with another type hides it.
     */
    final void showProductDetail() {
        if (productContent != null) {
            transferView.setVisibility(View.GONE);
            if ("10002".equals(productContent.productType)) {
                statusIcon.setBackgroundResource(R.drawable.ytb_sign_my);
            } else if ("10004".equals(productContent.productType)) {
                statusIcon.setBackgroundResource(R.drawable.sxy_sign_my);
            } else if ("10003".equals(productContent.productType)) {
                statusIcon.setBackgroundResource(R.drawable.wxy_sign_my);
                transferView.setVisibility(View.VISIBLE);
            } else if ("10001".equals(productContent.productType)) {
                statusIcon.setBackgroundResource(R.drawable.item_xsb_logo);
            } else {
                statusIcon.setVisibility(View.GONE);
            }

            // promotion_proj_count is parsed as a number: "2" shows the promotion icon and "0"
            // hides it. A null or non-numeric value throws.
            if (Double.parseDouble(productContent.promotion_proj_count) > 0) {
                promotionIcon.setVisibility(View.VISIBLE);
            } else {
                promotionIcon.setVisibility(View.GONE);
            }

            projectNameView.setText(productContent.projName + "");
            expectRateView.setText(productContent.expectRate + "%");
            // expectRate is stored as a fraction, for example "8.5" becomes 0.085. A null or
            // non-numeric rate throws here.
            rate = Double.parseDouble(productContent.expectRate);
            rate = rate / 100;
            // A missing deadline clears the label instead of showing null.
            if (productContent.loanDeadline != null) {
                deadlineView.setText(Html.fromHtml("<font color='#666666'>期限&#160; </font><font color='#EF5B01'>" + productContent.loanDeadline + "</font>"));
            } else {
                deadlineView.setText("");
            }
            repayTypeView.setText("还款方式:" + Html.fromHtml("&#160;&#160;") + productContent.repayType);
            corpusView.setText("项目本金:" + Html.fromHtml("&#160;&#160;") + FormatUtils.formatMoneyOrZero(productContent.contractAmount) + "元");
            transferView.setText(Html.fromHtml("<font color='#666666'>转让:&#160;&#160;</font><font color='#ff9724'>持有" + productContent.productDesc + "</font>"));
            // The same parsed progress feeds both the bar and the percent label.
            progressBar.setProgress(FormatUtils.parseCents(productContent.progress));
            progressText.setText(FormatUtils.parseCents(productContent.progress) + "%");
            // The invest, start and increment amounts below are all computed from
            // averageShareAmount.
            shareAmountView.setText(Html.fromHtml("<font color='#666666'>投资金额:&#160;&#160;</font><font color='#EF5B01'>" + FormatUtils.formatMoney(Double.parseDouble(productContent.averageShareAmount)) + "</font><font color='#666666'>&#160;元</font>"));
            startAmountView.setText(Html.fromHtml("起投金额:&#160;&#160;" + FormatUtils.formatMoney(Double.parseDouble(productContent.averageShareAmount)) + "&#160;元&#160;&#160;&#160;&#160;递增金额:&#160;&#160;" + FormatUtils.formatMoney(Double.parseDouble(productContent.averageShareAmount)) + "&#160;元"));
            lendingRatioView.setText("该标的认购率达" + productContent.lendingRatio + "%,即可达标");
            // The promotion row appears only when promotionDesc has more than 2 characters. It
            // shows regpromotionDesc followed by "...", while PromotionClickListener opens the
            // full promotionDesc.
            if (productContent.promotionDesc != null && productContent.promotionDesc.length() > 2) { //活动说明
                promotionDescView.setText(productContent.regpromotionDesc + "...");
                promotionLayout.setVisibility(View.VISIBLE);
            } else {
                promotionLayout.setVisibility(View.GONE);
            }

            descriptionView.setVisibility(View.VISIBLE);
            // Shows regdescription followed by "...". ProductDescClickListener opens the full
            // description.
            descriptionView.setText(productContent.regdescription + "...");

            if (!isHold) {
                investAmountView.setText("投资本金:" + Html.fromHtml("&#160;&#160;") + investAmount + "元");
            } else {
                investAmountView.setText("投资本金:" + Html.fromHtml("&#160;&#160;") + investAmount + "元");
            }

            // In hold mode the count comes from loanCount. In transfer mode it is filled later by
            // TransferInvestRecordCallback from pageInfo.
            if (isHold) {
                recordTitleView.setText("投资情况");
                investCountView.setText("已投标" + productContent.loanCount + "人");
            } else {
                recordTitleView.setText("竞拍记录");
            }
        }
    }

    private double multiply(double d1, double d2) {
        double result = d1 * d2;
        return result;
    }

    /**
     * Public field set by the host and printed as given in the invest amount label.
     */
    public String investAmount;
    ProductCheckVo productCheckVo;


    /**
     * Null unless the fragment was built through newInstance. Both click handlers check it before
     * use.
     */
    HoldDetailCallback callback;

    private ImageView statusIcon;

    private ImageView promotionIcon;

    private TextView projectNameView;

    private TextView expectRateView;

    private TextView deadlineView;

    private TextView repayTypeView;

    private TextView corpusView;

    private TextView investAmountView;

    private TextView transferView;

    private ProgressBar progressBar;
    private TextView progressText;

    private TextView shareAmountView;

    private TextView startAmountView;

    private TextView lendingRatioView;

    private LinearLayout promotionLayout;
    private TextView promotionDescView;

    private TextView descriptionView;


    PageInfo pageInfo;

    public String orderId;

    public String projectType;

    /**
     * Forwards the hold-button tap to the host. HoldDetailListener's version does nothing.
     */
    @OnClick(R.id.hold_button)
    private void onHoldClick(View v) {
        if (callback != null) {
            callback.onHoldButtonClick();
        }
    }

    /**
     * callback is checked for null before use. Only newInstance sets it.
     */
    @OnClick(R.id.back_right)
    public void onBuyClick(View v) {
        if (callback != null) {
            callback.onBackClick();
        }
    }

    @ViewInject(R.id.hold_button)
    Button holdButton;

    @ViewInject(R.id.action_button)
    private Button actionButton;

    @ViewInject(R.id.footer_layout)
    private LinearLayout footerLayout;
    private double rate;


    private int retryCount;

    private boolean inputHidden;

    private int[] position = new int[2];

    /**
     * Created when the fragment is constructed, before onCreateView attaches it to the pull
     * layout.
     */
    protected RefreshListener refreshListener = new DetailRefreshListener(this);


    private String sessionId;
    private String vacode;

    TransferComfirmInfo transferConfirmInfo;


    public String productId;

    /**
     * Null until ProductContentCallback succeeds. showProductDetail and both web-view listeners
     * check it.
     */
    public ProductContent productContent;
}

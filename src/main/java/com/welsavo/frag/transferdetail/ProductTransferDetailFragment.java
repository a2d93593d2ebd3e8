/*
 * Shows the detail page of either a transferable loan or a project, chosen by the isProject flag,
 * and hands user actions to a DetailPageCallback. onCreateView inflates and injects the layout,
 * resolves the flag and callback, binds the views, wires the click helpers and attaches the
 * refresh listener that starts the loads. Loaded data flows back through package-visible fields:
 * bindProduct renders productContent once it is set, and the invest-record request writes pageInfo
 * and the bidder count label. The caller must set projId, orderId and transferablePrincipal before
 * a refresh or bind, since the requests and labels read them directly.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 * Fields left package-private are read and written by the helper listeners and requests of this
 * package, which hold a reference to this fragment instead of being inner classes.
 */
public class ProductTransferDetailFragment extends BaseFragment {

    public static final String TAG = ProductTransferDetailFragment.class.getSimpleName();
    private TextView progressText;
    private ProgressBar progressBar;
    private TextView investAmountText;
    private TextView startAmountText;
    private TextView lendingRatioText;
    private LinearLayout investLayout;
    /**
     * Package-visible so the invest-record request can set the bidder count for transfers.
     */
    TextView investCountText;
    private LinearLayout promotionLayout;
    private TextView promotionDescText;
    private TextView productDescText;

    @ViewInject(R.id.lly_sub)
    private LinearLayout infoLayout;

    private boolean hasLoaded;

    PullDownUpdateLayout refreshLayout;

    private int[] anchorLocation = new int[2];
    private int pageNumber;

    /**
     * Created at field initialisation, so the listener exists before onCreateView attaches it to
     * the pull-down layout.
     */
    protected RefreshListener refreshListener = new TransferDetailRefreshListener(this);

    /**
     * Copied from App.currentUser in onCreateView and passed to the invest-record request; stays
     * null when no user is logged in.
     */
    private String sessionId;
    private String vaCode;
    String title;

    /**
     * Receives the page's navigation actions; set by newInstance, or else created in onCreateView
     * as a DetailNavigator when the host is a TransferDetailActivity, and left null for any other
     * host.
     */
    DetailPageCallback listener;
    private TextView balanceText;
    /**
     * Page info of the latest successful invest-record response, written by
     * TransferInvestRecordRequest.
     */
    PageInfo pageInfo;

    ProductCheckVo productCheck;
    TransferComfirmInfo confirmInfo;

    /**
     * Expected rate as a fraction, e.g. a productContent.expectRate of "8.5" is stored as 0.085.
     */
    private double expectRate;
    /**
     * Order id passed to the invest-record request; it is read at request time, so it must be
     * assigned before a refresh.
     */
    public String orderId;

    @ViewInject(R.id.invest)
    Button investButton;

    @ViewInject(R.id.btn_title_right)
    private Button actionButton;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.frag_production_detail, container, false);
        ViewUtils.inject(this, convertView);
        // The argument wins over a value set directly; the current field value is the default when
        // the key is missing, and a fragment recreated by the system keeps only its arguments.
        if (getArguments() != null) {
            isProject = getArguments().getBoolean("isProject", isProject);
        }
        // Keeps a callback supplied by newInstance; otherwise derives one from the host activity,
        // which a recreated fragment needs because plain fields are not restored.
        if (listener == null && getActivity() instanceof TransferDetailActivity) {
            listener = new DetailNavigator((TransferDetailActivity) getActivity());
        }
        // Title is 转让详情 (transfer details) for transfers and 项目详情 (project details) for projects.
        if (!isProject) {
            setupTitle(convertView, "转让详情", true, false);
        } else {
            setupTitle(convertView, "项目详情", true, false);
        }
        // Views must be bound before setClickListeners attaches listeners to them, and before any
        // bindProduct call writes into them.
        bindViews(convertView);
        refreshLayout = (PullDownUpdateLayout) convertView.findViewById(R.id.update_layout);
        refreshLayout.setPullListener(refreshListener);
        refreshLayout.showHeader(500);
        // Without a logged-in user sessionId and vaCode stay null and are passed as such to the
        // invest-record request.
        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            vaCode = App.currentUser.vacode();
        }
        title = App.getInstance().getResources().getString(R.string.production_detail);
        // lly_sub is shown only for projects; for transfers it keeps the visibility set in the
        // layout.
        if (isProject) {
            infoLayout.setVisibility(View.VISIBLE);
        }
        setClickListeners();
        // Builds the balance view only to measure it; its size is kept in popupWidth and
        // popupHeight.
        showBalancePopup();
        return convertView;
    }

    /**
     * Requests page 1 with 10 records for orderId; the request writes its result back into
     * pageInfo and investCountText. Called by the refresh listener on each pull.
     */
    final void loadInvestRecords() {
        TransferInvestRecordRequest request = new TransferInvestRecordRequest(this, getChildFragmentManager(),
                getActivity(), String.valueOf(1), String.valueOf(10), sessionId, vaCode, orderId);
        request.execute();
    }

    /**
     * Inflates pop_balance without a parent and fills it with the user's balance followed by 元.
     * measure(0, 0) passes UNSPECIFIED specs in both directions, so the measured size is the
     * view's natural content size.
     */
    private void showBalancePopup() {
        View view = ((LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_balance, null);
        balanceText = (TextView) view.findViewById(R.id.balance);
        // With no logged-in user the balance text keeps its layout value.
        if (App.currentUser != null) {
            balanceText.setText(
                    new StringBuilder(String.valueOf(FormatUtils.formatMoney(App.currentUser.moneyPack.balanceAmount)))
                            .append("元")
                            .toString());
        }
        view.measure(0, 0);
        popupWidth = view.getMeasuredWidth();
        popupHeight = view.getMeasuredHeight();
    }

    private LinearLayout rootLayout;// 根布局, 点击隐藏键盘

    private ImageView typeIcon;
    private ImageView promotionIcon;
    private TextView projNameText;
    private TextView rateText;
    private TextView deadlineText;
    private TextView repayTypeText;
    private TextView principalText;
    private TextView transferPrincipalText;
    private TextView holdingText;
    private TextView recordTitleText; // 投资情况/竞拍记录

    /**
     * Product data rendered by bindProduct and read by the product and promotion click listeners;
     * null until assigned.
     */
    public ProductContent productContent;

    /**
     * Looks up the views by id in the inflated layout; infoLayout, investButton and actionButton
     * come from ViewUtils injection instead.
     */
    private void bindViews(View convertView) {
        rootLayout = (LinearLayout) convertView.findViewById(R.id.detail_root);
        typeIcon = (ImageView) convertView.findViewById(R.id.type_icon);
        promotionIcon = (ImageView) convertView.findViewById(R.id.promotion_icon);
        projNameText = (TextView) convertView.findViewById(R.id.projName);
        rateText = (TextView) convertView.findViewById(R.id.profit);
        deadlineText = (TextView) convertView.findViewById(R.id.deadline);
        repayTypeText = (TextView) convertView.findViewById(R.id.repayType);
        principalText = (TextView) convertView.findViewById(R.id.principal);
        transferPrincipalText = (TextView) convertView.findViewById(R.id.transfer_principal);

        holdingText = (TextView) convertView.findViewById(R.id.deadlineDesc);// 持有什么类型标的
        progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
        progressText = (TextView) convertView.findViewById(R.id.progressText);
        investAmountText = (TextView) convertView.findViewById(R.id.invest_amount);
        startAmountText = (TextView) convertView.findViewById(R.id.start_amount);
        lendingRatioText = (TextView) convertView.findViewById(R.id.lending_ratio);

        promotionLayout = (LinearLayout) convertView.findViewById(R.id.promotionLayout);
        promotionDescText = (TextView) convertView.findViewById(R.id.promotionDescText);
        productDescText = (TextView) convertView.findViewById(R.id.product_desc);// 产品说明

        investCountText = (TextView) convertView.findViewById(R.id.invest_count);
        investLayout = (LinearLayout) convertView.findViewById(R.id.invest_layout);

        recordTitleText = (TextView) convertView.findViewById(R.id.record_title);
    }

    /**
     * Each helper listener holds this fragment: the invest row opens records or history, the root
     * hides the keyboard, and the product and promotion texts open web pages.
     */
    private void setClickListeners() {
        OnClickListener listener = new InvestActionClickListener(this);

        investLayout.setOnClickListener(listener);

        OnClickListener hideKeyboardLstener = new HideKeyboardClickListener(this);
        rootLayout.setOnClickListener(hideKeyboardLstener);

        OnClickListener productDetailListener = new ProductDetailClickListener(this);
        productDescText.setOnClickListener(productDetailListener);

        OnClickListener promotionListener = new PromotionDetailClickListener(this);
        promotionDescText.setOnClickListener(promotionListener);
    }

    /**
     * Stores the callback and flag in fields and also puts isProject into the arguments, so the
     * flag survives recreation while the callback has to be rebuilt in onCreateView.
     */
    public static ProductTransferDetailFragment newInstance(DetailPageCallback listener, boolean isProject) {
        ProductTransferDetailFragment fragment = new ProductTransferDetailFragment();
        fragment.listener = listener;
        fragment.isProject = isProject;
        Bundle args = new Bundle();
        args.putBoolean("isProject", isProject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Renders productContent into the bound views and does nothing while it is null.
     * promotion_proj_count, expectRate and averageShareAmount must parse as doubles, otherwise
     * Double.parseDouble throws NumberFormatException. Must run after onCreateView, since it
     * writes to views bound there.
     */
    final void bindProduct() {
        if (productContent != null) {
            // The holding label is hidden by default and shown again only for product type 10003.
            holdingText.setVisibility(View.GONE);
            // 根据产品类型，设置产品图标
            if ("10002".equals(productContent.productType)) {
                typeIcon.setBackgroundResource(R.drawable.sp_product_detail_icon_468x180_1);
            } else if ("10004".equals(productContent.productType)) {
                typeIcon.setBackgroundResource(R.drawable.sp_product_detail_icon_468x180_2);
            } else if ("10003".equals(productContent.productType)) {
                typeIcon.setBackgroundResource(R.drawable.sp_product_detail_icon_468x180_3);
                holdingText.setVisibility(View.VISIBLE);
            } else if ("10001".equals(productContent.productType)) {
                typeIcon.setBackgroundResource(R.drawable.sp_product_detail_icon_468x180_4);
            } else {
                typeIcon.setVisibility(View.GONE);
            }

            // The promotion badge shows when the count parses above zero, e.g. "2" shows it and
            // "0" hides it.
            if (Double.parseDouble(productContent.promotion_proj_count) > 0) {
                promotionIcon.setVisibility(View.VISIBLE);
            } else {
                promotionIcon.setVisibility(View.GONE);
            }
            projNameText.setText(new StringBuilder(String.valueOf(productContent.projName)).toString());
            rateText.setText(new StringBuilder(String.valueOf(productContent.expectRate)).append("%").toString());

            expectRate = Double.parseDouble(productContent.expectRate);
            // Percent to fraction: "8.5" becomes 0.085.
            expectRate /= 100;

            // A null deadline clears the text rather than showing the label with no value.
            if (productContent.loanDeadline != null) {
                deadlineText
                        .setText(Html.fromHtml("<font color='#666666'>期限:&#160; </font>" + "<font color='#EF5B01'>"
                                + productContent.loanDeadline + "</font>"));
            } else {
                deadlineText.setText("");
            }
            repayTypeText.setText("还款方式:" + Html.fromHtml("&#160;&#160;") + productContent.repayType);
            // 本金
            principalText.setText(
                    "项目本金:" + Html.fromHtml("&#160;&#160;") + FormatUtils.formatMoneyOrZero(
                            productContent.contractAmount)
                            + "元");
            // 持有
            holdingText.setText(
                    Html.fromHtml("<font color='#666666'>转让:&#160;&#160;</font>"
                            + "<font color='#ff9724'>" + "持有" + productContent.productDesc + "</font>"));

            progressBar.setProgress(FormatUtils.parseCents(productContent.progress));
            progressText.setText(new StringBuilder(String.valueOf(FormatUtils.parseCents(productContent.progress)))
                    .append("%").toString());

            investAmountText.setText(
                    Html.fromHtml(
                            "<font color='#666666'>投资金额:&#160;&#160;</font>" + "<font color='#EF5B01'>"
                                    + FormatUtils.formatMoney(Double.parseDouble(productContent.averageShareAmount))
                                    + "</font>"
                                    + "<font color='#666666'>&#160;元</font>"));
            // The start amount and the step amount both show averageShareAmount.
            startAmountText.setText(Html.fromHtml("起投金额:&#160;&#160;"
                    + FormatUtils.formatMoney(Double.parseDouble(productContent.averageShareAmount)) + "&#160;元"
                    + "&#160;&#160;&#160;&#160;递增金额:&#160;&#160;"
                    + FormatUtils.formatMoney(Double.parseDouble(productContent.averageShareAmount)) + "&#160;元"));
            lendingRatioText.setText("该标的认购率达" + productContent.lendingRatio + "%,即可达标");

            // 活动
            if (productContent.promotionDesc != null && productContent.promotionDesc.length() > 2) {
                promotionDescText.setText(
                        new StringBuilder(String.valueOf(productContent.regpromotionDesc)).append("...").toString());
                promotionLayout.setVisibility(View.VISIBLE);
            } else {
                promotionLayout.setVisibility(View.GONE);
            }

            // 产品描述
            productDescText.setVisibility(View.VISIBLE);
            // The regdescription text is shown here; the full description is opened by the product
            // detail click.
            productDescText.setText(new StringBuilder(String.valueOf(productContent.regdescription)).append("...")
                    .toString());

            if (isProject) {
                transferPrincipalText.setText(
                        "可转让本金:" + Html.fromHtml("&#160;&#160;") + transferablePrincipal + "元");
            } else {
                transferPrincipalText.setText("转让本金:" + Html.fromHtml("&#160;&#160;") + transferablePrincipal + "元");
            }

            // For projects the bidder count comes from productContent.loanCount; for transfers it
            // is filled by the invest-record request from pageInfo.count.
            if (isProject) {
                recordTitleText.setText("投资情况");
                investCountText.setText("已投标" + productContent.loanCount + "人");
            } else {
                recordTitleText.setText("竞拍记录");
            }
        }
    }

    private double multiply(double proj, double d) {
        return proj * d;
    }

    private int popupWidth;
    private int popupHeight;

    @OnClick(R.id.invest)
    private void onInvestClick(View v) {
        if (listener != null) {
            listener.showConfirm();
        }
    }

    @OnClick(R.id.transfer)
    public void onTransferClick(View v) {
        listener.onBack();
    }

    /**
     * Project id sent as proinfoId by the refresh listener.
     */
    public String projId;

    /**
     * True for a project page, false for a transfer; set by newInstance, restored from arguments
     * in onCreateView, and used by bindProduct and the listeners to choose texts and actions.
     */
    boolean isProject;

    public String transferId;

    /**
     * Principal amount inserted into the transfer principal label by bindProduct.
     */
    public String transferablePrincipal;

}

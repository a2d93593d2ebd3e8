/*
 * Shows one investment product and lets the user pick a number of shares and invest. A pull-down
 * refresh calls loadData, which starts ProductDetailTask and, for a logged-in user, a balance
 * request; fillProductDetail renders productContent into the views. The plus, minus and
 * share-count inputs all go through updateInvestAmount. That method recomputes the total and sets
 * the invest button's text and enabled state from status, progress and the remaining amount.
 * Listener classes in the same package read and write the fragment's package-private fields
 * directly, and several of them share the balance popup.
 */
package com.welsavo.frag.productdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.RealNameAuthentication;
import com.welsavo.entities.ProductCheckVo;
import com.welsavo.entities.ProductContent;
import com.welsavo.frag.BaseFragment;
import com.welsavo.net.ProgressCallback;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.SpanUtils;
import com.welsavo.util.ToastUtils;
import com.welsavo.view.RoundProgressBar;
import com.lorroria.PullDownUpdateLayout;

import java.util.HashMap;

public class ProductDetailFragment extends BaseFragment {

    public static final String TAG = ProductDetailFragment.class.getSimpleName();
    /**
     * Action codes for updateInvestAmount; any other value, such as the 3 that fillProductDetail
     * passes, only recomputes and leaves the count unchanged.
     */
    protected static final int ACTION_MINUS = 0;
    protected static final int ACTION_PLUS = 1;

    Button btnInvest;
    EditText etShareCount;
    ProgressBar progressBar;
    /**
     * Filled by ViewUtils.inject in onCreateView, unlike most views, which bindViews looks up by
     * id.
     */
    @ViewInject(R.id.refresh_view)
    PullDownUpdateLayout refreshLayout;

    PurchaseCallbacks callback;
    ProductCheckVo productCheckVo;

    /**
     * Factory that stores the purchase callback directly on the new fragment rather than in an
     * arguments Bundle; onCloseClick later uses it.
     */
    public static ProductDetailFragment newInstance(PurchaseCallbacks callback) {
        ProductDetailFragment detail = new ProductDetailFragment();
        detail.callback = callback;

        return detail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.product_detail, container, false);
        // Injection must run first. It fills refreshLayout and btnAction and binds onCloseClick to
        // the close icon, and refreshLayout is used a few lines below.
        ViewUtils.inject(this, rootView);

        setupTitle(rootView, getString(R.string.product_detail), true, false);
        bindViews(rootView);

        // Attached before startRefresh so that refreshes go to RefreshListener, which calls
        // loadData.
        refreshLayout.setRefreshListener(refreshListener);
        refreshLayout.startRefresh(300);

        // Marks creation so the first onResume skips its own content reload; the first load comes
        // from the refresh started above.
        isFirstResume = true;

        loginHint = App.getInstance().getResources().getString(R.string.please_login_first);

        // Both use view fields that bindViews has just assigned, so they must stay after it.
        initListeners();
        initPopup();

        return rootView;
    }

    /**
     * Always builds the product request for projId. The balance request runs only when a user is
     * logged in, and it gets a null progress callback.
     */
    protected void loadData() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("proinfoId", projId);
        new ProductDetailTask(this, getChildFragmentManager(), getActivity()).setParams(params);

        if (App.currentUser != null) {
            BalanceRequest balanceRequestVo = new BalanceRequest(this, getChildFragmentManager(), getActivity());
            balanceRequestVo.setProgressCallback((ProgressCallback) null);
            balanceRequestVo.execute();
        }
    }

    /**
     * Builds the balance popup from its own layout. A logged-in user sees the formatted balance
     * with 元 (yuan), and balance is cached as onResume does. Otherwise the popup shows a red
     * not-logged-in note.
     */
    private void initPopup() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.balance_money, null);
        tvBalanceAmount = (TextView) popupView.findViewById(R.id.tv_balance_amount);
        tvBalanceUnit = (TextView) popupView.findViewById(R.id.tv_balance_unit);
        if (App.currentUser != null) {
            tvBalanceAmount.setVisibility(View.VISIBLE);
            tvBalanceUnit.setVisibility(View.VISIBLE);
            tvBalanceAmount.setTextColor(Color.parseColor("#000000"));
        } else {
            tvBalanceAmount.setText("您还未登陆 ");
            tvBalanceAmount.setTextColor(Color.parseColor("#F55020"));
        }

        if (App.currentUser != null) {
            tvBalanceAmount.setText(FormatUtils.formatMoney(App.currentUser.moneyPack.balanceAmount) + "元");
            balance = App.currentUser.moneyPack.balanceAmount;
        }

        balancePopup = new PopupWindow(popupView);
        balancePopup.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        balancePopup.setBackgroundDrawable(App.getInstance().getResources().getDrawable(R.drawable.popupback));
        // A measure spec of 0 is MeasureSpec.UNSPECIFIED, so this yields the content's natural
        // size before the popup is ever shown.
        popupView.measure(0, 0);
        popupWidth = popupView.getMeasuredWidth();
        popupHeight = popupView.getMeasuredHeight();

        // The dismiss listener and the tap listener together keep isPopupShowing in step with the
        // popup window.
        balancePopup.setOnDismissListener(new PopupDismissListener2(this));

        popupView.setOnClickListener(new PopupClickListener(this));
    }

    /**
     * Assigns the hand-bound view fields by id from the inflated layout, then attaches
     * LoginClickListener to the balance label.
     */
    private void bindViews(View rootView) {
        layoutRoot = (LinearLayout) rootView.findViewById(R.id.layoutRoot);
        ivProductType = (ImageView) rootView.findViewById(R.id.ivProductType);
        ivPromotionBadge = (ImageView) rootView.findViewById(R.id.ivPromotionBadge);

        tvProjectName = (TextView) rootView.findViewById(R.id.tvProjectName);
        tvRate = (TextView) rootView.findViewById(R.id.tvRate);
        tvLoanTerm = (TextView) rootView.findViewById(R.id.tvLoanTerm);

        tvRepayType = (TextView) rootView.findViewById(R.id.tvRepayType);
        tvContractAmount = (TextView) rootView.findViewById(R.id.tvContractAmount);
        tvSurplusAmount = (TextView) rootView.findViewById(R.id.tvSurplusAmount);
        tvTransferDesc = (TextView) rootView.findViewById(R.id.tvTransferDesc);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        tvLabel = (TextView) rootView.findViewById(R.id.tvLabel);
        ivDecrease = (ImageView) rootView.findViewById(R.id.ivDecrease);
        etShareCount = (EditText) rootView.findViewById(R.id.etShareCount);
        ivIncrease = (ImageView) rootView.findViewById(R.id.ivIncrease);
        btnInvest = (Button) rootView.findViewById(R.id.btnInvest);

        tvInvestAmount = (TextView) rootView.findViewById(R.id.tvInvestAmount);
        tvStartAmount = (TextView) rootView.findViewById(R.id.tvStartAmount);
        tvPurchaseRate = (TextView) rootView.findViewById(R.id.tvPurchaseRate);

        layoutPromotion = (LinearLayout) rootView.findViewById(R.id.layoutPromotion);
        tvPromotion = (TextView) rootView.findViewById(R.id.tvPromotion);
        tvDescription = (TextView) rootView.findViewById(R.id.tvDescription);
        tvInvestorCount = (TextView) rootView.findViewById(R.id.tvInvestorCount);

        layoutAmountInput = (LinearLayout) rootView.findViewById(R.id.layoutAmountInput);
        ivLoanCalculator = (ImageView) rootView.findViewById(R.id.ivLoanCalculator);

        progressRing = (RoundProgressBar) rootView.findViewById(R.id.progress_ring);

        tvLoanTimeUnit = (TextView) rootView.findViewById(R.id.tvLoanTimeUnit);

        tvBalance = (TextView) rootView.findViewById(R.id.tv_balance);
        tvBalance.setOnClickListener(new LoginClickListener(this));

        // Puts the cursor at index 1, which requires the field's initial layout text to be at
        // least one character long.
        etShareCount.setSelection(1);
    }

    /**
     * Re-enables the invest button that invest disabled and refreshes the balance label and the
     * cached balance. On every resume after the first, it also reloads the product.
     */
    @Override
    public void onResume() {
        super.onResume();
        btnInvest.setEnabled(true);

        if (App.currentUser != null) {
            // &#160; is a non-breaking space, so the label and the amount stay apart after
            // Html.fromHtml.
            tvBalance.setText(Html.fromHtml("账户余额&#160;&#160;" + FormatUtils.formatMoney(App.currentUser.moneyPack.balanceAmount) + " 元"));
            balance = App.currentUser.moneyPack.balanceAmount;
        } else {
            tvBalance.setText(Html.fromHtml("账户余额&#160;&#160;<font color='#1D94EE'>您还未登录</font>"));
        }

        // Needs projId, a public field that is assigned from outside this class. isFirstResume
        // stops this from repeating the load that onCreateView's refresh already makes.
        if (projId != null && !isFirstResume) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("proinfoId", projId);
            new ProductContentRequest(this, getChildFragmentManager(), getActivity()).setParams(params);
        }

        isFirstResume = false;
    }

    /**
     * One ProductPageClickListener serves plus, minus, the invest button, the amount row, the
     * field and the investor count. The share-count field also gets LeadingZeroWatcher as a text
     * watcher.
     */
    private void initListeners() {
        LeadingZeroWatcher leadingZeroWatcher = new LeadingZeroWatcher(this);

        ProductPageClickListener clickListener = new ProductPageClickListener(this);
        ivIncrease.setOnClickListener(clickListener);
        ivDecrease.setOnClickListener(clickListener);
        btnInvest.setOnClickListener(clickListener);
        layoutAmountInput.setOnClickListener(clickListener);
        etShareCount.setOnClickListener(clickListener);
        tvInvestorCount.setOnClickListener(clickListener);

        ivLoanCalculator.setOnClickListener(new LoanCalculatorClickListener(this));

        etShareCount.addTextChangedListener(leadingZeroWatcher);
        etShareCount.setOnFocusChangeListener(new InvestAmountFocusListener(this));

        layoutRoot.setOnClickListener(new HideKeyboardClickListener(this));

        tvDescription.setOnClickListener(new ProjectDetailClickListener(this));
        tvPromotion.setOnClickListener(new ActivityDetailClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Renders productContent into the views and recomputes the invest state, and does nothing
     * while productContent is null. Double.parseDouble is applied to promotion_proj_count,
     * expectRate and surplusAccount, so those fields must hold numbers.
     */
    final void fillProductDetail() {
        if (productContent != null) {
            layoutRoot.setVisibility(View.VISIBLE);
            // Hidden by default and shown again only for the 10003 product type below.
            tvTransferDesc.setVisibility(View.GONE);

            if("10002".equals(productContent.productType)){
                ivProductType.setBackgroundResource(R.drawable.projectstr);
            }else if("10004".equals(productContent.productType)){
                ivProductType.setBackgroundResource(R.drawable.projectgr);
            }else if("10003".equals(productContent.productType)){
                ivProductType.setBackgroundResource(R.drawable.projectzr);
                tvTransferDesc.setVisibility(View.VISIBLE);
            }else if("10001".equals(productContent.productType)){
                ivProductType.setBackgroundResource(R.drawable.projectpx);
            }else{
                ivProductType.setVisibility(View.GONE);
            }

            if(Double.parseDouble(productContent.promotion_proj_count)>0){
                ivPromotionBadge.setVisibility(View.VISIBLE);
            }else{
                ivPromotionBadge.setVisibility(View.GONE);
            }

            tvProjectName.setText(productContent.projName + "");

            String rateText = FormatUtils.formatMoneyString(productContent.expectRate) + "%";
            // Sets the final character, the percent sign, to size 20; for a 5-character text the
            // span covers index 4 to 5.
            tvRate.setText(SpanUtils.setAbsoluteSizeChecked(getActivity(), rateText, rateText.length() - 1, rateText.length(), 20));

            // Stored as a fraction for updateInvestAmount: "8.5" becomes 0.085.
            yearRate = Double.parseDouble(productContent.expectRate);
            yearRate = yearRate / 100;

            // When loanDead contains a comma or there is no loanDeadlineType, loanDead is split at
            // its first 天 (day). "30天" gives term "30" and unit "天", and "15-30天" gives term
            // "15-30". Otherwise loanDead and loanDeadlineType are shown as given.
            if (productContent.loanDead.contains(",")||"".equals(productContent.loanDeadlineType)||productContent.loanDeadlineType==null) {
                int timeDay = productContent.loanDead.indexOf("天");
                String lefTime = productContent.loanDead.substring(timeDay, productContent.loanDead.length());
                String rigTime = productContent.loanDead.substring(0, productContent.loanDead.indexOf("天"));
                tvLoanTimeUnit.setText(lefTime);
                tvLoanTerm.setText(rigTime);
            } else {
                tvLoanTimeUnit.setText(productContent.loanDeadlineType);
                tvLoanTerm.setText(productContent.loanDead);
            }

            tvRepayType.setText("还款方式:" + Html.fromHtml("&#160;&#160;") + productContent.repayType);
            tvContractAmount.setText("项目本金:" + Html.fromHtml("&#160;&#160;") + FormatUtils.formatMoneyOrZero(productContent.contractAmount) + "元");
            tvSurplusAmount.setText("剩余金额:" + Html.fromHtml("&#160;&#160;") + FormatUtils.formatMoneyOrZero(productContent.surplusAccount) + "元");

            // Cached for the over-remaining check in updateInvestAmount; until this runs it stays
            // -1, which skips that check.
            surplusAccount = Double.parseDouble(productContent.surplusAccount);

            // 转让项目
            String transferDesc = productContent.productDesc;
            tvTransferDesc.setText(Html.fromHtml("<font color='#666666'>转让:&#160;&#160;</font>" + "<font color='#FF5454'>" + transferDesc + "</font>"));

            // One value drives three views: the ring is set directly, the bar animates toward
            // progressTarget through ProductDetailHandler, and updateInvestAmount reads progress
            // when status is null.
            progress = FormatUtils.parseCents(productContent.progress);
            progressTarget = progress;
            progressHandler.sendEmptyMessage(0);
            progressRing.setProgressAnimated(progress, false);

            // Only enables here; updateInvestAmount may disable the button again right after.
            if (FormatUtils.parseCents(productContent.progress) < 100) {
                btnInvest.setEnabled(true);
            }

            // A missing or malformed share amount falls back to 0, which makes every computed
            // total 0.
            try {
                shareAmount = Double.parseDouble(productContent.averageShareAmount + "");
            } catch (Exception e) {
                shareAmount = 0;
            }
            tvInvestAmount.setText(Html.fromHtml("<font color='#666666'>投资金额&#160;&#160;</font><font color='#EF5B01'>" + shareAmount + "</font>" + "<font color='#666666'>&#160;元</font>"));

            tvStartAmount.setText(Html.fromHtml("起投金额&#160;&#160;" + FormatUtils.formatMoney(shareAmount) + "&#160;元&#160;&#160;&#160;&#160;递增金额&#160;&#160;" + FormatUtils.formatMoney(shareAmount) + "&#160;元"));

            // projType "1" shows the minimum holding percentage from companyInvest. Other types
            // show lendingRatio, which defaults to "100" when absent.
            if ("1".equals(productContent.projType)) {
                tvPurchaseRate.setText("示例集团最低持有" + productContent.companyInvest + "%");
            } else {
                String lendingRatio = productContent.lendingRatio;
                if (lendingRatio == null) {
                    lendingRatio = "100";
                }
                tvPurchaseRate.setText("该标的认购率达" + lendingRatio + "%,即可成标");
            }

            // The promotion row appears only when promotionDesc is longer than two characters, but
            // the row's text comes from regpromotionDesc. ActivityDetailClickListener opens the
            // full promotionDesc.
            if(productContent.promotionDesc != null && productContent.promotionDesc.length() > 2){
                tvPromotion.setText(productContent.regpromotionDesc + "");
                layoutPromotion.setVisibility(View.VISIBLE);
            }else{
                // 活动
                layoutPromotion.setVisibility(View.GONE);
            }

            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(productContent.regdescription + "");

            tvInvestorCount.setText("已投标" + productContent.loanCount + "人");

            // neither plus nor minus: only recompute the amount and button state
            updateInvestAmount(3);
        }
    }

    /**
     * Recomputes shareCount, totalInvest and expectedInterest from the share-count field, after
     * optionally stepping the count, then sets the invest button's label and enabled state. Minus
     * stops at 1: with "1" or an empty field it returns before any recalculation or button change.
     */
    void updateInvestAmount(int action) {
        try {
            // An empty or non-numeric field counts as 0, and ACTION_PLUS then turns that into 1.
            shareCount = Integer.parseInt(etShareCount.getText().toString().trim());
        } catch (Exception e) {
            shareCount = 0;
        }

        if (action == ACTION_PLUS) {
            shareCount++;
            // setText fires the text watchers added in initListeners, and the cursor is then moved
            // to the end of the new text.
            etShareCount.setText(shareCount + "");
            etShareCount.setSelection(etShareCount.getText().length());
        } else if (action == ACTION_MINUS) {
            if (!"".equals(etShareCount.getText().toString()) && shareCount > 1) {
                shareCount--;
                etShareCount.setText(shareCount + "");
                etShareCount.setSelection((shareCount + "").length());
            } else {
                return;
            }
        }

        try {
            // Read back from the field after any setText above; for example, 3 shares of 100.0 at
            // yearRate 0.085 give totalInvest 300.0 and expectedInterest 25.5.
            shareCount = Integer.parseInt(etShareCount.getText().toString().trim());
            totalInvest = shareCount * shareAmount;
            expectedInterest = totalInvest * yearRate;
        } catch (Exception e) {
            shareCount = 0;
            totalInvest = 0;
            expectedInterest = 0;
        }

        tvInvestAmount.setText(Html.fromHtml("<font color='#666666'>投资金额&#160;&#160;</font><font color='#EF5B01'>" + FormatUtils.formatMoney(totalInvest) + "</font>" + "<font color='#666666'>&#160;元</font>"));

        btnInvest.setText("立即投资");
        // Without a status, the button is disabled only at 100% progress. The five closed statuses
        // (repaying, ended, full, settled, overdue) disable it and use the status as its label.
        // Any other status enables it unless the total exceeds a positive remaining amount.
        if (status == null) {
            if (progress >= 100) {
                btnInvest.setEnabled(false);
                btnInvest.setText("已结束");
            }
        } else {
            if ("还款中".equals(status)) {
                btnInvest.setEnabled(false);
                btnInvest.setText("还款中");
            } else if ("已结束".equals(status)) {
                btnInvest.setEnabled(false);
                btnInvest.setText("已结束");
            } else if ("已满标".equals(status)) {
                btnInvest.setEnabled(false);
                btnInvest.setText("已满标");
            } else if ("已成交".equals(status)) {
                btnInvest.setEnabled(false);
                btnInvest.setText("已成交");
            } else if ("已超期".equals(status)) {
                btnInvest.setEnabled(false);
                btnInvest.setText("已超期");
            } else {
                btnInvest.setText("立即投资");
                btnInvest.setEnabled(true);
                // For example, 6 shares of 100.0 against 500 remaining: 600 > 500 shows a toast
                // and disables the button, while within the limit any toast is cancelled.
                if (surplusAccount > 0) {
                    if (totalInvest > surplusAccount) {
                        ToastUtils.showToast(getActivity(), "投资金额大于剩余可投金额", Toast.LENGTH_SHORT);
                        btnInvest.setEnabled(false);
                    } else {
                        ToastUtils.cancelToast();
                        btnInvest.setEnabled(true);
                    }
                }
            }
        }
    }

    final void openRealNameAuth() {
        RealNameAuthentication.start(getActivity(), 258);
    }

    /**
     * Reads the share count and hands the purchase parameters to ProductCheckRequest. A count of
     * 0, which comes from an empty or non-numeric field, only shows a toast.
     */
    final void invest() {
        try {
            shareCount = Integer.parseInt(etShareCount.getText().toString().trim());
        } catch (Exception e) {
            shareCount = 0;
        }

        if (shareCount > 0) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("projId", projId);
            map.put("investmentShare", shareCount + "");
            // The amount is sent as a double's string form; 3 × 100.0 gives "300.0".
            map.put("investmentAmount", shareCount * shareAmount + "");

            if (App.currentUser != null) {
                map.put("sessionId", App.currentUser.sessionId + "");
                map.put("vacode", App.currentUser.vacode());
            } else {
                // A logged-out user is sent with an empty sessionId and no vacode entry.
                map.put("sessionId", "");
            }

            // Disabled against repeat taps; onResume and updateInvestAmount can enable it again.
            btnInvest.setEnabled(false);
            new ProductCheckRequest(this, getChildFragmentManager(), getActivity()).setParams(map);
        } else {
            ToastUtils.showToast(getActivity(), "购买份数需大于0", Toast.LENGTH_LONG);
        }
    }

    @ViewInject(R.id.btnAction)
    private Button btnAction;

    /**
     * Bound by ViewUtils.inject to the close icon; hands control to the host through
     * callback.onSignIn and drops any pending toast.
     */
    @OnClick(R.id.ivClose)
    public void onCloseClick(View view) {
        callback.onSignIn();
        ToastUtils.cancelToast();
    }

    public String projId;
    public ProductContent productContent;
    /**
     * Written by LoanCalculatorClickListener when it parses the term labels.
     */
    public String loanTerm;
    public String loanTimeUnit;
    /**
     * When null, updateInvestAmount decides the button state from progress alone.
     */
    public String status;

    private TextView tvBalance;
    private TextView tvLabel;

    /**
     * Created in initPopup and used by several listener classes, which dismiss it before acting.
     */
    PopupWindow balancePopup;

    /**
     * -1 until a logged-in user's balance is read in initPopup or onResume.
     */
    double balance = -1;
    private double expectedInterest;
    private double totalInvest;
    private double yearRate;
    private double surplusAccount = -1;
    /**
     * Package-visible so LoanCalculatorClickListener can read the latest share amount and count.
     */
    double shareAmount;
    int shareCount;
    private int progress;
    String loginHint;

    boolean isPopupShowing;
    private int popupWidth;
    private int popupHeight;
    private boolean isFirstResume;

    private int[] location = new int[2];

    private LinearLayout layoutRoot;

    private ImageView ivProductType;
    private ImageView ivPromotionBadge;

    private TextView tvProjectName;
    private TextView tvRate;
    TextView tvLoanTerm;

    private TextView tvRepayType;
    private TextView tvContractAmount;
    private TextView tvSurplusAmount;

    private ImageView ivDecrease;
    private ImageView ivIncrease;

    private TextView tvInvestAmount;
    private TextView tvStartAmount;
    private TextView tvPurchaseRate;

    private LinearLayout layoutPromotion;
    private TextView tvPromotion;
    private TextView tvDescription;
    private TextView tvInvestorCount;
    private LinearLayout layoutAmountInput;
    private ImageView ivLoanCalculator;
    private TextView tvTransferDesc;
    TextView tvLoanTimeUnit;
    TextView tvBalanceAmount;
    private TextView tvBalanceUnit;
    private RoundProgressBar progressRing;

    /**
     * Animation state for ProductDetailHandler: the counter climbs to progressTarget and is reset
     * to 0 when it gets there.
     */
    int progressCounter = 0;
    int progressTarget;
    Handler progressHandler = new ProductDetailHandler(this);

    /**
     * Instance field so that onCreateView can attach it to refreshLayout.
     */
    protected com.lorroria.RefreshListener refreshListener = new RefreshListener(this);
}

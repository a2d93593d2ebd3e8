/*
 * Shows a financing summary: totals for applied, financing, lent, repaid and unpaid amounts, plus
 * collapsible breakdowns of repaid and unpaid principal, interest, penalty and management fee.
 * When the view is built, financeType picks the source: 0 sends CustFinanceRequest for customer
 * financing, and any other value sends MyFinanceRequest for the user's own financing. Both
 * requests call back into showFinanceData, which fills the views on code 0000 or toasts the server
 * message otherwise. The two expand/collapse handlers only flip visibility and arrow icons;
 * details and back taps go to the CustFinanceFragmentListener.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.myshop.CustFinanceObj;
import com.welsavo.frag.BaseFragment;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

public class CustFinanceFragment extends BaseFragment {

    public static final String TAG10 = CustFinanceFragment.class.getSimpleName();

    private CustFinanceFragmentListener listener;

    /**
     * sessionId and vaCode are package-visible because the request constructors read them from
     * this fragment; they stay null when there is no current user.
     */
    String sessionId;

    String vaCode;

    /**
     * Set by newInstance; 0 selects customer financing, and anything else selects the user's own
     * financing.
     */
    private int financeType;

    @ViewInject(R.id.indicator)
    private TextView applyLoanView;

    @ViewInject(R.id.financing_loan_view)
    private TextView financingLoanView;

    @ViewInject(R.id.lending_total)
    private TextView lendingTotalView;

    @ViewInject(R.id.repayment_total)
    private TextView repaymentTotalView;

    @ViewInject(R.id.no_repay_total)
    private TextView noRepayTotalView;

    @ViewInject(R.id.list_layout)
    private LinearLayout listLayout;

    @ViewInject(R.id.detail_layout)
    private LinearLayout detailLayout;

    @ViewInject(R.id.list_expand_icon)
    private ImageView listExpandIcon;

    @ViewInject(R.id.repay_corpus)
    private TextView repayCorpusView;

    @ViewInject(R.id.repay_interest)
    private TextView repayInterestView;

    @ViewInject(R.id.repay_penalty)
    private TextView repayPenaltyView;

    @ViewInject(R.id.repay_manage_fee)
    private TextView repayManageFeeView;

    @ViewInject(R.id.card_header)
    private LinearLayout cardHeader;

    @ViewInject(R.id.card_detail_layout)
    private LinearLayout cardDetailLayout;

    @ViewInject(R.id.card_detail_view)
    private TextView cardDetailView;

    @ViewInject(R.id.card_expand_icon)
    private ImageView cardExpandIcon;

    @ViewInject(R.id.no_repay_corpus)
    private TextView noRepayCorpusView;

    @ViewInject(R.id.no_repay_interest)
    private TextView noRepayInterestView;

    @ViewInject(R.id.no_repay_penalty)
    private TextView noRepayPenaltyView;

    @ViewInject(R.id.no_repay_fee)
    private TextView noRepayFeeView;

    public static CustFinanceFragment newInstance(CustFinanceFragmentListener listener, int financeType) {
        CustFinanceFragment frag = new CustFinanceFragment();
        frag.listener = listener;
        frag.financeType = financeType;

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_data, container, false);

        ViewUtils.inject(this, view);

        // Must run before either request is built, since CustFinanceRequest and MyFinanceRequest
        // copy sessionId and vaCode in their constructors.
        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            vaCode = App.currentUser.vacode();
        }

        // Both breakdown sections start collapsed; the toggle handlers treat GONE as the collapsed
        // state.
        detailLayout.setVisibility(View.GONE);
        cardDetailLayout.setVisibility(View.GONE);
        cardDetailView.setVisibility(View.GONE);

        if (financeType == 0) {
            setupTitle(view, "客户融资", true, false);
            CustFinanceRequest request = new CustFinanceRequest(CustFinanceFragment.this, getFragmentManager(), getActivity());
            request.execute();
        }
        else {
            setupTitle(view, "我的融资", true, false);
            MyFinanceRequest request = new MyFinanceRequest(CustFinanceFragment.this, getFragmentManager(), getActivity());
            request.execute();
        }

        return view;
    }

    /**
     * Flips the repaid breakdown: from GONE it becomes VISIBLE with the up arrow, otherwise it
     * hides again with the down arrow, so repeated taps alternate.
     */
    @OnClick(R.id.list_layout)
    public void onListToggle(View v) {
        if (detailLayout.getVisibility() == View.GONE) {
            detailLayout.setVisibility(View.VISIBLE);
            listExpandIcon.setBackgroundResource(R.drawable.list_btn_up);
        }
        else {
            detailLayout.setVisibility(View.GONE);
            listExpandIcon.setBackgroundResource(R.drawable.list_btn_down);
        }
    }

    /**
     * Same toggle for the unpaid breakdown, except that cardDetailLayout and cardDetailView change
     * together, and only cardDetailLayout's state decides the direction.
     */
    @OnClick(R.id.card_header)
    public void onCardToggle(View v) {
        if (cardDetailLayout.getVisibility() == View.GONE) {
            cardDetailLayout.setVisibility(View.VISIBLE);
            cardDetailView.setVisibility(View.VISIBLE);
            cardExpandIcon.setBackgroundResource(R.drawable.list_btn_up);
        }
        else {
            cardDetailLayout.setVisibility(View.GONE);
            cardDetailView.setVisibility(View.GONE);
            cardExpandIcon.setBackgroundResource(R.drawable.list_btn_down);
        }
    }

    @OnClick(R.id.btn_details)
    public void onDetailsClick(View v) {
        if (listener != null) {
            listener.onViewDetails();
        }
    }

    @OnClick(R.id.reset_back)
    public void onBackClick(View v) {
        if (listener != null) {
            listener.onBack();
        }
    }

    /**
     * Called by both CustFinanceRequest and MyFinanceRequest with the parsed result.
     */
    void showFinanceData(ReqResult<CustFinanceObj> request, Activity activity) {
        if (request.code.equals("0000")) {
            // Each total is the raw field followed by 元, so an applyLoanAmount of 5000 shows as
            // 5000元.
            applyLoanView.setText(new StringBuilder().append(request.results.applyLoanAmount).append("元").toString());
            financingLoanView.setText(new StringBuilder().append(request.results.financingLoanAmount).append("元").toString());
            lendingTotalView.setText(new StringBuilder().append(request.results.lendingTotleAmout).append("元").toString());
            repaymentTotalView.setText(new StringBuilder().append(request.results.repaymentTotleAmout).append("元").toString());
            noRepayTotalView.setText(new StringBuilder().append(request.results.noRepaymentTotleAmout).append("元").toString());

            // The breakdown lines put a label in front and 元 after, so a repaymentCorpus of 300
            // reads 本金：300元.
            repayCorpusView.setText("本金：" + request.results.repaymentCorpus + "元");
            repayInterestView.setText("利息：" + request.results.repaymentInterest + "元");
            repayPenaltyView.setText("逾期罚款：" + request.results.repaymentPenaltyAmount + "元");
            repayManageFeeView.setText("平台管理费：" + request.results.repaymentTtjManage + "元");

            // The unpaid lines use the same labels as the repaid ones, filled from the noRepayment
            // fields.
            noRepayCorpusView.setText("本金：" + request.results.noRepaymentCorpus + "元");
            noRepayInterestView.setText("利息：" + request.results.noRepaymentInterest + "元");
            noRepayPenaltyView.setText("逾期罚款：" + request.results.noRepaymentPenaltyAmount + "元");
            noRepayFeeView.setText("平台管理费：" + request.results.noRepaymentTtjManage + "元");
        }
        else {
            // Any code other than 0000 leaves the views as they were and only shows the message.
            ToastUtils.showToast(request.mes);
        }
    }
}

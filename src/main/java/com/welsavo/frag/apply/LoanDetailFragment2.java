/*
 * Shows the details of one loan project. newInstance records the project id and tab type.
 * onCreateView injects the views, reloads those two values from the arguments and takes the
 * session id and vacode from the current user. It then sets the title and starts
 * CustomerLoanRequest when tabType is 0, or MyLoanRequest otherwise. Either request reads projId,
 * sessionId and vacode from this fragment and passes its response to showLoanDetail, which fills
 * the text views or shows the error message.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj2;
import com.welsavo.frag.BaseFragment;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

public class LoanDetailFragment2 extends BaseFragment
{
    public final static String TAG = LoanDetailFragment2.class.getSimpleName();
    
    @ViewInject(R.id.project_name)
    TextView projectName;
    
    @ViewInject(R.id.col_name)
    TextView colName;
    
    @ViewInject(R.id.loan_amount)
    TextView loanAmount;
    
    @ViewInject(R.id.loan_deadline)
    TextView loanDeadline;
    
    @ViewInject(R.id.repay_type)
    TextView repayType;
    
    @ViewInject(R.id.contract_amount)
    TextView contractAmount;
    
    @ViewInject(R.id.expect_rate)
    TextView expectRate;
    
    @ViewInject(R.id.repay_source)
    TextView repaySource;
    
    @ViewInject(R.id.average_share)
    TextView averageShare;
    
    @ViewInject(R.id.company_invest)
    TextView companyInvest;
    
    @ViewInject(R.id.deposit_per_name)
    TextView depositPerName;
    
    @ViewInject(R.id.overdue_rate)
    TextView overdueRate;
    
    @ViewInject(R.id.manage_rate)
    TextView manageRate;
    
    @ViewInject(R.id.service_rate)
    TextView serviceRate;
    
    @ViewInject(R.id.deposit_rate)
    TextView depositRate;
    
    @ViewInject(R.id.default_rate)
    TextView defaultRate;
    
    @ViewInject(R.id.raise_end_time)
    TextView raiseEndTime;
    
    @ViewInject(R.id.lending_time)
    TextView lendingTime;
    
    @ViewInject(R.id.compute_rate_time)
    TextView computeRateTime;
    
    @ViewInject(R.id.proj_end_time)
    TextView projEndTime;
    
    @ViewInject(R.id.loan_goal)
    TextView loanGoal;
    
    @ViewInject(R.id.description)
    TextView description;
    
    private LoanDetailListener2 listener;
    
    /**
     * A value of 0 selects the customer title and CustomerLoanRequest; any other value selects
     * MyLoanRequest.
     */
    private int tabType;
    
    /**
     * These three are package-visible because the request constructors read them directly.
     */
    String sessionId;
    String vacode;
    String projId;
    
    /**
     * Fields are assigned directly on the new instance, and projId and tabType are also kept in
     * the arguments. listener may be null, and onActionClick allows for that.
     */
    public static LoanDetailFragment2 newInstance(LoanDetailListener2 listener, String projId, int tabType){
        LoanDetailFragment2 f = new LoanDetailFragment2();
        f.listener = listener;
        f.projId = projId;
        f.tabType = tabType;
        Bundle args = new Bundle();
        args.putString("projId", projId);
        args.putInt("tabType", tabType);
        f.setArguments(args);
        return f;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.loan_detail, container, false);
        ViewUtils.inject(this, view);

        // When the framework rebuilds the fragment, the arguments are the source of projId and
        // tabType. The listener lives only in its field and is not kept in the arguments.
        Bundle args = getArguments();
        if (args != null) {
            projId = args.getString("projId");
            tabType = args.getInt("tabType");
        }

        // With no current user, sessionId and vacode keep their earlier values, which are null on
        // a fresh instance, and are passed to the request as they are.
        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            vacode = App.currentUser.vacode();
        }

        // The views are injected before the request starts because its response writes into them
        // through showLoanDetail.
        if (tabType == 0) {
            setupTitle(view, "客户借款项目", true, false);
            new CustomerLoanRequest(this, getFragmentManager(), getActivity()).execute();
        }
        else {
            setupTitle(view, "我的借款项目", true, false);
            new MyLoanRequest(this, getFragmentManager(), getActivity()).execute();
        }
        
        return view;
    }
    
    @OnClick(R.id.apply_loan_btn)
    public void onActionClick(View v)
    {
        if(listener != null)
            listener.onDetailActionClicked();
    }
    
    /**
     * Fills the views only when the code is "0000". Any other code shows data.mes as a toast and
     * leaves the views unchanged. data.code must be non-null.
     */
    void showLoanDetail(ReqResult<CustFinaDetailMoreObj2> data, Activity activity){
        if (data.code.equals("0000")) {
            projectName.setText(data.results.projName);
            colName.setText(data.results.colName);
            // Amounts get a 元 suffix, so a loanAmount of 5000 shows as "5000元".
            loanAmount.setText(data.results.loanAmount + "元");
            // The deadline and its type are joined with no separator.
            loanDeadline.setText(data.results.loanDeadline + data.results.deadlineType);
            repayType.setText(data.results.repayTypeStr);
            contractAmount.setText(data.results.contractAmountstr + "元");
            expectRate.setText(data.results.expectRate + "%");
            repaySource.setText(data.results.repaySource);
            averageShare.setText(data.results.averageShare);
            
            // The company investment and deposit person are shown only for projType "1". Otherwise
            // they are cleared, so no value stays from an earlier display.
            if (data.results.projType.equals("1")) {
                companyInvest.setText(data.results.companyInvest + "%");
                depositPerName.setText(data.results.depositPerName);
            }
            else {
                companyInvest.setText("");
                depositPerName.setText("");
            }
            
            overdueRate.setText(data.results.overdueRate + "%");
            manageRate.setText(data.results.manageRate + "%");
            serviceRate.setText(data.results.serviceRate + "%");
            depositRate.setText(data.results.depositRate + "%");
            // Without this check, string concatenation would turn a null defaultRate into "null%".
            // A null value shows as empty text instead.
            defaultRate.setText(data.results.defaultRate == null ? "" : (data.results.defaultRate + "%"));
            raiseEndTime.setText(data.results.raiseEndTimeStr);
            lendingTime.setText(data.results.lendingTimeStr);
            computeRateTime.setText(data.results.computeRateTimeStr);
            projEndTime.setText(data.results.projEndTimeStr);
            loanGoal.setText(data.results.loanGoal);
            // Html.fromHtml followed by toString drops the markup and keeps only the text, so tags
            // in the description are not displayed.
            description.setText(Html.fromHtml(data.results.description).toString());
        }
        else {
            ToastUtils.showToast(data.mes);
        }
    }
}

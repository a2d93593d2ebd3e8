/*
 * Shows the details of one loan project. onCreateView reads the session values from
 * App.currentUser and then, by tabType, starts LoanDetailRequest for tab 0 or LoanDetailAltRequest
 * otherwise. Both call showDetail, which fills the text fields and the progress bar on code "0000"
 * and otherwise shows the message as a toast.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public class LoanDetailFragment extends BaseFragment {
    public static final String TAG17 = LoanDetailFragment.class.getSimpleName();

    @ViewInject(R.id.city_text)
    TextView projectNameText;
    @ViewInject(R.id.borrow_amount)
    TextView rateText;
    @ViewInject(R.id.project_name)
    TextView amountText;
    @ViewInject(R.id.project_code)
    TextView deadlineText;
    @ViewInject(R.id.max_rate)
    TextView computeTimeText;
    @ViewInject(R.id.invest_rate)
    TextView repayTypeText;
    @ViewInject(R.id.invest_time)
    TextView overRateText;
    @ViewInject(R.id.end_time)
    TextView raiseEndText;

    @ViewInject(R.id.loan_progress)
    ProgressBar progressBar;

    /**
     * Package-private because both request constructors read them; each must be set before a
     * request is built.
     */
    String sessionId, vaCode, loanId;
    private LoanDetailListener listener;
    private int tabType;

    /**
     * No arguments bundle is set, so loanId, tabType and listener live only in these fields.
     */
    public static LoanDetailFragment newInstance(LoanDetailListener listener, String loanId, int tabType) {
        LoanDetailFragment detailFragment = new LoanDetailFragment();
        detailFragment.listener = listener;
        detailFragment.loanId = loanId;
        detailFragment.tabType = tabType;
        return detailFragment;
    }

    public LoanDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loandetail, container, false);
        ViewUtils.inject(this, view);
        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            vaCode = App.currentUser.vacode();
        }

        // tabType 0 titles the screen "客户融资" and uses LoanDetailRequest; any other value uses the
        // other title and LoanDetailAltRequest.
        if (tabType == 0) {
            setupTitle(view, "客户融资", true, false);
            new LoanDetailRequest(this, getFragmentManager(), getActivity()).execute();
        } else { // 借款项目
            setupTitle(view, "我的借款项目", true, false);
            new LoanDetailAltRequest(this, getFragmentManager(), getActivity()).execute();
        }

        return view;
    }

    @OnClick(R.id.back_image)
    public void onBackClick(View view) {
        if (listener != null) {
            listener.onBack();
        }
    }

    void showDetail(ReqResult<CustFinaDetailMoreObj2> reqResult, Activity activity) {
        if (reqResult.code.equals("0000")) {
            projectNameText.setText(reqResult.results.projName);
            // A trailing percent sign is added only when one is missing, e.g. "8.5" goes through
            // "%s%%" to gain it, while "8.5%" or an empty string is left as it is.
            String rateStr = reqResult.results.expectRate;
            if (!TextUtils.isEmpty(rateStr) && !rateStr.endsWith("%")) {
                rateStr = App.formatString("%s%%", rateStr);
            }
            rateText.setText(rateStr);
            amountText.setText(String.valueOf(reqResult.results.contractAmountstr) + "元");
            deadlineText.setText(reqResult.results.loanDeadline);
            computeTimeText.setText(reqResult.results.computeRateTimeStr);
            repayTypeText.setText(reqResult.results.repayTypeStr);
            // Unlike the rate, overRate always has "%" appended.
            overRateText.setText(String.valueOf(reqResult.results.overRate) + "%");
            raiseEndText.setText(reqResult.results.raiseEndTimeStr);
            // overRate is parsed as a float and truncated toward zero, e.g. "37.9" sets progress
            // 37; parseFloat throws if the text is not a number, after the text fields are already
            // filled.
            progressBar.setProgress((int) Float.parseFloat(reqResult.results.overRate));
        } else {
            ToastUtils.showToast(reqResult.mes);
        }
    }
}

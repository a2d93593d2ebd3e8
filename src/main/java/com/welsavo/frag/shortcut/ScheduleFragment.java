/*
 * Shows the repayment schedule for the values handed over from the form. newInstance stores those
 * values in fields. onCreateView builds the view, applies mode-1 labels and wires the back button
 * to the callback. It then starts a LoanCalculatorRequest built with this fragment and those
 * values, and binds the shared adapter to the list. The total text views, lastIndex and the
 * adapter are package-visible fields, and ScheduleAdapter reads mode and lastIndex for each row.
 */
package com.welsavo.frag.shortcut;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public class ScheduleFragment extends BaseFragment {

    public final static String TAG = ScheduleFragment.class.getSimpleName();
    private ListView listView;
    TextView totalPrincipalText, totalInterestText, totalAmountText;
    /**
     * Index of the row whose divider ScheduleAdapter hides.
     */
    int lastIndex;
    /**
     * Created together with the fragment, so it exists before the view does; refreshList only
     * attaches it to the list.
     */
    ScheduleAdapter adapter = new ScheduleAdapter(this);

    ScheduleCallback callback;

    String principal;
    String rate;
    String period;
    String startDate;
    String repayType;
    String repayMode;
    String amount;

    /**
     * Comes from the form type, and the adapter also reads it for each row.
     */
    int mode;//1:投资计算器界面

    private TextView principalLabel;
    private TextView interestLabel;
    /**
     * Static, so every instance shares one total; ScheduleViewHolder.accumulateRate adds to it.
     */
    public static double totalRate;
    
    private Button backButton;

    /**
     * mode receives the form type; the strings are the form's texts as they were submitted.
     */
    public static ScheduleFragment newInstance(ScheduleCallback callback,
                                               String principal,String rate, String period, String startDate,
                                               String repayType,String repayMode,
                                               String amount,int mode){
        ScheduleFragment f = new ScheduleFragment();
        f.callback = callback;
        f.principal = principal;
        f.rate = rate;
        f.period = period;
        f.startDate = startDate;
        f.repayType = repayType;
        f.repayMode = repayMode;
        f.amount = amount;
        f.mode = mode;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_calculator_csly_payment_detail, container, false);
        setupTitle(view, getString(R.string.paymental_plan), true, false);
        totalPrincipalText = (TextView) view.findViewById(R.id.total_principal);
        totalInterestText = (TextView) view.findViewById(R.id.total_rate);
        totalAmountText = (TextView) view.findViewById(R.id.total_payback);
        principalLabel = (TextView)view.findViewById(R.id.schedule_principal_label);
        interestLabel = (TextView)view.findViewById(R.id.schedule_interest_label);
        listView = (ListView) view.findViewById(R.id.list);
        // Mode 1 relabels the summary headers as receivable principal and receivable interest.
        if(mode==1){
        	principalLabel.setText("应收本金 ");
        	interestLabel.setText("应收利息 ");
        }
        // Rows carry their own divider view, which the adapter hides on the last row, so the
        // list's own divider height is zero.
        listView.setDividerHeight(0);
        backButton = (Button) view.findViewById(R.id.cancel_button);
        backButton.setOnClickListener(new ScheduleBackListener(this));
        // The request receives this fragment, the fragment manager, the activity and the form
        // values, and is started before the adapter is attached.
        new LoanCalculatorRequest(this, getFragmentManager(), getActivity(), principal, rate, period, startDate, repayType, repayMode).execute();
        
        refreshList();
        return view;
    }
    
    /**
     * Does nothing until the list view exists; calling it again reattaches the same adapter.
     */
    public void refreshList() {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

}

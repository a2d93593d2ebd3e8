/*
 * Hosts the calculator screens in one container. onCreate reads the type extra, and loadFragment
 * builds the matching input form and shows it. showResultFragment later puts the repayment
 * schedule in the same container. Type 2 opens an empty loan form; type 1 opens an investment form
 * prefilled from the intent extras. Each fragment is given a listener constructed with this
 * activity.
 */
package com.welsavo.frag.shortcut;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.BaseActivity;
import com.welsavo.R;
import com.welsavo.util.FormatUtils;
import com.utils.FragmentUtil;

public class LoanCalculatorActivity extends BaseActivity{
    
    public final static String TAG = LoanCalculatorActivity.class.getSimpleName();
    
    LoanFormFragment formFragment;
    private ScheduleFragment resultFragment;
    FragmentManager fragmentManager;
    private int type;//1:投资计算器，2：贷款计算器
	/**
	 * For type 1, the intent extras are copied into these fields and then handed to the form.
	 */
	private double principal;
	private String rate;
	private String loanType;
	private String loanTime;
	private String time;
	private String timeType;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.act_calculator);
        // getExtras() must be non-null. A missing type entry reads as 0, and loadFragment builds
        // no form for 0.
        type = getIntent().getExtras().getInt("type");
        loadFragment();
    }
    
    void loadFragment(){
        // Only types 2 and 1 create a form; type 1 also needs the principal, rate, loanType,
        // loanTime, time and timeType extras.
        if(type==2){
			formFragment = LoanFormFragment.newInstance(new LoanCalculatorType2Listener(this),2);
		}else if(type==1){
			principal = getIntent().getExtras().getDouble("principal");
			rate = getIntent().getExtras().getString("rate");
			loanType = getIntent().getExtras().getString("loanType");
			loanTime = getIntent().getExtras().getString("loanTime");
			time = getIntent().getExtras().getString("time");
			timeType = getIntent().getExtras().getString("timeType");
			// The rate goes through FormatUtils.formatMoneyString before reaching the form. The
			// form's initForm then extracts a number from it with 2 as the second argument.
			formFragment = LoanFormFragment.newInstance(new LoanCalculatorType1Listener(this),principal, FormatUtils.formatMoneyString(rate), loanType, loanTime, time, timeType,1);
		}
        FragmentUtil.showFragmentInContainer(fragmentManager, formFragment, R.id.container, TAG);
    }

    
    /**
     * The form type is passed on as the schedule's mode, where 1 switches the labels to receivable
     * principal and interest.
     */
    void showResultFragment(String principal, String rate, String period, String startDate, String repayType, String repayMode,String amount,int type){
    	resultFragment = ScheduleFragment.newInstance(new LoanCalculatorBackListener(this), principal, rate, period, startDate, repayType, repayMode, amount,type);
    	App.showFragment(fragmentManager, resultFragment, R.id.container, TAG);
    }
}

/*
 * Builds the loan or investment calculator form and keeps its state in package-visible fields that
 * the listener classes of this package read and write. onCreateView inflates the layout, labels it
 * by type and picks the default repayment option from loanType. It then calls initForm, which
 * fills type-1 values and attaches the text watchers last. Each watcher sets one of amountValid,
 * periodValid and rateValid and calls updateSubmitState, which enables submit only when all three
 * are true. submit checks for empty fields and passes the texts plus repayType and repayMode to
 * the callback.
 */
package com.welsavo.frag.shortcut;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.dialog.DatePickerFragment;
import com.welsavo.dialog.DatePickerListener;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.ToastUtils;
import com.utils.DateUtil;
import com.utils.NumberUtil;
import com.utils.StringUtil;

import java.util.Calendar;

public class LoanFormFragment extends BaseFragment {

    public final static String TAG = LoanFormFragment.class.getSimpleName();

    /**
     * Receives cancel and submit. FormClickListener and submit both check it for null, so it may
     * be left unset.
     */
    LoanFormCallback listener;

    //Use to check the validity.
    boolean amountValid = false;
    boolean periodValid = false;
    boolean rateValid = false;
    /**
     * repayType is 1 for equal installments, 2 for monthly interest and 3 for principal and
     * interest at maturity, matching the option texts set in onCreateView.
     */
    String repayType = "1";
    int selectionIndex = 0;

    private View popupView;
    /**
     * A new window is built on each showPopup call; RepayOptionClickListener dismisses it after a
     * choice.
     */
    PopupWindow popupWindow;

    TextView dateText;
    EditText amountEdit, periodEdit, rateEdit;
    TextView repayTypeText;

    Button cancelButton, submitButton;

    /**
     * Set by DatePickedListener. submit reads the date from dateText, not from this field.
     */
    Calendar selectedDate;
    DatePickerFragment datePicker;

    private RadioGroup repayGroup;
    RadioButton dayRadio;
    RadioButton monthRadio;

    private TextView principalLabel;
    private TextView periodLabel;
    private TextView dateLabel;
    private TextView periodTypeLabel;
    private LayoutInflater inflater;
    private double principal;//本金
    private String rate;//利率
    private String loanType;//还款种类
    private String loanTime;//还款期限 
    private String time;//还款时间
    private String timeType;//还款期限（天|月）
    
    /**
     * 1 means a term counted in days and 2 a term in months, as set from the day and month radios
     * by RepayModeListener.
     */
    String repayMode = "1";
    
    /**
     * 1 gives investment labels and values prefilled from the factory; any other value keeps the
     * loan wording.
     */
    int type;
    //Listeners
    private CompoundButton.OnCheckedChangeListener repayModeListener = new RepayModeListener(this);

    /**
     * Each listener holds this fragment and changes its fields directly, so they are created with
     * the instance and share its state.
     */
    private TextWatcher amountWatcher = new AmountWatcher(this);
    private TextWatcher periodWatcher = new PeriodWatcher(this);
    private TextWatcher rateWatcher = new RateWatcher(this);

    private View.OnClickListener clickListener = new FormClickListener(this);
    private View.OnClickListener optionClickListener = new RepayOptionClickListener(this);
    private DatePickerListener dateListener = new DatePickedListener(this);

    /**
     * Creates an empty form. principal stays 0 and the string fields stay null; a null loanType
     * falls back to equal installments in onCreateView.
     */
    public static LoanFormFragment newInstance(LoanFormCallback listener, int type) {
        LoanFormFragment f = new LoanFormFragment();
        f.listener = listener;
        f.type = type;
        return f;
    }
    
    /**
     * Creates a prefilled form. loanName is stored as loanTime, and time is the period text that
     * initForm writes into the period field.
     */
    public static LoanFormFragment newInstance(LoanFormCallback listener, double principal, 
    		String rate, String loanType, String loanName, String time, String timeType
    		,int type) {
        LoanFormFragment f = new LoanFormFragment();
        f.listener = listener;
        f.principal = principal;
        f.rate = rate;
        f.loanType = loanType;
        f.loanTime=loanName;
        f.type = type;
        f.time = time;
        f.timeType = timeType;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_calculator_csly_loan, container, false);

        principalLabel = (TextView)view.findViewById(R.id.principle_label);
        periodLabel = (TextView)view.findViewById(R.id.period_label);
        dateLabel = (TextView)view.findViewById(R.id.date_label);
        dateText = (TextView) view.findViewById(R.id.date_text);
        
        periodEdit = (EditText)view.findViewById(R.id.period);
        repayGroup = (RadioGroup)view.findViewById(R.id.repay_group);
        dayRadio = (RadioButton)view.findViewById(R.id.day_radio);
        monthRadio = (RadioButton)view.findViewById(R.id.month_radio);
        periodTypeLabel = (TextView)view.findViewById(R.id.period_tv);
        // Type 1 relabels the rows as investment principal, investment term and interest start
        // date, and changes the period hint.
        if(type==1){
        	setupTitle(view,getString(R.string.inverst_calculator), true, false);
        	principalLabel.setText("投资本金");
        	periodLabel.setText("投资期限");
        	dateLabel.setText("起息日期");
        	periodEdit.setHint("请输入投资期限");
        }else{
        	setupTitle(view,getString(R.string.shortcut_contract), true, false);
        }
        
        // The date field starts at today's date, while selectedDate stays null until the picker is
        // used.
        String formatDate = DateUtil.formatDate(DateUtil.currentDate(), "yyyy-MM-dd");
        dateText.setText(formatDate);
        cancelButton = (Button) view.findViewById(R.id.cancel_button);
        amountEdit = (EditText)view.findViewById(R.id.amount);
        rateEdit = (EditText)view.findViewById(R.id.rate);
        repayTypeText = (TextView)view.findViewById(R.id.repaytype_text);
        submitButton = (Button)view.findViewById(R.id.submit_button);

        //Listeners
        dateText.setOnClickListener(clickListener);

        submitButton.setOnClickListener(clickListener);
        repayTypeText.setOnClickListener(clickListener);

        // A new picker is made each time the view is built, and DatePickedListener receives its
        // result.
        datePicker = DatePickerFragment.newInstance();
        datePicker.setListener(dateListener);


        //Set default value
        repayMode = "2";
        repayType = "1";
        monthRadio.setChecked(true);
        // loanType picks the option. Repayment at maturity shows the day/month radios with code 3,
        // and monthly interest with principal at maturity gives code 2. Anything else, null
        // included, gives equal installments with code 1.
        if("到期还本付息".equals(loanType)){
        	periodTypeLabel.setVisibility(View.GONE);
        	repayGroup.setVisibility(View.VISIBLE);
        	setRepayOption("到期本息", "3", "2", true);
        }else if("月付息到期还本".equals(loanType)){
        	periodTypeLabel.setVisibility(View.VISIBLE);
        	repayGroup.setVisibility(View.GONE);
        	setRepayOption("每月还息", "2", "2", false);
        }else{
        	periodTypeLabel.setVisibility(View.VISIBLE);
        	repayGroup.setVisibility(View.GONE);
        	setRepayOption("等额本息", "1", "1", false);
        }
        
        // The radio listeners are attached after the defaults, so the monthRadio checks made above
        // do not pass through them.
        dayRadio.setOnCheckedChangeListener(repayModeListener);
        monthRadio.setOnCheckedChangeListener(repayModeListener);

        repayTypeText.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        

        initForm();
        return view;
    }

    /**
     * Shows repayTypeDes, stores both codes and toggles the day/month radios. Showing the radios
     * also checks monthRadio.
     */
    private void setRepayOption(String repayTypeDes,String repayType,String repayMode,boolean visible){
    	repayTypeText.setText(repayTypeDes);
    	this.repayType = repayType;
    	this.repayMode = repayMode;
    	setRepayGroupVisible(visible);
    }
    
    /**
     * Called from onCreateView once the views exist. The watchers are attached last, so the
     * setText calls here do not fire them; for type 1 the three valid flags are set to true
     * directly instead.
     */
    public void initForm(){
    	repayMode = "2";
    	if(type==1){
    		// The principal is cut to a whole number, e.g. 12345.67 shows as 12345.
    		int intValue = Double.valueOf(principal).intValue();
    		amountEdit.setText(String.valueOf(intValue));
    		periodEdit.setText(time);
    		if("到期还本付息".equals(loanType)){
    			// timeType must be non-null in this branch. dayRadio already has its listener
    			// here, so checking it sets repayMode back to 1 for a term in days.
    			if(timeType.equals("天")){
    				dayRadio.setChecked(true);
    			}else if(timeType.equals("月")){
    				monthRadio.setChecked(true);
    			}
    		}
    		rateEdit.setText(NumberUtil.extractNumber(rate, 2));
    		rateValid = true;
    		amountValid = true;
    		periodValid = true;
    	}
    	// Submit starts enabled exactly when the period field holds text, before any watcher has
    	// run.
    	if("".equals(periodEdit.getText().toString())){
    		submitButton.setEnabled(false);
    	}else{
    		submitButton.setEnabled(true);
    	}
    	
    	
    	amountEdit.addTextChangedListener(amountWatcher);
        periodEdit.addTextChangedListener(periodWatcher);
        rateEdit.addTextChangedListener(rateWatcher);
    }
    
    /**
     * Called by the three watchers after each edit; the button is on only while all three flags
     * are true.
     */
    final void updateSubmitState() {
        if(amountValid && periodValid && rateValid) {
            submitButton.setEnabled(true);
        }else{
            submitButton.setEnabled(false);
        }
    }

    /**
     * Only index 2 inflates a layout. The window is the screen width minus 30 pixels wide and is
     * centred on the screen. The activity window is dimmed while the popup is shown.
     */
    void showPopup(View view, int index) {
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int popupWidth = dm.widthPixels; //popupWindow宽
        inflater = LayoutInflater.from(getActivity());
        switch (index) {
            case 2:
                popupView = inflater.inflate(R.layout.popupwindow_repay_type, null);
                break;
        }
        popupWindow = new PopupWindow(popupView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(popupWidth - 30);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0000000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        
        // Half alpha dims the form behind the popup, and PopupDismissListener sets it back to 1
        // when the popup closes.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupDismissListener(this));

        switch (index) {
            case 2:
                // All three option views share RepayOptionClickListener, which maps their ids to
                // repayType 1, 2 and 3.
                TextView sameRepay = (TextView)popupView.findViewById(R.id.sameRepay);
                TextView periodInterest = (TextView)popupView.findViewById(R.id.period_interest);
                TextView paybackExpire = (TextView)popupView.findViewById(R.id.paybackExpire);

                sameRepay.setOnClickListener(optionClickListener);
                periodInterest.setOnClickListener(optionClickListener);
                paybackExpire.setOnClickListener(optionClickListener);

                break;
        }

    }


    /**
     * Showing the radios checks monthRadio, which sets repayMode to 2 once the listener is
     * attached. Hiding the radios shows the period-unit label in their place.
     */
    void setRepayGroupVisible(boolean visible){
        if(visible){
            repayGroup.setVisibility(View.VISIBLE);
            periodTypeLabel.setVisibility(View.GONE);
            monthRadio.setChecked(true);
        }else{
            repayGroup.setVisibility(View.GONE);
            periodTypeLabel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Checks only that amount, period, rate and date are non-empty, focusing and flagging the
     * first empty field. Range checks are left to the watchers, which control the button. The
     * amount text is passed twice, as the principal and as the last argument.
     */
    final void submit(){

        if(StringUtil.isEmpty(amountEdit.getText().toString())){
            amountEdit.requestFocus();
            amountEdit.setError("请输入贷款本金");
            return;
        }
        if(StringUtil.isEmpty(periodEdit.getText().toString())){
            periodEdit.requestFocus();
            periodEdit.setError("请输入贷款期数和选择期限类型“天”、“月”");
            return;
        }
        if(StringUtil.isEmpty(rateEdit.getText().toString())){
            rateEdit.requestFocus();
            rateEdit.setError("请输入年化利率");
            return;
        }
        if(dateText.getText().toString().equals("")){
            ToastUtils.showToast("请选择开始时间");
            return;
        }
        if(listener!=null){
            // Rate is passed before period, matching the order of LoanFormCallback.onSubmit.
            listener.onSubmit(amountEdit.getText().toString(), rateEdit.getText().toString(),periodEdit.getText().toString(), dateText.getText().toString(), repayType, repayMode,amountEdit.getText().toString());
        }
    }
}

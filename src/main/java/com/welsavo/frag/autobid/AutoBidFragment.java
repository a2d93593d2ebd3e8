/*
 * Shows and submits an auto-bid settings form: investment amount, a rate range, an optional term
 * range, an optional validity date range, and checkbox rows for up to four project types and three
 * repayment types. onCreateView injects the views and sends an AutoInitRequest with session data
 * and, unless taskNo is "-1", the task number. fillForm (saved settings from autoInitOpen) or
 * fillDefaults (first row of each group ticked) then fills the rows and builds the 0/1 selection
 * lists that validateInput and submitAutoBid read. The listener and watcher classes of this
 * package hold the fragment and use its package-private fields and methods directly; the draft and
 * submit buttons set status before calling submitAutoBid, which validates and sends an
 * AutoListRefreshRequest.
 */
package com.welsavo.frag.autobid;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.AutoInitOpen;
import com.welsavo.frag.BaseFragment;
import com.welsavo.timeview.DateFormatUtil;
import com.welsavo.timeview.DateTimePicker;
import com.welsavo.timeview.DatePickerBuilder;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Several fields are package-private so the listener classes can read and write them; the text 无限制
 * is the placeholder for no limit in both term fields and both date fields.
 */
public final class AutoBidFragment extends BaseFragment {
    // 自动投标开启

    @ViewInject(R.id.investAmount)
    EditText investAmountInput;
    @ViewInject(R.id.downInvestrate)
    EditText downRateInput;
    @ViewInject(R.id.upInvestrate)
    EditText upRateInput;
    @ViewInject(R.id.leastTime)
    EditText leastTermInput;
    @ViewInject(R.id.maxTime)
    EditText maxTermInput;
    @ViewInject(R.id.startDate)
    TextView startDateText;
    @ViewInject(R.id.endDate)
    TextView endDateText;
    // 要的是textview
    @ViewInject(R.id.P1Name)
    private TextView projName0;
    @ViewInject(R.id.P2Name)
    private TextView projName1;
    @ViewInject(R.id.P3Name)
    private TextView projName2;
    @ViewInject(R.id.P4Name)
    private TextView projName3;
    @ViewInject(R.id.R1Name)
    private TextView payName0;
    @ViewInject(R.id.R2Name)
    private TextView payName1;
    @ViewInject(R.id.R3Name)
    private TextView payName2;

    @ViewInject(R.id.draftButton)
    private Button draftButton;
    @ViewInject(R.id.submitButton)
    private Button submitButton;
    @ViewInject(R.id.autoBidDelete)
    private Button deleteButton;
    @ViewInject(R.id.p1Check)
    ImageView projCheckBox0;
    @ViewInject(R.id.p2Check)
    ImageView projCheckBox1;
    @ViewInject(R.id.p3Check)
    ImageView projCheckBox2;
    @ViewInject(R.id.p4Check)
    ImageView projCheckBox3;
    @ViewInject(R.id.r1Check)
    ImageView payCheckBox0;
    @ViewInject(R.id.r2Check)
    ImageView payCheckBox1;
    @ViewInject(R.id.r3Check)
    ImageView payCheckBox2;
    @ViewInject(R.id.startHint)
    private TextView tagLabel0;
    @ViewInject(R.id.endHint)
    private TextView tagLabel1;
    @ViewInject(R.id.leastHint)
    private TextView tagLabel2;
    @ViewInject(R.id.autoBidRoot)
    private LinearLayout rootLayout;
    @ViewInject(R.id.projRow1)
    private LinearLayout projRow0;
    @ViewInject(R.id.projRow2)
    private LinearLayout projRow1;
    @ViewInject(R.id.projRow3)
    private LinearLayout projRow2;
    @ViewInject(R.id.projRow4)
    private LinearLayout projRow3;
    @ViewInject(R.id.repayRow1)
    private LinearLayout payRow0;
    @ViewInject(R.id.repayRow2)
    private LinearLayout payRow1;
    @ViewInject(R.id.repayRow3)
    private LinearLayout payRow2;
    /**
     * One 0/1 flag per project row, index matching productList; four entries, built by fillForm or
     * fillDefaults and null before that, in which case validateInput returns false.
     */
    List<Integer> projTypeSelected;
    /**
     * One 0/1 flag per repayment row, index matching payList; three entries, built with
     * projTypeSelected and null until then.
     */
    List<Integer> payTypeSelected;
    /**
     * Set only through newInstance; onConfirmClick calls it.
     */
    AutoBidCallback2 callback;
    /**
     * Server data the form is filled from; fillForm, fillDefaults and submitAutoBid (which sends
     * its no) all read it, and nothing in this class assigns it.
     */
    AutoInitOpen autoInitOpen;
    /**
     * Read in onCreateView: any value but "-1", null included, is sent as taskNo and shows the
     * delete button, so it must be set before the view is created.
     */
    public String taskNo;
    /**
     * Repayment options; entry i matches payTypeSelected index i and repayment row i, and its key
     * is what gets submitted.
     */
    public ArrayList<AutoInitOpen.autoRepayCode> payList;

    /**
     * Shared yyyy-MM-dd format for today, for seeding the date picker and for the date checks in
     * validateInput.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final String CONTENT_TAG = "TestFragment:Content";
    private RateInputWatcher downRateWatcher;
    /**
     * Today's date as yyyy-MM-dd, fixed when the view is created; start dates before it are
     * rejected.
     */
    private String today;
    private String investAmount;
    private String upInvestRate;
    private String downInvestRate;
    private String maxProjTerm;
    private String leastProjTerm;
    private String validStartTime;
    private String validEndTime;
    /**
     * Project types; entry i matches projTypeSelected index i and project row i, and its
     * productCode is what gets submitted.
     */
    private ArrayList<AutoInitOpen.autoProductcode> productList;
    private AutoBidOptionClickListener rowClickListener;
    private FragmentManager fragmentManager;
    /**
     * Picker of the dialog last opened; replaced on each showDatePicker call and read by
     * DatePickOkListener when OK is pressed.
     */
    com.welsavo.timeview.DateTimePicker datePicker;

    private String projTypes = "";
    private String payTypes = "";
    /**
     * Sent as status; the draft button sets "0" and the submit button "1" just before
     * submitAutoBid.
     */
    String status = "0";

    /**
     * Only path that sets callback; a fragment built with the plain constructor has a null
     * callback.
     */
    public static AutoBidFragment newInstance(AutoBidCallback2 callback) {
        final AutoBidFragment fragment = new AutoBidFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.auto_bid_main, container,
                false);
        fragmentManager = getActivity().getSupportFragmentManager();
        // Fills every @ViewInject field from the inflated view and binds onConfirmClick; all view
        // fields are null before this call.
        ViewUtils.inject(this, view);
        setupTitle(view, "自动投标设置", true, false);
        // Listener objects are created here but attached only in bindListeners.
        rowClickListener = new AutoBidOptionClickListener(this);
        downRateWatcher = new RateInputWatcher(this);

        // today is computed once per view, so a screen left open past midnight keeps the earlier
        // date.
        Date date = new Date(System.currentTimeMillis());
        today = dateFormat.format(date);

        // 请求自动投标设置界面
        final HashMap<String, String> params = new HashMap<>();

        // Without a logged-in user, empty session values are still sent so the keys are present.
        if (App.currentUser != null) {
            params.put("sessionId", App.currentUser.sessionId);
            params.put("vacode", App.currentUser.vacode());
        } else {
            params.put("sessionId", "");
            params.put("vacode", "");
        }
        // For "-1" the task number is left out of the request and the delete button is hidden.
        if (!"-1".equals(taskNo)) {
            params.put("taskNo", taskNo);
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setText("删除");
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        // Only creates the request with the parameters; this method neither fills the form nor
        // attaches listeners, which fillForm or fillDefaults and bindListeners do.
        new AutoInitRequest(this, getChildFragmentManager(), getActivity())
                .setParams(params);
        return view;
    }


    /**
     * Attaches every row, text and button listener; call it after onCreateView so the views exist.
     * Calling it twice adds each text watcher a second time, since addTextChangedListener keeps a
     * list of watchers.
     */
    final void bindListeners() {
        projRow0.setOnClickListener(rowClickListener);
        projRow1.setOnClickListener(rowClickListener);
        projRow2.setOnClickListener(rowClickListener);
        projRow3.setOnClickListener(rowClickListener);

        payRow0.setOnClickListener(rowClickListener);
        payRow1.setOnClickListener(rowClickListener);
        payRow2.setOnClickListener(rowClickListener);

        endDateText.setOnClickListener(rowClickListener);
        startDateText.setOnClickListener(rowClickListener);

        tagLabel0.setOnClickListener(rowClickListener);
        tagLabel1.setOnClickListener(rowClickListener);
        tagLabel2.setOnClickListener(rowClickListener);

        // The amount and term watchers change their own field from afterTextChanged; that setText
        // fires the watcher again, which then sees a single 0 or empty text and stops.
        investAmountInput.addTextChangedListener(new LeadingZeroWatcher(this));
        downRateInput.addTextChangedListener(downRateWatcher);
        upRateInput.addTextChangedListener(new PreviousTextRateWatcher(this));
        leastTermInput.addTextChangedListener(new LeastTermWatcher(this));
        maxTermInput.addTextChangedListener(new MaxTermWatcher(this));
        // Taps on empty space of the root layout hide the soft keyboard.
        rootLayout.setOnClickListener(new HideKeyboardListener(this));
        draftButton.setOnClickListener(new SubmitStatusZeroListener(this));
        submitButton.setOnClickListener(new SubmitStatusOneListener(this));
        // These replace the rowClickListener set on the same two date views above, because a view
        // holds one click listener, so taps on the dates open the picker.
        startDateText.setOnClickListener(new ShowStartDateListener(this));
        endDateText.setOnClickListener(new ShowEndDateListener(this));
        deleteButton.setOnClickListener(new AutoBidClickListener(this));
    }

    /**
     * Does nothing when validateInput fails. Otherwise it reads the fields into the String
     * members, turns the 无限制 placeholder into an empty string, joins the codes of ticked rows with
     * commas and sends everything with status and autoInitOpen.no in an AutoListRefreshRequest.
     */
    final void submitAutoBid() {
        // 在这里保存自动投标的编辑数据
        if (validateInput()) {
            // 保存到服务器
            investAmount = investAmountInput.getText().toString()
                    .equals("") ? "0" : investAmountInput.getText().toString();
            ;
            upInvestRate = upRateInput.getText().toString();
            downInvestRate = downRateInput.getText().toString();
            // The placeholder means no limit and is sent as empty; any other text is sent as
            // entered.
            maxProjTerm = maxTermInput.getText().toString().equals("无限制") ? ""
                    : maxTermInput.getText().toString();
            leastProjTerm = leastTermInput.getText().toString().equals("无限制") ? ""
                    : leastTermInput.getText().toString();
            validStartTime = startDateText.getText().toString().equals("无限制") ? ""
                    : startDateText.getText().toString();
            validEndTime = endDateText.getText().toString().equals("无限制") ? ""
                    : endDateText.getText().toString();
            // Reset before joining so a second submit does not append to the previous list.
            this.projTypes = "";
            this.payTypes = "";
            // Example: flags [1,0,1,0] with product codes a, b, c, d build "a,c," and the cut
            // below gives "a,c". validateInput has already required at least one flag of 1, so the
            // string is never empty when its last character is cut.
            for (int i = 0; i < projTypeSelected.size(); i++) {
                if (1 == projTypeSelected.get(i)) {
                    projTypes += productList.get(i).productCode + ",";
                }
            }
            if (projTypes != null) {
                projTypes = projTypes.substring(0, projTypes.length() - 1);
            }

            // Same join for repayment keys, index i of payTypeSelected matching payList.
            for (int i = 0; i < payTypeSelected.size(); i++) {
                if (1 == payTypeSelected.get(i)) {
                    payTypes += payList.get(i).key + ",";
                }
            }
            if (payTypes != null) {
                payTypes = payTypes.substring(0, payTypes.length() - 1);
            }

            final HashMap<String, String> params = new HashMap<>();
            if (App.currentUser != null) {
                params.put("sessionId", App.currentUser.sessionId);
                params.put("vacode", App.currentUser.vacode());
            } else {
                params.put("sessionId", "");
                params.put("vacode", "");
            }

            params.put("investAmount", investAmount);
            params.put("upInvestRate", upInvestRate);
            params.put("downInvestRate", downInvestRate);
            // The term pair is sent only when the least term is non-empty, and both keys go
            // together; with the placeholder neither key is sent.
            if (!"".equals(leastProjTerm)) {
                params.put("maxProjTerm", maxProjTerm);
                params.put("leastProjTerm", leastProjTerm);
            }
            // The date pair follows the same rule, keyed on the start date.
            if (!"".equals(validStartTime)) {
                params.put("validStartTime", validStartTime);
                params.put("validEndTime", validEndTime);
            }
            params.put("projTypes", projTypes);
            params.put("payTypes", payTypes);
            params.put("status", status);
            // no comes from the server data that filled the form, so autoInitOpen must be set by
            // now.
            params.put("no", autoInitOpen.no);
            new AutoListRefreshRequest(this, getChildFragmentManager(), getActivity())
                    .setParams(params);
        }
    }

    // pickStart == 1 edits the start date, any other value the end date
    void showDatePicker(int pickStart) {
        // Builds a dialog around a fresh DateTimePicker seeded with today or the date already in
        // the field; OK is handled by DatePickOkListener, which reads datePicker, so datePicker
        // must remain the picker of this dialog.
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View layout = inflater.inflate(R.layout.dialog_date_picker, null);
        final DatePickerBuilder builder = new DatePickerBuilder(getActivity());
        datePicker = new com.welsavo.timeview.DateTimePicker(layout);
        datePicker.textSize = builder.getTextSize();
        // Stays at the current time if nothing below sets it: when today fails isValidDate, or
        // when the field text does not parse, e.g. an end date showing 无限制 throws ParseException,
        // which is caught and printed.
        final Calendar calendar = Calendar.getInstance();
        if (DateFormatUtil.isValidDate(today, "yyyy-MM-dd")) {
            try {
                if (pickStart == 1) {
                    // For the start date both empty text and the placeholder seed today; the end
                    // branch checks only for empty text and relies on the parse fallback above.
                    if ("".equals(startDateText.getText().toString()) || "无限制".equals(startDateText.getText().toString())) {
                        calendar.setTime(dateFormat.parse(today));
                    } else {
                        calendar.setTime(dateFormat.parse(startDateText
                                .getText().toString()));
                    }
                } else {
                    if ("".equals(endDateText.getText().toString())) {
                        calendar.setTime(dateFormat.parse(today));
                    } else {
                        calendar.setTime(dateFormat.parse(endDateText.getText().toString()));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // MONTH is zero-based as Calendar returns it, so a March date gives 2, and it is passed to
        // setDate unchanged.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker.setDate(year, month, day);
        // The cancel listener does nothing, so the field keeps its text.
        new AlertDialog.Builder(getActivity())
                .setTitle("选择时间")
                .setView(layout)
                .setPositiveButton("确定",
                        new DatePickOkListener(this, pickStart))
                .setNegativeButton("取消", new DatePickCancelListener(this))
                .show();
    }

    /**
     * Enables the draft and submit buttons, then, when autoInitOpen and both of its option lists
     * are present, copies the saved values into the fields and rebuilds the selection flags from
     * autoInitOpen.projType and payType. The buttons are enabled even when autoInitOpen is null;
     * the flags then stay null and validateInput rejects every submit without a toast.
     */
    final void fillForm() {
        // 使界面按钮可以点击
        draftButton.setEnabled(true);
        submitButton.setEnabled(true);
        // 填充表单
        if (autoInitOpen != null) {
            productList = autoInitOpen.gridData1;
            payList = autoInitOpen.gridData2;
            if (productList != null && payList != null) {
                // The amount goes through FormatUtils.toIntegerString before display.
                investAmountInput.setText(FormatUtils.toIntegerString(autoInitOpen.investAmount));
                downRateInput.setText(autoInitOpen.downInvestRate);
                upRateInput.setText(autoInitOpen.upInvestRate);
                // If either saved term is null or empty both fields show the placeholder, so the
                // two show a pair or no limit together; the dates below follow the same rule.
                if (autoInitOpen.leastProjTerm == null
                        || autoInitOpen.maxProjTerm == null
                        || "".equals(autoInitOpen.leastProjTerm)
                        || "".equals(autoInitOpen.maxProjTerm)) {
                    leastTermInput.setText("无限制");
                    maxTermInput.setText("无限制");
                } else {
                    leastTermInput.setText(autoInitOpen.leastProjTerm);
                    maxTermInput.setText(autoInitOpen.maxProjTerm);
                }
                if (autoInitOpen.validEndTime == null
                        || autoInitOpen.validStartTime == null
                        || "".equals(autoInitOpen.validEndTime)
                        || "".equals(autoInitOpen.validStartTime)) {
                    startDateText.setText("无限制");
                    endDateText.setText("无限制");
                } else {
                    startDateText.setText(autoInitOpen.validStartTime);
                    endDateText.setText(autoInitOpen.validEndTime);
                }
                // Four zero flags for the four project rows and three for the repayment rows; only
                // indexes that match a list entry can turn to 1.
                projTypeSelected = new ArrayList<>();
                projTypeSelected.add(0);
                projTypeSelected.add(0);
                projTypeSelected.add(0);
                projTypeSelected.add(0);
                payTypeSelected = new ArrayList<>();
                payTypeSelected.add(0);
                payTypeSelected.add(0);
                payTypeSelected.add(0);
                ArrayList<String> projType = autoInitOpen.projType;
                ArrayList<String> payType = autoInitOpen.payType;
                // Only the first four products get a row; later entries are skipped. A product is
                // ticked when its code equals any code in projType, e.g. projType [b] against
                // codes a, b, c ticks row 1 only. Unmatched checkboxes keep whatever background
                // they already had.
                for (int i = 0; i < productList.size(); i++) {
                    if (i == 0) {
                        projName0.setText(productList.get(i).productName);
                        for (int j = 0; j < projType.size(); j++) {
                            if (productList.get(i).productCode
                                    .equals(projType.get(j))) {
                                projCheckBox0.setBackgroundResource(R.drawable.bt_checkbox_on);
                                projTypeSelected.set(i, 1);
                            }
                        }
                    }
                    if (i == 1) {
                        projName1.setText(productList.get(i).productName);
                        for (int j = 0; j < projType.size(); j++) {
                            if (productList.get(i).productCode
                                    .equals(projType.get(j))) {
                                projCheckBox1.setBackgroundResource(R.drawable.bt_checkbox_on);
                                projTypeSelected.set(i, 1);
                            }
                        }
                    }
                    if (i == 2) {
                        projName2.setText(productList.get(i).productName);
                        for (int j = 0; j < projType.size(); j++) {
                            if (productList.get(i).productCode
                                    .equals(projType.get(j))) {
                                projCheckBox2.setBackgroundResource(R.drawable.bt_checkbox_on);
                                projTypeSelected.set(i, 1);
                            }
                        }
                    }
                    if (i == 3) {
                        projName3.setText(productList.get(i).productName);
                        for (int j = 0; j < projType.size(); j++) {
                            if (productList.get(i).productCode
                                    .equals(projType.get(j))) {
                                projCheckBox3.setBackgroundResource(R.drawable.bt_checkbox_on);
                                projTypeSelected.set(i, 1);
                            }
                        }
                    }
                }

                // Repayment rows match on key and display value; only the first three entries get
                // a row.
                for (int i = 0; i < payList.size(); i++) {
                    if (i == 0) {
                        payName0.setText(payList.get(i).value);
                        for (int j = 0; j < payType.size(); j++) {
                            if (payList.get(i).key.equals(payType.get(j))) {
                                payCheckBox0.setBackgroundResource( R.drawable.bt_checkbox_on);
                                payTypeSelected.set(i, 1);
                            }
                        }
                    }
                    if (i == 1) {
                        payName1.setText(payList.get(i).value);
                        for (int j = 0; j < payType.size(); j++) {
                            if (payList.get(i).key.equals(payType.get(j))) {
                                payCheckBox1.setBackgroundResource( R.drawable.bt_checkbox_on);
                                payTypeSelected.set(i, 1);
                            }
                        }
                    }
                    if (i == 2) {
                        payName2.setText(payList.get(i).value);
                        for (int j = 0; j < payType.size(); j++) {
                            if (payList.get(i).key.equals(payType.get(j))) {
                                payCheckBox2.setBackgroundResource( R.drawable.bt_checkbox_on);
                                payTypeSelected.set(i, 1);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used for a form with no saved selection: names the rows like fillForm, then ticks the first
     * project row and the first repayment row. Unlike fillForm it neither touches the text fields
     * nor enables the buttons.
     */
    final void fillDefaults() {
        // 填充表单
        if (autoInitOpen != null) {
            productList = autoInitOpen.gridData1;
            payList = autoInitOpen.gridData2;
            if (productList != null && payList != null) {
                for (int i = 0; i < productList.size(); i++) {
                    if (i == 0) {
                        projName0.setText(productList.get(i).productName);
                    }
                    if (i == 1) {
                        projName1.setText(productList.get(i).productName);
                    }
                    if (i == 2) {
                        projName2.setText(productList.get(i).productName);
                    }
                    if (i == 3) {
                        projName3.setText(productList.get(i).productName);
                    }
                }

                for (int i = 0; i < payList.size(); i++) {
                    if (i == 0) {
                        payName0.setText(payList.get(i).value);
                    }
                    if (i == 1) {
                        payName1.setText(payList.get(i).value);
                    }
                    if (i == 2) {
                        payName2.setText(payList.get(i).value);
                    }
                }

                // Flags start as [1,0,0,0] and [1,0,0], so the type checks in validateInput pass
                // as long as one row of each group stays ticked.
                projTypeSelected = new ArrayList<>();
                projTypeSelected.add(1);
                projTypeSelected.add(0);
                projTypeSelected.add(0);
                projTypeSelected.add(0);
                projCheckBox0.setBackgroundResource(R.drawable.bt_checkbox_on);

                payTypeSelected = new ArrayList<>();
                payTypeSelected.add(1);
                payTypeSelected.add(0);
                payTypeSelected.add(0);
                payCheckBox0.setBackgroundResource(R.drawable.bt_checkbox_on);
            }
        }
    }


    /**
     * Bound by ViewUtils.inject to the view with id dialog_ok_button; reports onFailure to the
     * callback from newInstance.
     */
    @OnClick(R.id.dialog_ok_button)
    public void onConfirmClick(View view) {
        callback.onFailure();
    }

    /**
     * Checks run in order and the first failure returns false, mostly after a toast; true means
     * the form may be sent. Both selection lists must exist and each must hold at least one 1.
     */
    private boolean validateInput() {
        if (projTypeSelected == null || payTypeSelected == null) {
            return false;
        } else {
            int projJudge = 0;
            // The sum of the 0/1 flags counts the ticked rows, e.g. [0,1,1,0] gives 2.
            for (int i = 0; i < projTypeSelected.size(); i++) {
                projJudge += projTypeSelected.get(i);
            }

            int payJudge = 0;
            for (int i = 0; i < payTypeSelected.size(); i++) {
                payJudge += payTypeSelected.get(i);
            }

            if (projJudge <= 0) {
                ToastUtils.showToast("请选择投资项目类型");
                return false;
            }
            if (payJudge <= 0) {
                ToastUtils.showToast("请选择还款方式");
                return false;
            }
            if (downRateInput.getText().length() <= 0) {
                ToastUtils.showToast("利率输入错误");
                return false;
            }
            if (upRateInput.getText().length() <= 0) {
                ToastUtils.showToast("利率输入错误");
                return false;
            }
            // Rates are compared as entered; text that is not a number is rejected.
            double rateDownNum;
            double rateUpNum;
            try {
                rateDownNum = Double.parseDouble(downRateInput.getText()
                        .toString().trim());
                rateUpNum = Double.parseDouble(upRateInput.getText()
                        .toString().trim());
            } catch (NumberFormatException e) {
                ToastUtils.showToast("利率输入错误");
                return false;
            }
            // Accepted range is 0 <= down < up <= 100. Example: down 5 and up 3 pass both bounds
            // but fail the order check; down 5 and up 5 fail too, as equal rates are rejected.
            if (rateDownNum < 0) {
                ToastUtils.showToast("最小利率不能小于0");
                return false;
            }
            if (rateUpNum > 100) {
                ToastUtils.showToast("最大利率不能大于100");
                return false;
            }
            if (rateDownNum >= rateUpNum) {
                ToastUtils.showToast("最小利率要小于最大利率");
                return false;
            }
            // The term fields hold a number, the placeholder or nothing, so these pair checks fail
            // only when exactly one field is empty. After DatePickOkListener clears both dates and
            // fills one, the other is empty and the date pair check below rejects the form.
            if (leastTermInput.getText().length() > 0 && maxTermInput.getText().length() <= 0) {
                ToastUtils.showToast("项目期限输入错误");
                return false;
            }
            if (maxTermInput.getText().length() > 0 && leastTermInput.getText().length() <= 0) {
                ToastUtils.showToast("项目期限输入错误");
                return false;
            }
            if (startDateText.getText().length() > 0 && endDateText.getText().length() <= 0) {
                ToastUtils.showToast("有效时间输入错误");
                return false;
            }
            if (endDateText.getText().length() > 0 && startDateText.getText().length() <= 0) {
                ToastUtils.showToast("有效时间输入错误");
                return false;
            }
            // Stores the raw rate texts in the fields, which submitAutoBid reads again; the
            // repeated order check here returns false without a toast.
            upInvestRate = upRateInput.getText().toString();
            downInvestRate = downRateInput.getText().toString();
            try {
                double doubleUpInvestRate = Double.parseDouble(upInvestRate);
                double doubleDownInvestRate = Double.parseDouble(downInvestRate);
                if (doubleUpInvestRate <= doubleDownInvestRate) {
                    return false;
                }
            } catch (Exception e) {
            }
            maxProjTerm = maxTermInput.getText().toString();
            leastProjTerm = leastTermInput.getText().toString();
            // Runs only when both terms are numbers; the placeholder fails to parse and the
            // exception skips the check. Example: least 6 and max 6 are rejected because max must
            // be strictly greater.
            try {
                double maxProjTermNum = Double.parseDouble(maxProjTerm);
                double leastProjTermNum = Double.parseDouble(leastProjTerm);
                if (maxProjTermNum <= (leastProjTermNum)) {
                    ToastUtils.showToast("开始项目期限不能小于结束项目期限");
                    return false;
                }
            } catch (Exception e) {
            }
            Date startTimeNum;
            Date todayTimeNum;
            Date endTimeNum;
            try {
                // An empty or placeholder start date fails to parse and skips this check; an
                // empty or placeholder date in either field skips the next.
                if (startDateText.getText().length() >= 0 && endDateText.getText().length() >= 0) {
                    startTimeNum = dateFormat.parse(startDateText.getText().toString());
                    todayTimeNum = dateFormat.parse(today);
                    if (startTimeNum.before(todayTimeNum)) {
                        ToastUtils.showToast("最小有效时间不能小于今天");
                        return false;
                    }
                    endTimeNum = dateFormat.parse(endDateText.getText().toString());
                }
            } catch (Exception e) {
            }
            try {
                if (startDateText.getText().length() >= 0 && endDateText.getText().length() >= 0) {
                    startTimeNum = dateFormat.parse(startDateText.getText().toString());
                    todayTimeNum = dateFormat.parse(today);
                    endTimeNum = dateFormat.parse(endDateText.getText().toString());
                    // The end date must be strictly after the start, so the same day for both is
                    // rejected.
                    if (!startTimeNum.before(endTimeNum)) {
                        ToastUtils.showToast("有效时间设置错误");
                        return false;
                    }
                }
            } catch (Exception e) {
            }
            return true;
        }
    }
}

/*
 * Form for putting an order up for transfer, either by auction or at a fixed price. onCreateView
 * injects the views, hides the mode sections and sends a TransferInfoRequest. Its success handler
 * sets info and calls showTransferInfo, which chooses fixed-only mode when statusCode is "10003"
 * and auction mode otherwise. Listener classes in this package share the package-private fields,
 * switching type between "0" and "1" and locking or unlocking amountInput. Submitting validates
 * the form, disables the submit button and sends a SubmitTransferRequest, whose finish handler
 * enables the button again.
 */
package com.welsavo.frag.transferdetail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.TransferComfirmInfo;
import com.welsavo.frag.BaseFragment;
import com.welsavo.timeview.DateFormatUtil;
import com.welsavo.timeview.DatePickerBuilder;
import com.welsavo.timeview.DateTimePicker;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class TransferDetailFragment extends BaseFragment {

	public static final String TAG118 = TransferDetailFragment.class
			.getSimpleName();

	@ViewInject(R.id.fixedSection)
	private LinearLayout fixedSection;

	@ViewInject(R.id.detailInfoLayout18)
	private LinearLayout detailLayout;

	@ViewInject(R.id.auctionInfoLayout18)
	private LinearLayout auctionInfoLayout;

	/**
	 * Package-private so the mode listeners can check and uncheck both boxes, which they keep
	 * mutually exclusive.
	 */
	@ViewInject(R.id.fixedCheckBox18)
	CheckBox fixedCheckBox;

	@ViewInject(R.id.auctionCheckBox18)
	CheckBox auctionCheckBox;

	@ViewInject(R.id.remarkView18)
	TextView remarkView;

	/**
	 * These are public and must be set before onCreateView, which sends orderId and projectId.
	 * showTransferInfo calls statusCode.equals, so a null statusCode throws there.
	 */
	public String orderId;
	public String statusCode;
	public String projectId;

	@ViewInject(R.id.startDateLayout18)
	private LinearLayout startDateLayout;

	@ViewInject(R.id.startTimeView18)
	TextView startTimeView;

	@ViewInject(R.id.endDateLayout18)
	private LinearLayout endDateLayout;

	@ViewInject(R.id.endTimeView18)
	TextView endTimeView;

	@ViewInject(R.id.feeLayout18)
	private LinearLayout feeLayout;

	@ViewInject(R.id.transferAmountEdit18)
	EditText amountInput;

	@ViewInject(R.id.resetAmountButton18)
	Button resetAmountButton;

	@ViewInject(R.id.auctionModeLayout18)
	private LinearLayout auctionModeLayout;

	@ViewInject(R.id.fixedModeLayout18)
	private LinearLayout fixedModeLayout;

	@ViewInject(R.id.transferAmountLabel18)
	private TextView amountLabelView;

	@ViewInject(R.id.transferAmountValue18)
	private TextView amountValueView;

	@ViewInject(R.id.discountValue18)
	TextView discountView;

	@SuppressLint("SimpleDateFormat")
	@ViewInject(R.id.transferFee18)
	private TextView feeView;

	@ViewInject(R.id.submitButton18)
	Button submitButton;

	private ButtonClickListener clickListener18;

	private AmountTextWatcher textWatcher;

	/**
	 * Day-precision format used for every date parse and format here, so the time of day never
	 * affects the date comparisons.
	 */
	DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Transfer mode sent as the type parameter: "0" for auction, "1" for fixed price.
	 */
	String type = "0";

	/**
	 * Today as yyyy-MM-dd, taken from the server's currentDate. It stays empty until
	 * showTransferInfo succeeds, and parsing it while empty in validateInput throws
	 * ParseException.
	 */
	private String today = "";

	/**
	 * Project end date as yyyy-MM-dd; while it is empty, validateInput skips the upper bound on
	 * the end date.
	 */
	private String projectEndDate = "";

	private TransferDetailCallbacks listener;

	public static TransferDetailFragment newInstance(
			TransferDetailCallbacks listener) {
		TransferDetailFragment fragment = new TransferDetailFragment();
		fragment.listener = listener;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_transfer_detail18,
				container, false);

		// Injection must come first: every @ViewInject field is null until ViewUtils.inject binds
		// it to the inflated view, and the @OnClick methods are bound here as well.
		ViewUtils.inject(this, view);
		super.setupTitle(view, "我要转让", true, false);

		// The mode sections stay hidden until showTransferInfo knows which mode applies.
		fixedSection.setVisibility(View.GONE);
		resetAmountButton.setVisibility(View.INVISIBLE);

		feeLayout.setVisibility(View.GONE);
		resetAmountButton.setVisibility(View.INVISIBLE);
		auctionModeLayout.setVisibility(View.GONE);

		HashMap<String, String> params = new HashMap<String, String>();

		// Without a logged-in user, the request carries an empty sessionId and no vacode.
		if (App.currentUser != null) {
			params.put("sessionId", App.currentUser.sessionId);
			params.put("vacode", App.currentUser.vacode());
		} else {
			params.put("sessionId", "");
		}

		params.put("orderId", orderId);
		params.put("projId", projectId);

		clickListener18 = new ButtonClickListener(this);
		textWatcher = new AmountTextWatcher(this);

		bindListeners();

		// The response comes back through TransferInfoRequest.handleSuccess, which fills info and
		// calls showTransferInfo.
		new TransferInfoRequest(this, getFragmentManager(), getActivity())
				.setParams(params);

		detailLayout.setOnClickListener(new HideKeyboardListener(this));
		return view;
	}

	/**
	 * Wires the clickable views: the date rows and reset button share one dispatcher, each mode
	 * row and check box gets its own handler, and the single text watcher goes on the amount field
	 * and both date views.
	 */
	private void bindListeners() {
		startDateLayout.setOnClickListener(clickListener18);
		endDateLayout.setOnClickListener(clickListener18);
		resetAmountButton.setOnClickListener(clickListener18);
		amountInput.addTextChangedListener(textWatcher);
		startTimeView.addTextChangedListener(textWatcher);
		endTimeView.addTextChangedListener(textWatcher);

		auctionModeLayout.setOnClickListener(new AuctionModeClickListener(this));
		auctionCheckBox.setOnClickListener(new AuctionCheckClickListener(this));

		fixedModeLayout.setOnClickListener(new FixedModeClickListener(this));
		fixedCheckBox.setOnClickListener(new FixedCheckClickListener(this));

	}

	/**
	 * Checks the form before submit, showing a toast and returning false at the first failure. An
	 * end date must be chosen, start must not be before today, start must be strictly before end,
	 * end must be strictly before the project end when one is known, and the amount must not be
	 * empty. A start equal to today passes, but equal start and end dates fail.
	 */
	private boolean validateInput() {
		String amountStr = amountInput.getText().toString();
		// An amount of two or more characters that starts with "0" not followed by "." is reset
		// to "0", with the cursor after it. For example, "05" becomes "0". Validation then
		// continues.
		if (amountStr.toString().length() >= 2
				&& "0".equals(amountStr.substring(0, 1))
				&& !".".equals(amountStr.substring(1, 2))) {
			amountInput.setText("0");
			amountInput.setSelection(1);
		}

		String date = endTimeView.getText().toString();
		boolean valid = false;
		// The end view still shows its placeholder prompt, so no end date was chosen.
		if (date.equals("设置投标结束时间")) {
			ToastUtils.showToast("设置投标结束时间");
			return false;
		} else {
			Date endDate = null;
			try {
				Date startDate = dateFormat.parse(startTimeView.getText()
						.toString());

				Date todayDate = dateFormat.parse(today);
				if (startDate.before(todayDate)) {
					ToastUtils.showToast("开始时间不能小于当前日期");
					return false;
				}

				endDate = dateFormat.parse(endTimeView.getText().toString());
				valid = startDate.before(endDate);
				if (valid == false) {
					ToastUtils.showToast("开始时间不能大于结束时间");
					return false;
				}

				if (!"".equals(projectEndDate)) {
					Date projEndDate = dateFormat.parse(projectEndDate);
					if (!endDate.before(projEndDate)) {
						ToastUtils.showToast("结束时间不能大于项目结束日期(" + projectEndDate
								+ ")");
						return false;
					}
				}

			} catch (ParseException e) {
				// A parse failure before valid is assigned leaves valid false, so the check below
				// rejects the input.
				e.printStackTrace();
			}

			// One end-time toast covers three cases: a placeholder end, an empty amount and a
			// false valid. On success, any toast still showing is cancelled.
			if (date.equals("设置投标结束时间")
					|| amountInput.getText().toString().equals("") || !valid) {
				ToastUtils.showToast("设置投标结束时间");
				return false;
			} else {
				ToastUtils.cancelToast();
				return true;
			}
		}
	}

	/**
	 * Opens a date dialog for the start view (selector 1) or the end view (selector 2). The picker
	 * starts at the date in the target view; for an unset end, it starts three days after the
	 * start date. If the text is not a valid yyyy-MM-dd date, it starts at the current date.
	 */
	void showDatePicker(final int timeSelectType) {
		View timePickerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.dialog_timepicker, null);
		DatePickerBuilder dpb = new DatePickerBuilder(getActivity());

		// Each call replaces this field with a new picker, and DatePickerConfirmListener reads the
		// field when the user confirms.
		timePicker = new DateTimePicker(timePickerView);
		timePicker.textSize = dpb.getTextSize();

		String dateStr = startTimeView.getText().toString();
		boolean needAdjust = false;
		if (timeSelectType == 2) {
			dateStr = endTimeView.getText().toString();
			if (dateStr.equals("设置投标结束时间")) {
				dateStr = startTimeView.getText().toString();
				needAdjust = true;
			}
		}
		Calendar calendar = Calendar.getInstance();

		if (DateFormatUtil.isValidDate(dateStr, "yyyy-MM-dd")) {
			try {
				Date date = dateFormat.parse(dateStr);
				calendar.setTime(date);
				if (timeSelectType == 2 && needAdjust) {
					calendar.add(Calendar.DATE, 3);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		timePicker.setDate(year, month, day);

		new AlertDialog.Builder(getActivity())
				.setTitle("选择时间")
				.setView(timePickerView)
				.setPositiveButton("确定",
						new DatePickerConfirmListener(this, timeSelectType))
				.setNegativeButton("取消", new DatePickerCancelListener(this))
				.show();
	}

	DateTimePicker timePicker;

	/**
	 * Fills the form from info, with auction checked by default. When statusCode is "10003", the
	 * form switches to fixed-only mode: it shows the price and fee, locks the amount at the price
	 * and sets type "1". Any other status shows both modes, the remaining principal and the
	 * auction discount, with type "0".
	 */
	final void showTransferInfo() {
		if (info == null)
			return;

		amountInput.setText("");

		auctionCheckBox.setChecked(true);
		fixedCheckBox.setChecked(false);

		if (statusCode.equals("10003")) {
			fixedSection.setVisibility(View.GONE);
			resetAmountButton.setVisibility(View.INVISIBLE);
			feeLayout.setVisibility(View.GONE);

			discountView.setText(Html.fromHtml("<font color='#F15C00'>"
					+ info.fixedDis + "</font>"));
			remarkView.setText(info.fixedRemark);

			amountLabelView.setText("转让价:");
			amountValueView.setText(Html.fromHtml("<font color='#F15C00'>"
					+ FormatUtils.formatMoneyOrZero(info.price)
					+ "</font>元"));
			feeView.setText(Html.fromHtml("<font color='#F15C00'>"
					+ info.factorage + "</font>元"));

			resetAmountButton.setVisibility(View.INVISIBLE);
			amountInput.setText(FormatUtils.formatMoneyOrZero(info.price));
			amountInput.setEnabled(false);

			auctionModeLayout.setVisibility(View.GONE);

			fixedCheckBox.setChecked(true);
			type = "1";
		} else {
			auctionModeLayout.setVisibility(View.VISIBLE);
			resetAmountButton.setVisibility(View.VISIBLE);
			fixedSection.setVisibility(View.VISIBLE);
			auctionInfoLayout.setVisibility(View.VISIBLE);
			feeLayout.setVisibility(View.VISIBLE);

			amountLabelView.setText("剩余本金:");
			type = "0";
			amountValueView.setText(Html.fromHtml("<font color='#F15C00'>"
					+ info.principal + "</font>元"));

			discountView.setText(Html.fromHtml("<font color='#F15C00'>"
					+ info.auctionDis + "</font>"));
			feeView.setText(Html.fromHtml("<font color='#F15C00'>"
					+ info.factorage + "</font>元"));
			remarkView.setText(info.auctionRemark);
		}

		try {
			// currentDate and projEndTime are epoch milliseconds held as strings. An unparsable
			// value throws, is caught, and stops this block at that point, so any later fields
			// keep their earlier values.
			today = dateFormat.format(new Date(Long
					.parseLong(info.currentDate)));
			startTimeView.setText(today);
			if (info.projEndTime != null && !"".equals(info.projEndTime)) {
				projectEndDate = dateFormat.format(new Date(Long
						.parseLong(info.projEndTime)));
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		// The detail area is shown only after its fields are filled.
		detailLayout.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.backLayout18)
	public void onBackClick(View view) {
		listener.onBack();
	}

	/**
	 * Builds the save request from the form. The current clock time is appended to both dates
	 * without zero padding, so at 09:05:07 each date gets the suffix " 9:5:7". Commas are removed
	 * from the amount, so "1,234.50" is sent as "1234.50".
	 */
	@OnClick(R.id.submitButton18)
	public void onSubmitClick(View view) {
		if (!validateInput()) {
			return;
		}

		Time now = new Time();
		now.setToNow();

		int minutes = now.minute;
		int hour = now.hour;
		int second = now.second;

		HashMap<String, String> params = new HashMap<String, String>();

		if (App.currentUser != null) {
			params.put("sessionId", App.currentUser.sessionId);
			params.put("vacode", App.currentUser.vacode());
		} else {
			params.put("sessionId", "");
		}
		params.put("orderId", orderId);
		params.put("projId", projectId);
		params.put("startTime", startTimeView.getText().toString() + " " + hour
				+ ":" + minutes + ":" + second);

		params.put("endTime", endTimeView.getText().toString() + " " + hour
				+ ":" + minutes + ":" + second);
		params.put("startAmount", amountInput.getText().toString()
				.replace(",", ""));
		params.put("type", type);
		// Submit stays disabled until SubmitTransferRequest.onRequestFinish enables it, which
		// blocks a second submit while one is in flight.
		submitButton.setEnabled(false);
		new SubmitTransferRequest(this, getFragmentManager(), getActivity())
				.setParams(params);
	}

	/**
	 * Transfer details from the server, set by TransferInfoRequest; the reset button and the mode
	 * listeners read its price, discounts and remarks.
	 */
	TransferComfirmInfo info;

}

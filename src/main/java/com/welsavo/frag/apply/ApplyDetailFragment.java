/*
 * Shows one application's details and, when editable, lets the user send a reason from a popup.
 * onCreateView restores applyId, status and readOnly from the arguments and takes session values
 * from App.currentUser. It then starts ApplyDetailRequest when read-only or ApplyDetailAltRequest
 * otherwise, and both deliver to showDetail. The submit button opens showReasonPopup, whose submit
 * listener sends ReasonSubmitRequest. The package's helper classes reach back into the
 * package-private fields applyId, sessionId, vaCode, submitButton and listener.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.myshop.CustFinaDetailMoreObj1;
import com.welsavo.frag.BaseFragment;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

public class ApplyDetailFragment extends BaseFragment {
	public static final String TAG16 = ApplyDetailFragment.class
			.getSimpleName();

	@ViewInject(R.id.city_text)
	TextView applyTypeText;
	@ViewInject(R.id.borrow_amount)
	TextView applyAmountText;
	@ViewInject(R.id.project_name)
	TextView custNameText;
	@ViewInject(R.id.project_code)
	TextView mobileText;
	@ViewInject(R.id.max_rate)
	TextView applyTimeText;
	@ViewInject(R.id.invest_rate)
	TextView statusText;
	@ViewInject(R.id.invest_time)
	TextView reasonText;
	@ViewInject(R.id.end_time)
	TextView rejectReasonText;
	@ViewInject(R.id.reject_reason)
	LinearLayout reasonLayout;
	@ViewInject(R.id.reject_label)
	TextView rejectLabel;
	@ViewInject(R.id.reject_hint)
	TextView rejectHint;
	@ViewInject(R.id.submit_btn)
	Button submitButton;

	/**
	 * Package-private because the request classes read them in their constructors; each must be
	 * set before a request is created.
	 */
	String sessionId, vaCode, applyId;
	/**
	 * Held only in this field and never put in the arguments; onBackClick and ReasonSubmitRequest
	 * check it for null before use.
	 */
	ApplyDetailListener listener;
	private InputMethodManager inputMethodManager;
	private String status;
	private boolean readOnly;

	/**
	 * applyId, status and readOnly go both into fields and into the arguments bundle, so
	 * onCreateView can restore them from the bundle; the listener exists only in its field.
	 */
	public static ApplyDetailFragment newInstance(ApplyDetailListener listener,
			String applyId, String status, boolean readOnly) {
		ApplyDetailFragment detailFragment = new ApplyDetailFragment();
		detailFragment.listener = listener;
		detailFragment.applyId = applyId;
		detailFragment.status = status;
		detailFragment.readOnly = readOnly;
		Bundle args = new Bundle();
		args.putString("applyId", applyId);
		args.putString("status", status);
		args.putBoolean("readOnly", readOnly);
		detailFragment.setArguments(args);
		return detailFragment;
	}

	public ApplyDetailFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_applydetail, container,
				false);
		ViewUtils.inject(this, view);
		// The argument values overwrite whatever newInstance put in the fields, so the bundle is
		// what decides them.
		Bundle args = getArguments();
		if (args != null) {
			applyId = args.getString("applyId");
			status = args.getString("status");
			readOnly = args.getBoolean("readOnly");
		}
		// With no current user, sessionId and vaCode stay null and are passed to the request that
		// way.
		if (App.currentUser != null) {
			sessionId = App.currentUser.sessionId;
			vaCode = App.currentUser.vacode();
		}

		// Both reason views start hidden and are shown only when the status passed in equals
		// "申请失败".
		rejectReasonText.setVisibility(View.GONE);
		rejectHint.setVisibility(View.GONE);
		if ("申请失败".equals(status)) {
			rejectReasonText.setVisibility(View.VISIBLE);
			rejectHint.setVisibility(View.VISIBLE);
		}
		// Read-only mode hides the submit button and uses ApplyDetailRequest; editable mode wires
		// the button to the reason popup and uses ApplyDetailAltRequest.
		if (readOnly) {
			setupTitle(view, "申请信息", true, false);
			submitButton.setVisibility(View.GONE);
			new ApplyDetailRequest(this, getFragmentManager(), getActivity())
					.execute();
		} else {
			setupTitle(view, "申请信息", true, false);
			// 提交原因
			submitButton.setOnClickListener(new ShowReasonClickListener(this));
			new ApplyDetailAltRequest(this, getFragmentManager(), getActivity())
					.execute();
		}
		return view;
	}

	// 撤销原因Popupwindow
	final void showReasonPopup(View view) {
		// The popup is 30 pixels narrower than the screen, e.g. 1080 wide gives 1050.
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		int width = metrics.widthPixels;

		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View popupView = inflater.inflate(R.layout.window_reason, null);

		PopupWindow popup = new PopupWindow(popupView);
		popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setWidth(width - 30);

		// Focusable lets the reason field take keyboard input, and outside touches let a tap
		// outside close the popup.
		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setFocusable(true);
		popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 显示时背景变暗
		WindowManager.LayoutParams params = getActivity().getWindow()
				.getAttributes();
		// Dims the whole activity window to half opacity; PopupDismissListener puts alpha back to
		// 1 when the popup closes.
		params.alpha = 0.5f;
		getActivity().getWindow().setAttributes(params);
		// 居中显示
		popup.showAtLocation(view, Gravity.CENTER, 0, 0);
		popup.update();
		// 消失时改变背景
		popup.setOnDismissListener(new PopupDismissListener(this));

		// delete_btn sends the typed reason through PopupSubmitListener, and close_btn only
		// dismisses the popup.
		Button deleteBtn = (Button) popupView.findViewById(R.id.delete_btn);
		Button closeBtn = (Button) popupView.findViewById(R.id.close_btn);
		EditText reasonInput = (EditText) popupView
				.findViewById(R.id.input_text);

		closeBtn.setOnClickListener(new PopupCloseListener(this, popup));
		deleteBtn
				.setOnClickListener(new PopupSubmitListener(this, reasonInput, popup));
	}

	@OnClick(R.id.back_image)
	public void onBackClick(View view) {
		if (listener != null) {
			listener.onBack();
		}
	}

	/**
	 * On code "0000" it fills every field from the results and sets the submit button from
	 * statusCode; any other code only shows the message as a toast.
	 */
	void showDetail(ReqResult<CustFinaDetailMoreObj1> reqResult,
			Activity activity) {
		if (reqResult.code.equals("0000")) {

			// statusCode "0" enables the button and shows it only when not read-only, e.g.
			// readOnly true leaves it hidden but enabled; any other statusCode hides it.
			if (reqResult.results.statusCode.equals("0")) {
				if (!readOnly) {
					submitButton.setVisibility(View.VISIBLE);
				}
				submitButton.setEnabled(true);
			} else {
				submitButton.setVisibility(View.GONE);
			}

			applyTypeText.setText(reqResult.results.applyType);
			applyAmountText.setText(reqResult.results.applyAmount);
			custNameText.setText(reqResult.results.custName);
			mobileText.setText(reqResult.results.mobilePhone);
			applyTimeText.setText(reqResult.results.applyTime);
			// The status label comes from the fragment's own status argument, not from the
			// response.
			statusText.setText(status);
			reasonText.setText(reqResult.results.applyReason);
			// Chooses which reason fills rejectReasonText: "4" uses refuseReason, "5" uses
			// repealReason, and any other code leaves it unchanged.
			if ("4".equals(reqResult.results.statusCode)) {
				rejectReasonText.setText(reqResult.results.refuseReason);
			} else if ("5".equals(reqResult.results.statusCode)) {
				rejectReasonText.setText(reqResult.results.repealReason);
			}
		} else {
			ToastUtils.showToast(reqResult.mes);
		}
	}
}

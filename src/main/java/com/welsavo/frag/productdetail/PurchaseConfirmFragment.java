/*
 * Shows the order summary for buying a product and drives trade-password entry. When the static
 * buyId is set, onCreateView sends a "step1" request through ProductConfirmCallback. bindContent
 * fills the product fields from content, and once confirmInfo is present it also fills the amount,
 * fee, payable total and agreement link. The submit button follows the agreement checkbox through
 * AgreementCheckListener. showPasswordPopup opens a password-entry or reset popup and dims the
 * window; submitPassword checks the input and sends buyId with the trimmed password through
 * PaymentCallback.
 */
package com.welsavo.frag.productdetail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.ProductComfirmVo;
import com.welsavo.entities.ProductContent;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;

import java.util.HashMap;

public class PurchaseConfirmFragment extends BaseFragment {
	/**
	 * Static, so every instance shares one value. Both requests in this class are sent only while
	 * it is non-null.
	 */
	public static String buyId;
	public static final String CLASS_NAME = PurchaseConfirmFragment.class.getSimpleName();
	/**
	 * Replaced by each newInstance call; setContent tests it for null.
	 */
	private static PurchaseConfirmFragment instance;
	private ViewIdClickListener nextClickListener;
	@ViewInject(R.id.tv_product_name) TextView nameText;
	@ViewInject(R.id.tv_deadline) TextView deadlineText;
	@ViewInject(R.id.tv_rate) TextView rateText;
	@ViewInject(R.id.tv_repay_type) private TextView repayTypeText;
	@ViewInject(R.id.tv_desc) private TextView descText;
	@ViewInject(R.id.tv_money) private TextView moneyText;
	@ViewInject(R.id.tv_fee) private TextView feeText;
	@ViewInject(R.id.tv_final_pay) private TextView payText;
	@ViewInject(R.id.bt_purchase) Button submitButton;
	@ViewInject(R.id.cb_agreement) private CheckBox agreeCheck;
	@ViewInject(R.id.tv_agreement) private TextView agreementLink;
	@ViewInject(R.id.ll_desc) private LinearLayout descLayout;
	Button passwordConfirmButton, passwordSubmitButton;
	EditText passwordInput;
	PurchaseListener listener;
	public ProductContent content;
	ProductComfirmVo confirmInfo;
	String agreementName;
	private int countdown = 120;
	String orderNo;

	public static PurchaseConfirmFragment newInstance(ProductContent content, PurchaseListener listener) {
		instance = new PurchaseConfirmFragment();
		instance.listener = listener;
		instance.content = content;
		return instance;
	}

	@Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_purchase_confirm, container, false);
		ViewUtils.inject(this, view);
		setupTitle(view, "确认购买", true, false);
		// With no logged-in user, sessionId is sent empty and vacode is left out of the request
		// entirely.
		if (buyId != null) {
			HashMap<String, String> reqParams = new HashMap<String, String>();
			reqParams.put("step", "step1");
			reqParams.put("buyId", buyId);
			if (App.currentUser != null) {
				reqParams.put("sessionId", App.currentUser.sessionId);
				reqParams.put("vacode", App.currentUser.vacode());
			} else {
				reqParams.put("sessionId", "");
			}
			new ProductConfirmCallback(this, getChildFragmentManager(), getActivity()).setParams(reqParams);
		}
		nextClickListener = new ViewIdClickListener(this);
		submitButton.setOnClickListener(nextClickListener);
		agreementName = App.getInstance().getResources().getString(R.string.product_agreement_name);
		agreeCheck.setOnCheckedChangeListener(new AgreementCheckListener(this));
		// At this point confirmInfo may still be null, in which case only the product fields are
		// filled.
		bindContent();
		return view;
	}

	/**
	 * Rebinds only once some instance exists. bindContent writes to injected views, so this must
	 * be called after this fragment's onCreateView.
	 */
	public void setContent(ProductContent content) {
		this.content = content;
		if (instance != null) {
			bindContent();
		}

	}

	final void bindContent() {
		// A null content leaves every view as it was.
		if (content != null) {
			descLayout.setVisibility(View.GONE);
			nameText.setText(content.projName + "");
			rateText.setText(FormatUtils.formatMoneyOrZero(content.expectRate) + "%");
			if (content.loanDeadline != null) {
				deadlineText.setText(content.loanDeadline);
			} else {
				deadlineText.setText("");
			}
			// Each &#160; is a non-breaking space, so two of them indent the repay type.
			repayTypeText.setText(Html.fromHtml("&#160;&#160;") + content.repayType);
			// Shown only when longer than 2 characters, so "30天" appears as "持有30天" while "天"
			// hides the row.
			if (content.productDesc != null && content.productDesc.length() > 2) {
				descLayout.setVisibility(View.VISIBLE);
				descText.setText("持有" + content.productDesc);
			} else {
				descLayout.setVisibility(View.GONE);
			}

			if (confirmInfo != null) {
				moneyText.setText("￥" + confirmInfo.orderMoney);
				// "0" or "-5" shows 免费 and "2.50" shows 2.50. A null fee makes parseDouble throw
				// NullPointerException and bad text makes it throw NumberFormatException; both are
				// caught and show 免费.
				try {
					double ft = 0.0;
					ft = Double.parseDouble(confirmInfo.chargedFee);
					if (ft <= 0.0) {
						feeText.setText("免费");
					} else {
						feeText.setText(confirmInfo.chargedFee + "");
					}
				} catch (Exception e) {
					feeText.setText("免费");
				}
				payText.setText("￥" + confirmInfo.payMoney);
				// &#60;&#60; renders as "<<", and the link text is wrapped in a coloured font
				// span.
				agreementLink.setText(Html.fromHtml("是否同意<font color='#605BCE'>&#60;&#60;用户协议>></font>"));
				agreementLink.setOnClickListener(new UserAgreementClickListener(this));
			}
		}
	}

	private boolean canSubmit() {
		return true;
	}

	void submitPassword(String password) {

		// Input shorter than 6 characters, counted before trimming, gets a toast and no request. A
		// null password would fail on the length call, so callers must pass a string.
		if ("".equals(password) || password.length() < 6) {
			ToastUtils.showToast("交易密码输入错误,请重新输入");
		} else {
			String trimmedPassword = password.trim();
			if (buyId != null) {
				HashMap<String, String> reqParams = new HashMap<String, String>();
				reqParams.put("buyId", buyId);
				reqParams.put("transPass", trimmedPassword);
				if (App.currentUser != null) {
					reqParams.put("sessionId", App.currentUser.sessionId);
					reqParams.put("vacode", App.currentUser.vacode());
				} else {
					reqParams.put("sessionId", "");
				}
				// Uses the fragment's own manager, unlike the step1 request, which uses the child
				// manager.
				new PaymentCallback(this, getFragmentManager(), getActivity()).setParams(reqParams);
			}
		}
	}

	/**
	 * Bound to the title bar's bt_icon. It hands control to the listener's onComplete.
	 */
	@OnClick(R.id.bt_icon) public void onSubmitClick(View view) {
		listener.onComplete();
	}

	@OnClick(R.id.main_view) public void onHideKeyboard(View view) {
		//隐藏虚拟键盘
		View v = getActivity().getWindow().peekDecorView();
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * type 0 opens trade-password entry and type 1 opens the reset prompt. The popup is the screen
	 * width minus 30 px wide, so 1080 px gives 1050 px.
	 */
	void showPasswordPopup(View v, int type) {
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;// 获取屏幕分辨率宽度
		LayoutInflater popupInflater = LayoutInflater.from(getActivity());
		View popupView = null;
		if (type == 0) {
			popupView = popupInflater.inflate(R.layout.dialog_trade_password, null);
		} else if (type == 1) {
			popupView = popupInflater.inflate(R.layout.dialog_password_reset, null);
		}
		final PopupWindow mPopWindow = new PopupWindow(popupView);
		mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopWindow.setWidth(width - 30);
		mPopWindow.setOutsideTouchable(true);
		// A PopupWindow needs a background for setOutsideTouchable to dismiss it on outside
		// touches, so a transparent ColorDrawable is set.
		mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
		mPopWindow.setFocusable(true);
		mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Dims the whole activity window to half opacity while the popup is shown. The dismiss
		// listener is handed this fragment.
		WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
		params.alpha = 0.5f;
		getActivity().getWindow().setAttributes(params);

		mPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
		mPopWindow.update();
		mPopWindow.setOnDismissListener(new PopupDismissListener(this));

		if (type == 0) {
			passwordInput = (EditText) popupView.findViewById(R.id.et_trade_password);
			passwordConfirmButton = (Button) popupView.findViewById(R.id.bt_password_confirm);
			passwordSubmitButton = (Button) popupView.findViewById(R.id.bt_submit);
			// Submit starts disabled. The PasswordTextWatcher added below receives this fragment
			// as the input changes.
			passwordSubmitButton.setEnabled(false);
			passwordInput.requestFocus();
			InputMethodManager inputManager = (InputMethodManager) passwordInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Focus is requested first so the soft keyboard this toggles opens on the password
			// field.
			inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
			passwordConfirmButton.setOnClickListener(new AbandonPaymentClickListener(this, mPopWindow));
			passwordSubmitButton.setOnClickListener(new TradePasswordConfirmListener(this, mPopWindow));
		} else if (type == 1) {
			TextView confirmButton = (TextView) popupView.findViewById(R.id.bt_reset_confirm);
			TextView forgotButton = (TextView) popupView.findViewById(R.id.bt_forgot);
			forgotButton.setOnClickListener(new ForgotPasswordClickListener(this));
			confirmButton.setOnClickListener(new PopupConfirmClickListener(this, mPopWindow));
		}

	}

}

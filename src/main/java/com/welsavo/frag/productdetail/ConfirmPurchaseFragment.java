/*
 * Shows the confirm-purchase page and drives its two requests. onCreateView sends a step1
 * ConfirmInfoRequest, whose success stores productInfo and calls bindData to fill the texts and
 * attach the listeners. The agreement checkbox toggles the confirm button, and a tap on that
 * button runs ConfirmSubmitListener, which sends a PurchaseRequest. On "suc", that request passes
 * the displayed project name and rate to the ConfirmCallback, which is why those views and the
 * button are package-private.
 */
package com.welsavo.frag.productdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.ExepProductComfirmVo;
import com.welsavo.entities.ExepProductSub;
import com.welsavo.frag.BaseFragment;

import java.util.HashMap;

public class ConfirmPurchaseFragment extends BaseFragment {

  /**
   * The host activity for the callbacks.
   */
  ConfirmCallback callback;

  /**
   * Current fragment instance.
   */
  private static ConfirmPurchaseFragment instance = null;

  @ViewInject(R.id.textview_title)
  TextView projectNameText;

  @ViewInject(R.id.text_annualized_rate)
  TextView rateText;

  /**
   * The current fragment name.
   */
  public static final String TAG = ConfirmPurchaseFragment.class
      .getSimpleName();

  /**
   * Text of loan deadline.
   */
  @ViewInject(R.id.text_business_deadline)
  private TextView deadlineText;

  /**
   * Text of experience amount.
   */
  @ViewInject(R.id.text_investment_amount)
  private TextView amountText;

  /**
   * Layout text of earnings.
   */
  @ViewInject(R.id.text_interest_earned)
  private TextView earningsText;

  /**
   * Layout text of method of repayment.
   */
  @ViewInject(R.id.text_method_collection)
  private TextView repayTypeText;

  /**
   * The text of agreement.
   */
  @ViewInject(R.id.text_service_agreement)
  private TextView agreementText;

  /**
   * The check box before agreement.
   */
  @ViewInject(R.id.id_checkbox)
  private CheckBox agreeCheckBox;

  @ViewInject(R.id.btn_comfirm)
  Button confirmButton;

  /**
   * Set by ConfirmInfoRequest on a "0000" reply; bindData does nothing while it is null.
   */
  ExepProductComfirmVo productInfo;

  /**
   * Set by PurchaseRequest from the order reply, whatever its result message.
   */
  ExepProductSub subInfo;

  /**
   * Creates an instance for this fragment.
   * 
   * @return An instance of fragment.
   */
  public static ConfirmPurchaseFragment newInstance(
      ConfirmCallback _callback) {
    // The static field points to the most recently created fragment; the callback must be
    // non-null, since onBackClick and PurchaseRequest call it without a check.
    instance = new ConfirmPurchaseFragment();
    instance.callback = _callback;
    return instance;
  }

  /**
   * Creates basic view of the fragment.
   */
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater
        .inflate(R.layout.fragment_confirmpurchase, container, false);

    ViewUtils.inject(this, view);

    setupTitle(view, "确认购买", true, false);

    HashMap<String, String> params = new HashMap<String, String>();

    // Without a signed-in user, only an empty sessionId is sent and vacode is left out.
    if (App.currentUser != null) {
      params.put("sessionId", App.currentUser.sessionId);
      params.put("vacode", App.currentUser.vacode());
    } else {
      params.put("sessionId", "");
    }
    params.put("step", "step1");

    // Views are injected before this request goes out, because its success handler writes into
    // them through bindData.
    new ConfirmInfoRequest(this, getChildFragmentManager(), getActivity())
        .setParams(params);

    return view;
  }

  // Handles events from widgets.
  @OnClick(R.id.imgbtn_close)
  public void onBackClick(View view) {
    callback.onCancel();
  }

  /**
   * Hides the soft keyboard.
   */
  @OnClick(R.id.layout_id_bottom)
  public void onHideKeyboardClick(View view) {
    // peekDecorView returns null until the window's decor view exists; its window token is what
    // hideSoftInputFromWindow needs.
    View currentFocus = getActivity().getWindow().peekDecorView();
    if (currentFocus != null) {
      InputMethodManager inputManager = (InputMethodManager) getActivity()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
  }

  final void bindData() {

    if (productInfo != null) {
      // The button is enabled here whatever the checkbox state; only a later checkbox change turns
      // it off.
      confirmButton.setEnabled(true);
      // Appending "" makes a String, so a null name shows as "null".
      projectNameText.setText(productInfo.projName + "");
      rateText.setText(productInfo.expectRate + "%");
      // loanDeadline and deadlineType are joined with no separator.
      deadlineText.setText(productInfo.loanDeadline
          + productInfo.deadlineType);
      amountText.setText("体验金额: " + productInfo.totalMoney);
      repayTypeText.setText("获取收益方式: " + productInfo.repayType);
      earningsText.setText("预计收益: " + productInfo.earnings + "元");

      // The agreement text.
      final String agreement = "是否同意    <font color='#605BCE'>&lt;&lt;用户协议&gt;&gt;</font>";
      // Html.fromHtml applies the font color and turns &lt;&lt; and &gt;&gt; into literal angle
      // brackets.
      agreementText.setText(Html.fromHtml(agreement));

      // Each bind sets the listeners again; every setter replaces the previous listener, so
      // repeated binds do not stack handlers.
      agreementText.setOnClickListener(new AgreementClickListener(this));
      agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckListener2(this));
      // Add the confirm purchase listener.
      confirmButton
          .setOnClickListener(new ConfirmSubmitListener(this));
    }
  }
}

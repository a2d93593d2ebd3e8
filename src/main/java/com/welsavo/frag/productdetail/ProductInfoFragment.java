/*
 * Shows a project name and an annual rate, both given at creation, with a confirm button and a
 * cancel button. newInstance keeps the listener and both texts only in fields, not arguments, so a
 * fragment rebuilt by the system has none of them. onCreateView injects the views, sets the title
 * and fills the two lines. The xUtils @OnClick methods are bound during that same inject call.
 * Confirm calls the listener's onOpenDetail, not onConfirm, and cancel calls onCancel.
 */
package com.welsavo.frag.productdetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public class ProductInfoFragment extends BaseFragment {

	public static final String CLASS_NAME = ProductInfoFragment.class.getSimpleName();
	ProductInfoActions listener;
	@ViewInject(R.id.tv_product_name) private TextView nameText;
	@ViewInject(R.id.tv_product_rate) private TextView rateText;
	@ViewInject(R.id.bt_confirm) private Button confirmButton;
	@ViewInject(R.id.bt_cancel) private Button cancelButton;
	private String projectName, rate;

	public static ProductInfoFragment newInstance(ProductInfoActions listener, String title, String content) {
		ProductInfoFragment fragment = new ProductInfoFragment();
		fragment.listener = listener;
		fragment.projectName = title;
		fragment.rate = content;
		return fragment;
	}

	@Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_product_info, container, false);
		ViewUtils.inject(this, view);
		setupTitle(view, getString(R.string.dialog_inform_title), false, false);
		// String concatenation turns a null name or rate into the text "null" after the label.
		nameText.setText("项目名称：" + projectName);
		rateText.setText("年化收益率：" + rate);
		return view;
	}

	@OnClick(R.id.bt_confirm) private void onConfirmClick(View view) {
		listener.onOpenDetail();
	}

	@OnClick(R.id.bt_cancel) private void onCancelClick(View view) {
		listener.onCancel();
	}
}

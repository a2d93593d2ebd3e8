/*
 * Binds each list item into one row. An item is a map of seven preformatted strings keyed text1 to
 * text7. Missing keys become empty strings, and six fields are rendered through Html.fromHtml. The
 * status string is split on the full-width colon so its value can be colored red for unpaid or
 * overdue states and green for paid ones.
 */
package com.welsavo.frag.bankauth;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.R;

import java.util.HashMap;

public class UnpaidPrincipalAdapter extends BaseListAdapter<HashMap<String, String>> {
	
	/**
	 * Used only to get the activity that inflates rows.
	 */
	final UnpaidPrincipalFragment fragment;
	
	public UnpaidPrincipalAdapter(UnpaidPrincipalFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	protected View createView(ViewGroup parent) {
		return LayoutInflater.from(fragment.getActivity()).inflate(R.layout.unpaid_principal_item, parent, false);
	}
	
	@Override
	protected ViewHolder createHolder(View view) {
		UnpaidPrincipalViewHolder holder = new UnpaidPrincipalViewHolder(this);
		ViewUtils.inject(holder, view);
		return holder;
	}
	
	@Override
	protected void bindView(int position, View view, ViewHolder holder) {
		HashMap<String, String> item = (HashMap<String, String>) getItem(position);
		// A holder of any other type leaves the row untouched.
		UnpaidPrincipalViewHolder vh = (holder != null) && (holder instanceof UnpaidPrincipalViewHolder) ? (UnpaidPrincipalViewHolder) holder : null;
		if (vh != null) {
			String text1 = item.get("text1");
			String text2 = item.get("text2");
			String text3 = item.get("text3");
			String text4 = item.get("text4");
			String text5 = item.get("text5");
			String text6 = item.get("text6");
			String text7 = item.get("text7");
			
			if (text1 == null) text1 = "";
			if (text2 == null) text2 = "";
			if (text3 == null) text3 = "";
			if (text4 == null) text4 = "";
			if (text5 == null) text5 = "";
			if (text6 == null) text6 = "";
			if (text7 == null) text7 = "";
			
			// Splits on the full-width colon that buildItems puts after the label, so index 0 is
			// the label and index 1 is the value.
			String[] texts6 = text6.split("：");
			
			vh.dateText.setText(Html.fromHtml(text1));
			vh.nameText.setText(Html.fromHtml(text2));
			vh.amountText.setText(Html.fromHtml(text3));
			vh.interestText.setText(Html.fromHtml(text4));
			vh.penaltyText.setText(Html.fromHtml(text5));

			// 未还款、逾期状态显示红色，已还款显示绿色
			if (texts6.length < 2) {
				vh.statusText.setText(text6);
			} else if ("未还款".equals(texts6[1]) || "已逾期 ".equals(texts6[1]) || "已逾期还款".equals(texts6[1])) {
				vh.statusText.setText(Html.fromHtml(texts6[0] + "："
						+ "<font color='#FF0000'>" + texts6[1] + "</font>"));
			} else if ("已还款".equals(texts6[1]) || "已还款 ".equals(texts6[1])) {
				vh.statusText.setText(Html.fromHtml(texts6[0] + "："
						+ "<font color='#199C03'>" + texts6[1] + "</font>"));
			} else {
				// Plain text here, so the status is not parsed as HTML.
				vh.statusText.setText(texts6[0] + "：" + texts6[1]);
			}

			vh.dueDateText.setText(Html.fromHtml(text7));
		}
	}
}

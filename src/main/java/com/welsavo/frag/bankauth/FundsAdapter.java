/*
 * Turns the row maps built by FundsDetailFragment.convertToMaps into list rows. createView
 * inflates the row layout with the fragment's activity, createHolder injects a DetailViewHolder
 * into it, and bindView copies the map at each position into that holder.
 */
package com.welsavo.frag.bankauth;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.R;

import java.util.HashMap;

/**
 * description: 适配器
 */
public class FundsAdapter extends BaseListAdapter<HashMap<String, String>> {
    final FundsDetailFragment fragment;

    public FundsAdapter(FundsDetailFragment fragment) {this.fragment = fragment;}

    @Override
    protected View createView(ViewGroup container) {
        return LayoutInflater.from(fragment.getActivity()).inflate(R.layout.list_fund_detail, container, false);
    }

    @Override
    protected ViewHolder createHolder(View convertView) {
        DetailViewHolder holder = new DetailViewHolder(this);
        ViewUtils.inject(holder, convertView);

        return holder;
    }

    @Override
    protected void bindView(int pos, View convertView, ViewHolder holder) {
        // The key names read here must match the ones convertToMaps puts in.
        HashMap<String, String> map = (HashMap<String, String>) getItem(pos);

        DetailViewHolder detailHolder = null;
        // A holder of any other type leaves the row unbound.
        if (holder != null && holder instanceof DetailViewHolder) {
            detailHolder = (DetailViewHolder) holder;
        }
        if (detailHolder != null) {
            String title = map.get("text1");
            String amount = map.get("text2");
            String time = map.get("text3");
            String descText = map.get("text4");
            String bgVal = map.get("text9");

            // Missing keys become empty strings before being passed to Html.fromHtml.
            title = title == null ? "" : title;
            amount = amount == null ? "" : amount;
            time = time == null ? "" : time;
            descText = descText == null ? "" : descText;

            // Values are parsed as HTML because the amount carries a font colour tag, red for
            // debits and green for credits.
            detailHolder.titleText.setText(Html.fromHtml(title));
            detailHolder.amountText.setText(Html.fromHtml(amount));
            detailHolder.timeText.setText(Html.fromHtml(time));
            detailHolder.explainText.setText(Html.fromHtml(descText));
            // A text9 of "1" marks a credit and gives the up icon; "0" or a missing value gives
            // the down icon.
            if ("1".equals(bgVal)) {
                detailHolder.iconView.setBackgroundResource(R.drawable.percent_up);
            } else {
                detailHolder.iconView.setBackgroundResource(R.drawable.percent_down);
            }

            String text = map.get("text5");
            // text5, the running total line, is only set for balance and frozen list types; rows
            // without it hide both extra views.
            if (TextUtils.isEmpty(text)) {
                detailHolder.extraLayout.setVisibility(View.GONE);
                detailHolder.extraText.setVisibility(View.GONE);
            } else {
                detailHolder.extraLayout.setVisibility(View.VISIBLE);
                detailHolder.extraText.setVisibility(View.VISIBLE);
                detailHolder.extraText.setText(Html.fromHtml(text));
            }
        }
    }
}

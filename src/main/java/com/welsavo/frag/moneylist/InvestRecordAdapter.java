/*
 * List adapter that turns TIRGridData rows into list_item_invest_record views for
 * InvestRecordFragment. createView inflates a row, createHolder builds an InvestRecordViewHolder
 * and fills its TextView fields by xUtils annotation injection, and bindView copies one item's
 * bidder name, amount and time into those fields.
 */
package com.welsavo.frag.moneylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.R;
import com.welsavo.entities.transfer.TransferInvestRecordObj;

class InvestRecordAdapter extends BaseListAdapter<TransferInvestRecordObj.TIRGridData> {

    final InvestRecordFragment fragment;

    InvestRecordAdapter(InvestRecordFragment f) {
        fragment = f;
    }

    @Override
    protected View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_invest_record, parent, false);
    }

    @Override
    protected ViewHolder createHolder(View view) {
        InvestRecordViewHolder holder = new InvestRecordViewHolder(this);
        // Injection fills the holder's @ViewInject TextView fields from this row; without it those
        // fields stay null and bindView would fail on them.
        ViewUtils.inject(holder, view);
        return holder;
    }

    @Override
    protected void bindView(int position, View convertView, ViewHolder holder) {
        TransferInvestRecordObj.TIRGridData item = getItem(position);
        if (item != null && holder != null && holder instanceof InvestRecordViewHolder) {
            InvestRecordViewHolder rHolder = (InvestRecordViewHolder) holder;
            // A null field is shown as the fixed text 未知 rather than being left blank.
            rHolder.userNameView.setText(item.tendeUserName == null ? "未知" : item.tendeUserName);
            rHolder.amountView.setText(item.tenderAmount == null ? "未知" : item.tenderAmount);
            rHolder.timeView.setText(item.tenderTime == null ? "未知" : item.tenderTime);
        }
    }
}

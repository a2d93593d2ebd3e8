/*
 * Turns TIRGridData records into list rows for TransferInvestRecordFragment. createView inflates
 * the record row layout, and createHolder makes a TransferInvestRecordHolder whose text views
 * ViewUtils.inject finds in that row. bindView writes the user name, amount and time into it.
 */
package com.welsavo.frag.transferdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.R;
import com.welsavo.entities.transfer.TransferInvestRecordObj.TIRGridData;

class TransferInvestRecordAdapter extends BaseListAdapter<TIRGridData> {
    final TransferInvestRecordFragment fragment;

    TransferInvestRecordAdapter(TransferInvestRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.investimentrecord_item, parent, false);
    }

    @Override
    protected ViewHolder createHolder(View view) {

        TransferInvestRecordHolder holder = new TransferInvestRecordHolder(this);
        // Injection must follow construction so that the holder's fields point at this row's
        // views.
        ViewUtils.inject(holder, view);
        return holder;
    }

    @Override
    protected void bindView(int position, View view, ViewHolder holder) {
        TIRGridData item = getItem(position);
        // Binds only a present item into a TransferInvestRecordHolder; otherwise a reused row
        // keeps its old text. A null field shows the placeholder text rather than an empty cell.
        if (item != null && holder != null && holder instanceof TransferInvestRecordHolder) {
            TransferInvestRecordHolder myholder = (TransferInvestRecordHolder) holder;
            // 用户名
            String userName = item.tendeUserName == null ? "未知" : item.tendeUserName;
            myholder.userNameView.setText(userName);
            // amount
            String amount = item.tenderAmount == null ? "未知" : item.tenderAmount;
            myholder.amountView.setText(amount);
            // 时间
            String tenderTime = item.tenderTime == null ? "未知" : item.tenderTime;
            myholder.timeView.setText(tenderTime);

        }

    }

}

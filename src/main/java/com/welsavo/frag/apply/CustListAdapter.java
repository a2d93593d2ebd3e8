/*
 * Binds customer rows of type MCGridData into item_cust_list views for CustListFragment, using
 * CustListHolder as the holder whose fields ViewUtils fills from each new row view.
 */
package com.welsavo.frag.apply;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.R;
import com.welsavo.entities.myshop.MyCustObj.MCGridData;

class CustListAdapter extends BaseListAdapter<MCGridData> {

    final CustListFragment owner;

    CustListAdapter(CustListFragment owner) {
        this.owner = owner;
    }

    @Override
    protected View createView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return inflater.inflate(R.layout.item_cust_list, parent, false);
    }

    @Override
    protected ViewHolder createHolder(View v) {
        CustListHolder holder = new CustListHolder(CustListAdapter.this);
        ViewUtils.inject(holder, v);

        return holder;
    }

    @Override
    protected void bindView(int position, View parent, ViewHolder holder) {
        MCGridData item = getItem(position);

        // A missing item or a holder of another type leaves the row as it was.
        if (item== null || holder == null || !(holder instanceof CustListHolder)) {
            return;
        }

        CustListHolder vh = (CustListHolder) holder;

        // The heading falls back to regName when custName is null or empty, while realNameView
        // below shows custName as it is.
        vh.nameView.setText(item.custName == null || "".equals(item.custName) ? item.regName : item.custName);
        vh.phoneView.setText("电话:" + item.mobilePhone);
        vh.registerTimeView.setText("注册时间:" + item.createTime);
        vh.realNameView.setText("姓名:" + item.custName);
        // Each flag reads 是 only for the exact string 1; null, 0 or any other value gives 否, so an
        // isRz of 1 shows 是否认证:是.
        vh.certifiedView.setText(new StringBuilder().append("是否认证:").append("1".equals(item.isRz) ? "是" : "否").toString());
        vh.rechargeFlagView.setText(new StringBuilder().append("是否充值:").append("1".equals(item.isReCharge) ? "是" : "否").toString());
        vh.financeFlagView.setText(new StringBuilder().append("是否理财:").append("1".equals(item.isOrder) ? "是" : "否").toString());
    }
}

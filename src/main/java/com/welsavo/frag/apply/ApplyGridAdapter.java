/*
 * Binds CFDGridData1 items into itemlist_financing rows for FinancingListFragment. createHolder
 * injects an ApplyViewHolder against each inflated row, and bindView fills that holder. bindView
 * also makes the holder the row's click listener, so a tap reports the item back through the
 * parent fragment's listener.
 */
package com.welsavo.frag.apply;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.R;
import com.welsavo.entities.myshop.CustFinaDetailObj1.CFDGridData1;

class ApplyGridAdapter extends BaseListAdapter<CFDGridData1> {
    final FinancingListFragment parent;

    ApplyGridAdapter(FinancingListFragment parent) {
        this.parent = parent;
    }

    @Override
    protected View createView(ViewGroup container) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.itemlist_financing, container, false);
    }

    @Override
    protected ViewHolder createHolder(View view) {
        // The holder keeps the adapter so its onClick can reach parent.listener and
        // parent.tabIndex.
        ApplyViewHolder holder = new ApplyViewHolder(this);
        ViewUtils.inject(holder, view);
        return holder;
    }

    @Override
    protected void bindView(final int position, View view, ViewHolder viewHolder) {
        CFDGridData1 finaDetailBean = getItem(position);
        ApplyViewHolder holder = null;
        if (finaDetailBean != null && viewHolder != null && viewHolder instanceof ApplyViewHolder) {
            holder = (ApplyViewHolder) viewHolder;

            holder.typeText.setText(finaDetailBean.apply_type);
            holder.nameText.setText(finaDetailBean.name);
            String amount = finaDetailBean.apply_amount;
            holder.amountText.setText(amount);
            holder.timeText.setText(finaDetailBean.apply_time);
            holder.idText.setText(finaDetailBean.id);
            // Stored on the holder because onClick passes this value, not anything read from the
            // views.
            holder.status = finaDetailBean.status1;
            // Reset to visible first because a reused row may have been hidden by an earlier
            // unknown status. For example, "审批中" gets the inaudit icon, while an unlisted status
            // hides the icon.
            holder.statusIcon.setVisibility(View.VISIBLE);
            if ("申请中".equals(finaDetailBean.status1)) {
                holder.statusIcon.setBackgroundResource(R.drawable.inapply);
            } else if ("审批中".equals(finaDetailBean.status1)) {
                holder.statusIcon.setBackgroundResource(R.drawable.inaudit);
            } else if ("已完成".equals(finaDetailBean.status1)) {
                holder.statusIcon.setBackgroundResource(R.drawable.inpass);
            } else if ("申请失败".equals(finaDetailBean.status1)) {
                holder.statusIcon.setBackgroundResource(R.drawable.inclose);
            } else {
                holder.statusIcon.setVisibility(View.GONE);
            }
        }

        // When the item or the holder is missing, holder stays null, so the row's click listener
        // is cleared.
        if (view != null) {
            view.setOnClickListener(holder);
        }
    }

}

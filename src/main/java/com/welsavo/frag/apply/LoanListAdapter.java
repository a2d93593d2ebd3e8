/*
 * Binds loan application rows into loan_item views for LoanListFragment. createView inflates a
 * row. createHolder builds a FinanceClickListener, which serves as the view holder once ViewUtils
 * injects its views. bindView copies the item's fields into that holder and also sets the holder
 * as the row's click listener.
 */
package com.welsavo.frag.apply;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.R;
import com.welsavo.entities.myshop.CustFinaDetailObj1;

class LoanListAdapter extends BaseListAdapter<CustFinaDetailObj1.CFDGridData1>
{
    final LoanListFragment owner;

    LoanListAdapter(LoanListFragment owner)
    {
        this.owner = owner;
    }
    
    @Override
    protected View createView(ViewGroup parent)
    {
         return LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_item, parent, false);
    }

    @Override
    protected ViewHolder createHolder(View view)
    {
        FinanceClickListener holder = new FinanceClickListener(this);
        ViewUtils.inject(holder, view);
        return holder;
    }

    @Override
    protected void bindView(int position, View view, ViewHolder holder)
    {
        final CustFinaDetailObj1.CFDGridData1 item = getItem(position);
        FinanceClickListener h = null;
        // If the item or holder is missing or of another type, h stays null, and
        // setOnClickListener(null) clears any listener left on a recycled row.
        if (item != null && holder != null && holder instanceof FinanceClickListener)
        {
            h = (FinanceClickListener)holder;
            // The mapping does not follow the view names: name fills phoneView, apply_amount fills
            // registerView, apply_time fills nameView and id fills valueView.
            h.titleView.setText(item.apply_type);
            h.phoneView.setText(item.name);
            h.registerView.setText(item.apply_amount);
            h.nameView.setText(item.apply_time);
            h.valueView.setText(item.id);
        }
        
        if (view != null)
        {
            view.setOnClickListener(h);
        }
    }

    
}

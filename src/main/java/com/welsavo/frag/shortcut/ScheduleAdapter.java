/*
 * Binds each CalculatorDetail row of the repayment schedule to an item view. It reads the
 * fragment's mode to choose labels and its lastIndex to hide the last divider. Rows are inflated
 * from the fragment's activity, and their views are injected into a ScheduleViewHolder by xUtils
 * ViewUtils.inject.
 */
package com.welsavo.frag.shortcut;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.R;
import com.welsavo.entities.CalculatorDetail;
import com.welsavo.util.FormatUtils;

public class ScheduleAdapter extends BaseListAdapter<CalculatorDetail> {
    final ScheduleFragment fragment;

    public ScheduleAdapter(ScheduleFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected View createView(ViewGroup parent) {
        return LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_payback_detail, parent, false);
    }

    @Override
    protected ViewHolder createHolder(View convertView) {
        ScheduleViewHolder holder = new ScheduleViewHolder(this);
        // inject fills the holder's @ViewInject fields from this row view, so those ids must exist
        // in item_payback_detail.
        ViewUtils.inject(holder, convertView);
        return holder;
    }

    @Override
    protected void bindView(int index, View currentView, ViewHolder theHolder) {
        CalculatorDetail detail = getItem(index);
        ScheduleViewHolder holder = (theHolder!=null && theHolder instanceof ScheduleViewHolder) ? (ScheduleViewHolder) theHolder : null;
        // The position is stored so the holder can look up its own item later in accumulateRate.
        holder.position = index;
        if(holder != null){
        	  // Mode 1 switches the row labels to receivable principal and receivable interest.
        	  if (fragment.mode == 1) {
        		holder.principalLabel.setText("应收本金(元)");
                holder.interestLabel.setText("应收利息(元)");
             }
        	holder.periodText.setText(detail.periods);
        	holder.principalText.setText(FormatUtils.formatMoneyOrZero(detail.repaymentMoney));
        	holder.interestText.setText(FormatUtils.formatMoneyOrZero(detail.repaymentRate));
        	// A null or empty surplusMoney shows 0.00 as the balance; any other value goes through
        	// formatMoneyOrZero.
        	if(detail.surplusMoney!=null){
        		if(detail.surplusMoney.equals("")){
        			holder.balanceText.setText("0.00");
        		}else{
        			holder.balanceText.setText(FormatUtils.formatMoneyOrZero(detail.surplusMoney));
        		}
        	}else{
        		holder.balanceText.setText("0.00");
        	}
        	holder.dateText.setText("收款日 "+detail.repaymentDay);
        	// periods must be an integer string. The period label is hidden only for period 1,
        	// e.g. "1" hides it and "2" shows it.
        	if(Integer.parseInt(detail.periods)==1){
        		holder.periodLabel.setVisibility(View.INVISIBLE);
        	}else if(Integer.parseInt(detail.periods)!=1){
        		holder.periodLabel.setVisibility(View.VISIBLE);
        	}
        	// Only the row at the fragment's lastIndex hides its divider. Every other row sets it
        	// visible again, which also resets recycled views.
        	if(index==fragment.lastIndex){
        		holder.divider.setVisibility(View.INVISIBLE);
        	}else if(index!=fragment.lastIndex){
        		holder.divider.setVisibility(View.VISIBLE);
        	}
        }
    }
     
}

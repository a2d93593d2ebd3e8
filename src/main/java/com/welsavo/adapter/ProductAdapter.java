/*
 * Binds a list of ProductNew items to item_product rows, inflating a row and caching its views in
 * a ProductViewHolder when no recycled view is passed in. Each row shows the name, rate, minimum
 * amount, term, repayment type and remaining amount. productType picks the type icon and the
 * progress colour, and projStatusInfo picks either a status image or the round progress bar. The
 * holder is also the row's click listener and opens a detail screen through the static appContext,
 * which the most recent constructor call sets. setProducts only swaps the list, so callers must
 * refresh the view themselves.
 */
package com.welsavo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.ProductNew;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.SpanUtils;
import com.welsavo.view.RoundProgressBar;

import java.util.List;

/** 
 * 类描述：理财列表适配器
 */
public class ProductAdapter extends BaseAdapter {
	/**
	 * getCount and getView use this without a null check, so it must be non-null before the list
	 * is shown; an empty list simply yields no rows.
	 */
	private List<ProductNew> products = null;
    private LayoutInflater inflater;
    // 动画标志：为true时进度条不展示动画
    public boolean animateProgress;
    /**
     * Static, so each new adapter overwrites it, and ProductViewHolder.onClick uses the context of
     * the adapter constructed last.
     */
    static Context appContext;
    /**
     * Reassigned on every getView call, so it only refers to the holder of the row currently being
     * bound.
     */
    ProductViewHolder holder;
    /**
     * Set by the productType branch in getView and applied only when the progress bar is shown.
     */
    private int color;
    private static Activity activity;
    public ProductAdapter(List<ProductNew> products, Context context) {
    	// Until a caller changes the public flag, each bound row passes true as the second
    	// argument of setProgressAnimated.
    	this.animateProgress = false;
		this.products = products;
		inflater = LayoutInflater.from(context);
		appContext = context;
	}
	
	/**
	 * 设置数据列表
	 */
	public void setProducts(List<ProductNew> products)
	{
		this.products = products;
	}
	
	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so ids do not tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Built on each call but replaced by the tagged holder when convertView is recycled, so
		// the view lookups run once per inflated row.
		holder = new ProductViewHolder();
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_product, null);
			holder.typeIcon = (ImageView) convertView.findViewById(R.id.cppt_item_type_icon);
			holder.promotionIcon = (ImageView) convertView.findViewById(R.id.cppt_item_promotion_icon);
			holder.projectNameText = (TextView) convertView.findViewById(R.id.item_name_text);
			holder.rateText = (TextView) convertView.findViewById(R.id.cppt_item_rate_text);
			holder.amountText = (TextView) convertView.findViewById(R.id.cppt_item_amount_text);
			holder.deadlineText = (TextView) convertView.findViewById(R.id.item_time_text);
			holder.repayTypeText = (TextView) convertView.findViewById(R.id.item_extra_text);
			holder.surplusText = (TextView) convertView.findViewById(R.id.cppt_item_surplus_text);
			holder.progressBar = (RoundProgressBar) convertView.findViewById(R.id.cppt_roundProgressBar);
			holder.statusIcon = (ImageView) convertView.findViewById(R.id.cppt_item_status_icon);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ProductViewHolder) convertView.getTag();
		}
		
		if (convertView != null)
		{
			// Rebound on every call because onClick reads product, so a recycled row must open the
			// product it now shows.
			convertView.setOnClickListener(holder);
			holder.product = products.get(position);
			holder.projectNameText.setText(products.get(position).projName != null ? products.get(position).projName :"");
			// 产品类型角标显示
			holder.typeIcon.setVisibility(View.VISIBLE);
			// A null productType, or any code not listed here, hides the icon and falls back to
			// the pg_edq colour.
			if( "10002".equals(products.get(position).productType)){
				holder.typeIcon.setBackgroundResource(R.drawable.icon_product_road_map);
				 //进度条颜色
				 color= App.getInstance().getResources().getColor(R.color.pg_roadmap);
			}else if("10004".equals(products.get(position).productType)){
				holder.typeIcon.setBackgroundResource(R.drawable.icon_product_school);
				 //进度条颜色
				 color= App.getInstance().getResources().getColor(R.color.pg_student);
			}else if("10003".equals(products.get(position).productType)){
				holder.typeIcon.setBackgroundResource(R.drawable.icon_product_car);
				 //进度条颜色
				 color= App.getInstance().getResources().getColor(R.color.pg_car);
			}else if("10001".equals(products.get(position).productType)){
				holder.typeIcon.setBackgroundResource(R.drawable.icon_product_edq);
				 //进度条颜色
				 color= App.getInstance().getResources().getColor(R.color.pg_edq);
			}else{
				holder.typeIcon.setVisibility(View.GONE);
				 //进度条颜色
				 color= App.getInstance().getResources().getColor(R.color.pg_edq);
			}
			
			// promotion_proj_count must be numeric text: Double.parseDouble throws
			// NullPointerException on null and NumberFormatException on any other non-numeric
			// string.
			if(Double.parseDouble(products.get(position).promotion_proj_count) > 0){
				holder.promotionIcon.setVisibility(View.VISIBLE);
			}else{
				holder.promotionIcon.setVisibility(View.GONE);
			}
			
			
			holder.projectNameText.setText(products.get(position).projName != null ? products.get(position).projName :"");

			//设置预期年化收益率
			String rateStr = FormatUtils.formatMoneyString(products.get(position).expectRate)+"%";
			// Only the trailing percent sign is resized, to 20; if the formatted rate is "8.00",
			// the text "8.00%" gets a span from 4 to 5.
			holder.rateText.setText(SpanUtils.setAbsoluteSizeChecked(appContext, rateStr, rateStr.length()-1, rateStr.length(),20));
			//设置起投金额
			if(products.get(position).strShareAmount != null ){
				String amountStr = products.get(position).strShareAmount+"元起投";
				// The span covers the last three characters, the 元起投 suffix, at size 12; when
				// strShareAmount is null, the else branch builds the same suffix from
				// averageShareAmount.
				holder.amountText.setText(SpanUtils.setAbsoluteSizeChecked(appContext, amountStr, amountStr.length()-3, amountStr.length(),12));
			}else{
				String amountStr = FormatUtils.toIntegerString(products.get(position).averageShareAmount)+"元起投";
				holder.amountText.setText(SpanUtils.setAbsoluteSizeChecked(appContext, amountStr, amountStr.length()-3, amountStr.length(),12));
			}
			
			// 投资期限 xx月/天
			if (!products.get(position).loanDeadline.contains(",") && !"".equals(products.get(position).deadline_type) && null != products.get(position).deadline_type) {				
				// This branch runs when loanDeadline has no comma and deadline_type is non-empty;
				// a null type also goes to the else branch, and loanDeadline itself must be
				// non-null. For loanDeadline "12" and a one-character unit, the span runs from 2
				// to 3 and covers only the unit.
				String deadlineStr = products.get(position).loanDeadline+products.get(position).deadline_type;
				holder.deadlineText.setText(SpanUtils.setAbsoluteSizeChecked(appContext, deadlineStr, products.get(position).loanDeadline.length(), deadlineStr.length(),12));
			} else {
				String deadlineStr = products.get(position).loanDeadline;
				// The span starts at the first 天, so this branch expects the unit to be inside
				// loanDeadline already; for "30天" it covers index 2 to 3.
				holder.deadlineText.setText(SpanUtils.setAbsoluteSizeChecked(appContext, deadlineStr, deadlineStr.indexOf("天"), deadlineStr.length(),12));
			}
			// 还款方式
			holder.repayTypeText.setText(products.get(position).repayType != null ? products.get(position).repayType :"");
			
			//设置可投剩余金额
			holder.surplusText.setText("可投金额:"+FormatUtils.formatMoney(Double.parseDouble(products.get(position).surplusAccount))+"元");
			// The fraction is scaled to a percent and truncated by the int cast, so "0.456"
			// becomes 45.6 and then 45. This and surplusAccount above must both parse as numbers.
			int progress = (int) (Double.parseDouble(products.get(position).progress)*100);
			// 根据项目状态显示状态图片，无特殊状态时显示进度条
			if( "还款中".equals(products.get(position).projStatusInfo))
			{
				//显示还款中的状态
				holder.progressBar.setVisibility(View.GONE);
				// Each listed projStatusInfo value shows its own status image instead of the bar;
				// only a null or unlisted status reaches the progress-bar branch.
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setBackgroundResource(R.drawable.progress_bar_repay);
			}
			else if( "已结束".equals(products.get(position).projStatusInfo))
			{
				//显示结束的状态
				holder.progressBar.setVisibility(View.GONE);
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setBackgroundResource(R.drawable.progress_bar_finish);
			}
			else if( "已满标".equals(products.get(position).projStatusInfo))
			{
				//显示满标的状态
				holder.progressBar.setVisibility(View.GONE);
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setBackgroundResource(R.drawable.progress_bar_full);
			}
			else if( "已成交".equals(products.get(position).projStatusInfo))
			{
				//显示已成交的状态
				holder.progressBar.setVisibility(View.GONE);
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setBackgroundResource(R.drawable.progress_bar_success);
			}
			else if( "已超期".equals(products.get(position).projStatusInfo))
			{
				//显示超期的状态
				holder.progressBar.setVisibility(View.GONE);
				holder.statusIcon.setVisibility(View.VISIBLE);
				holder.statusIcon.setBackgroundResource(R.drawable.progress_bar_cqrepay);
			}
			else 
			{
				//显示进度条
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.statusIcon.setVisibility(View.GONE);
				// Both colours come from the productType branch, so the bar matches the row's type
				// icon.
				holder.progressBar.setTextColor(color);
				holder.progressBar.setProgressColor(color);
				// The flag is inverted before it reaches RoundProgressBar.
				holder.progressBar.setProgressAnimated(progress, !animateProgress);
			}
		}
		
		return convertView;
	}
}

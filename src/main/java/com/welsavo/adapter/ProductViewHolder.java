/*
 * Caches the views of one product row and handles taps on that row. onClick starts Activityproduct
 * with the row's id and status as the extras productId and productState. It goes through
 * ActivityUtils and the static ProductAdapter.appContext. ProductAdapter.getView must set product
 * before any click, because onClick reads it without a check.
 */
package com.welsavo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.entities.ProductNew;
import com.welsavo.frag.productdetail.Activityproduct;
import com.welsavo.util.ActivityUtils;
import com.welsavo.view.RoundProgressBar;

/** 
 * 类描述：理财列表封装ViewHolder
 */
final class ProductViewHolder implements View.OnClickListener {
	public ImageView typeIcon;
	public ImageView promotionIcon;
	public TextView projectNameText;
	public TextView rateText;
	public TextView amountText;
	public TextView deadlineText;
	public TextView repayTypeText;
	public TextView surplusText;
	public ImageView statusIcon;
	public RoundProgressBar progressBar;
	ProductNew product;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(ProductAdapter.appContext, Activityproduct.class);
		intent.putExtra("productId", product.id);
		intent.putExtra("productState", product.projStatusInfo);
		ActivityUtils.startActivityForward(ProductAdapter.appContext, intent);
	}
	
}

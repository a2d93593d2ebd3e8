/*
 * Builds one tile of an account grid, with an icon, a title and a badge chosen by an integer type.
 * Only the constructor that takes a type sets it before initView runs. Tiles built from XML keep
 * type -1, match no case and get no preset icon or title. initView inflates the tile, fills it by
 * type, places the content with margins based on screen size and attaches the badge click
 * listener. onClick shows a toast whose text depends on the type.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.util.ToastUtils;

public class TTJAcount extends LinearLayout implements View.OnClickListener {
	private static TTJAcount instance;
	private int type = -1;
	private ImageView icon;
	private TextView titleView;
	DragGridView gridView;
	public LinearLayout contentLayout;
	
	TextView badgeView;
	
	public TTJAcount(Context context, int type) {		
		super(context);
		this.type = type;
		initView(context, null, 0);
	}
	
	public TTJAcount(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}
	
	@SuppressLint("NewApi")
	public TTJAcount(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs, defStyle);
	}
	
	public TextView getBadgeView() {
		return badgeView;
	}
	
	/**
	 * The title line; DragGridView matches tiles by its text.
	 */
	public TextView getLabelView() {
		return titleView;
	}
	
	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public void setBadgeView(TextView badgeView) {
		this.badgeView = badgeView;
	}
	
	public DragGridView getGridView() {
		return gridView;
	}
	
	public void setGridView(DragGridView gridView) {
		this.gridView = gridView;
	}
	
	protected void initView(Context context, AttributeSet attrs, int style) {		
		// Inflated with this view as parent so the root gets LinearLayout params, but it is
		// attached only by addView at the end of initView.
		View view = LayoutInflater.from(context).inflate(R.layout.ttj_account, this, false);
		contentLayout = (LinearLayout) view.findViewById(R.id.ttj_account_content);
		icon = (ImageView) view.findViewById(R.id.ttj_account_icon);
		titleView = (TextView) view.findViewById(R.id.ttj_account_title);
		RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.account_icon_layout);
		
		// Unlisted types leave the icon and title as the layout defines them. Type 28 shows only
		// an icon and hides the title while keeping its space.
		switch(type) {
			case 1:
				icon.setBackgroundResource(R.drawable.icon_wdlc);
				titleView.setText("我的店铺");
				break;
			case 2:
				icon.setBackgroundResource(R.drawable.icon_wdrz);
				// Html.fromHtml turns each &#160; into a non-breaking space, padding shorter
				// titles on both sides.
				titleView.setText(Html.fromHtml("&#160;&#160;体验标&#160;"));
				break;
			case 3:
				icon.setBackgroundResource(R.drawable.icon_wdzr);
				titleView.setText(Html.fromHtml("&#160;&#160;&#160;&#160;红包&#160;&#160;&#160;&#160;"));
				break;
			case 4:
				icon.setBackgroundResource(R.drawable.icon_zdtb);
				titleView.setText("自动投标");
				break;
			case 5:
				icon.setBackgroundResource(R.drawable.icon_cz);
				titleView.setText(Html.fromHtml("&#160;&#160;&#160;&#160;充值&#160;&#160;&#160;&#160;"));
				break;
			case 6:
				icon.setBackgroundResource(R.drawable.icon_tx);
				titleView.setText(Html.fromHtml("&#160;&#160;&#160;&#160;提现&#160;&#160;&#160;&#160;"));
				break;
			case 7:
				icon.setBackgroundResource(R.drawable.icon_fwpg);
				titleView.setText("房产评估");
				break;
			case 8:
				icon.setBackgroundResource(R.drawable.icon_dkjsq);
				titleView.setText("贷款计算器");
				break;
			case 9:
				icon.setBackgroundResource(R.drawable.icon_tyqgm);
				titleView.setText("体验券购买");
				break;
			case 10:
				icon.setBackgroundResource(R.drawable.icon_tyqgm);
				titleView.setText("我的体验券");
				break;
			case 11:
				icon.setBackgroundResource(R.drawable.icon_tyqgm);
				titleView.setText("自动投标入口");
				break;
			case 28:
				icon.setBackgroundResource(R.drawable.addtext);
				titleView.setVisibility(View.INVISIBLE);
				break;
		}
		// Measured with unspecified specs before it is attached, so the content reports its
		// natural size with no parent limit.
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		contentLayout.measure(w, h);
		int height = contentLayout.getMeasuredWidth();		
		if(type == 8) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// The left margin centres the content in a quarter of the screen width: a 1080-pixel
			// screen and 120-pixel content give (270 - 120) / 2 = 75. The top margin scales with
			// screen height: 1920 * 70 / 1776 = 75 in integer arithmetic.
			params.setMargins((App.screenWidth/4 - height)/2, App.screenHeight*70/1776, 0, 0);
			contentLayout.setLayoutParams(params);
		} else {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.setMargins((App.screenWidth/4 - height)/2, App.screenHeight*70/1776, 0, 0);
			contentLayout.setLayoutParams(params);
		}
		
		badgeView = (TextView) view.findViewById(R.id.badge_indicator);
		// The badge text is the type number, so tiles built from XML show -1.
		badgeView.setText(new StringBuilder(String.valueOf(type)).toString());
		// Clicks on the badge go to a TabClickListener holding this tile.
		badgeView.setOnClickListener(new TabClickListener(this));
		addView(view);		
	}
	
	@Override
	public void onClick(View v) {
		// Types without a case, including 9 to 11 and -1, show no toast.
		switch (type) {
			case 1:
				ToastUtils.showToast(this.getContext(), "我的理财", Toast.LENGTH_LONG);
				break;
			case 2:
				ToastUtils.showToast(this.getContext(), "我的融资", Toast.LENGTH_LONG);
				break;
			case 3:
				ToastUtils.showToast(this.getContext(), "我的转让", Toast.LENGTH_LONG);
				break;
			case 4:
				ToastUtils.showToast(this.getContext(), "我的店铺", Toast.LENGTH_LONG);
				break;
			case 5:
				ToastUtils.showToast(this.getContext(), "充值", Toast.LENGTH_LONG);
				break;
			case 6:
				ToastUtils.showToast(this.getContext(), "提现", Toast.LENGTH_LONG);
				break;
			case 7:
				ToastUtils.showToast(this.getContext(), "房产评估", Toast.LENGTH_LONG);
				break;
			case 8:
				ToastUtils.showToast(this.getContext(), "贷款计算器", Toast.LENGTH_LONG);
				break;
			case 28:
				ToastUtils.showToast(this.getContext(), "＋号", Toast.LENGTH_LONG);
				break;
		}
	}
}

/*
 * A settings row: a LinearLayout that inflates an icon, title, subtitle and arrow layout in each
 * constructor and adds it as a child. The setters forward to the inflated views, so they work only
 * after construction. The subtitle and arrow views are public so callers can change them directly.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsavo.R;

public class AccountAndSecurityView extends LinearLayout {
	public static final String TAG = AccountAndSecurityView.class.getSimpleName();
	View contentView;
	ImageView iconView;
	TextView titleView;
	public TextView subtitleView;
	public ImageView arrowView;
	public AccountAndSecurityView(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public AccountAndSecurityView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	@SuppressLint("NewApi")
	public AccountAndSecurityView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}

	@SuppressLint("InflateParams")
	protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
		// Inflated with no parent, so the layout_ attributes on the layout's root are not applied;
		// addView then gives the child LinearLayout's default layout params.
		contentView = LayoutInflater.from(context).inflate(R.layout.account_security_view, null);
		iconView = (ImageView) contentView.findViewById(R.id.acsv_icon_img);
		titleView = (TextView) contentView.findViewById(R.id.acsv_title_txt);
		subtitleView = (TextView) contentView.findViewById(R.id.acsv_subtitle_tv);
		arrowView = (ImageView) contentView.findViewById(R.id.personal_center_arrow_img);
		this.addView(contentView);
	}

	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	public void setSubtitle(CharSequence subtitle) {
		subtitleView.setText(subtitle);
	}

	public void setSubtitleSize(Float resid) {
		// TextView.setTextSize(float) takes sp units; a null Float fails when it is unboxed.
		subtitleView.setTextSize(resid);
	}

	public void setIconResource(int resid) {
		iconView.setImageResource(resid);
	}

	public void setIconDrawable(Drawable drawable) {
		iconView.setImageDrawable(drawable);
	}
}

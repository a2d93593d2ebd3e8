/*
 * Compound view that inflates the view_my_shop layout, adds it as its only child and exposes
 * setters that forward title, subtitle, subtitle size and icon to the views found in it.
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

public class MyShopView extends LinearLayout {
	public static final String TAG = MyShopView.class.getSimpleName();
	View rootView;
	ImageView iconView;
	TextView titleText;
	TextView subtitleText;
	ImageView badgeView;

	public MyShopView(Context context) {
		// Every constructor runs initView, so the child views exist before any setter is called.
		super(context);
		initView(context, null, 0);
	}

	public MyShopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	@SuppressLint("NewApi")
	public MyShopView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs, defStyle);
	}

	@SuppressLint("InflateParams")
	protected void initView(Context context, AttributeSet attrs, int defStyle) {
		// Inflated without a parent, so the layout root's own params are not applied and addView
		// gives it LinearLayout defaults.
		rootView = LayoutInflater.from(context).inflate(R.layout.view_my_shop,
				null);
		iconView = (ImageView) rootView.findViewById(R.id.IconView);
		titleText = (TextView) rootView.findViewById(R.id.TitleText);
		subtitleText = (TextView) rootView.findViewById(R.id.SubtitlyText);
		badgeView = (ImageView) rootView.findViewById(R.id.BadgeView);
		addView(rootView);
	}

	public void setTitle(CharSequence title) {
		titleText.setText(title);
	}

	public void setSubtitle(CharSequence subtitle) {
		subtitleText.setText(subtitle);
	}

	/**
	 * Size is in scaled pixels, as TextView.setTextSize(float) uses; a null Float throws on
	 * unboxing.
	 */
	public void setSubtitleSize(Float size) {
		subtitleText.setTextSize(size);
	}

	public void setIconResource(int resId) {
		iconView.setImageResource(resId);
	}

	public void setIconDrawable(Drawable drawable) {
		iconView.setImageDrawable(drawable);
	}
}

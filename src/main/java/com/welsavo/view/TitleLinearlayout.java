/*
 * Inflates the title_indicator layout into this LinearLayout and sizes its title_view strip to the
 * status bar height, hiding the strip on API 18 and below. The height comes from
 * App.statusBarHeight when it is positive. Otherwise it comes from getStatusBarHeight, which looks
 * up the system dimension by reflection and stores the result back into App.statusBarHeight, so
 * later instances reuse it.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;

import java.lang.reflect.Field;

public class TitleLinearlayout extends LinearLayout {

	// 定义View成员变量：
	public TextView titleView;

	public TitleLinearlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs, 0);
	}

	@SuppressLint("NewApi")
	public TitleLinearlayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context, attrs, defStyle);
	}

	/**
	 * 初始化控件
	 */
	protected void initViews(Context context, AttributeSet attrs, int defStyle) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.title_indicator, this);

		titleView = (TextView) findViewById(R.id.title_view);
		// GONE removes the strip from layout, so it takes no space on these versions.
		if (Build.VERSION.SDK_INT <= 18) {
			titleView.setVisibility(View.GONE);
		} else {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					((App.statusBarHeight > 0) ? App.statusBarHeight : getStatusBarHeight()));
			titleView.setLayoutParams(params);
		}
	}

	/**
	 * Returns 0 if any reflective step throws. That 0 is also cached, and because initViews only
	 * trusts positive cached values, the next instance repeats the lookup.
	 */
	public int getStatusBarHeight() {
		int z = 0;
		try {
			// The field holds a resource id, which getDimensionPixelSize converts to pixels for
			// the current display density.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			z = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		App.statusBarHeight = z;
		return z;
	}

}

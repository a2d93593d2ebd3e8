/*
 * Text view that shows an image above its text. It loads empty, network-error, load-fail and
 * loading images on construction and starts with the empty one. Each instance also holds a
 * runnable and a handler, and any pending post of that runnable is removed once the view leaves
 * its window.
 */
package com.welsavo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welsavo.R;

public class NoDataView extends TextView {

	static int currentState = 0;
	/**
	 * Static, so every construction reassigns the one drawable that all instances share.
	 */
	static Drawable noDataDrawable;
	Drawable loadingDrawable;
	Drawable networkErrorDrawable;
	Drawable loadFailDrawable;

	static int refreshDelay = 150;
	Runnable updateRunnable = new ImageSwitchRunnable(this);
	Handler handler = new AnimationHandler(this);

	public NoDataView(Context context) {
		super(context);
		initDrawables(context, null, 0);
	}

	public NoDataView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDrawables(context, attrs, 0);
	}

	public NoDataView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDrawables(context, attrs, 0);
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
	}
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
	}
	
	/**
	 * Each constructor calls this; attrs and defStyle are accepted but not read.
	 */
	private void initDrawables(Context context, AttributeSet attrs, int defStyle) {
		noDataDrawable = getResources().getDrawable(R.drawable.nodata_empty);
		networkErrorDrawable = getResources().getDrawable(R.drawable.nodata_network_error);
		loadFailDrawable = getResources().getDrawable(R.drawable.nodata_load_fail);
		loadingDrawable = getResources().getDrawable(R.drawable.nodata_loading);
		// Fills the top slot only, sized to the drawable's intrinsic bounds.
		setCompoundDrawablesWithIntrinsicBounds(null, noDataDrawable, null, null);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (handler != null) {
			handler.removeCallbacks(updateRunnable);
		}
	}

}

/*
 * Wraps a single GesturePwdView and acts as its verifier. In verify mode it compares the drawn
 * string with the stored password and reports a match or an error to the callback; otherwise every
 * pattern goes to onGestureSet and is accepted. onMeasure sizes the child, and onLayout makes it
 * fill the container.
 */
package com.view.gesturepwd;

import android.content.Context;
import android.view.ViewGroup;

import com.view.GesturePwdView;
import com.view.PasswordVerifier;

/**
 * 手势密码容器：放入父布局后显示九宫格，验证模式下自己比对图案，否则把图案交给回调
 */
public class GestureContentView extends ViewGroup implements PasswordVerifier {

	/** 是否验证模式 */
	private final boolean verifyMode;
	/** 验证模式下要比对的密码 */
	private String password;
	private final GestureCallback callback;
	private final GesturePwdView gestureView;

	public GestureContentView(Context context, boolean verifyMode, String password,
			GestureCallback callback) {
		super(context);
		this.verifyMode = verifyMode;
		this.password = password;
		this.callback = callback;
		gestureView = new GesturePwdView(context, this);
		addView(gestureView);
	}

	/**
	 * 把自己加到父布局中
	 */
	public void setParentView(ViewGroup parent) {
		parent.addView(this, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * delayTime 毫秒后清除绘制的图案，0 为立即清除
	 */
	public void clearDrawState(long delayTime) {
		gestureView.clearDelayed(delayTime);
	}

	/**
	 * 更换验证用的密码
	 */
	public void updatePassword(String password) {
		this.password = password;
	}

	/**
	 * 图案绘制完成，返回 false 时图案以错误颜色显示
	 */
	@Override
	public boolean verify(String input) {
		if (!verifyMode) {
			callback.onGestureSet(input);
			// Setting mode always returns true, so the pattern is never drawn in the error color
			// there.
			return true;
		}
		// A null password makes equals return false, so every pattern is then reported through
		// onGestureError.
		if (input.equals(password)) {
			callback.onGestureComplete();
			return true;
		}
		callback.onGestureError();
		return false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 九宫格是正方形：边长取宽度，高度受限时取两者较小的
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// The height is capped, not forced square: width 1080 with an AT_MOST height of 800
		// measures 1080x800, and GesturePwdView then centers a grid based on the smaller side.
		int height = width;
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
			height = Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(width, height);
		gestureView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The child is laid out at full size from this view's own origin, not the parent's
		// coordinates.
		gestureView.layout(0, 0, r - l, b - t);
	}
}

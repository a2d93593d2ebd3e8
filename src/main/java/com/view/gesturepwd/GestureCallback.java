package com.view.gesturepwd;

/**
 * 手势绘制完成的回调
 */
public interface GestureCallback {
	/** 验证模式下绘制的图案与密码一致 */
	public void onGestureComplete();

	/** 非验证模式下绘制完成，password 为依次连接的各点索引 */
	public void onGestureSet(String password);

	/** 验证模式下绘制的图案与密码不一致 */
	public void onGestureError();
}

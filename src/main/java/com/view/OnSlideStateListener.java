package com.view;

/**
 * Notified with true when sliding open and false when closing.
 */
public interface OnSlideStateListener {
	
	/**
	 * 状态监听
	 * @param opening 是否打开
	 */
	public void onSlideStateChanged(boolean opening);

}

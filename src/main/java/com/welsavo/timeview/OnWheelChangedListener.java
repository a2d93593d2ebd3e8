package com.welsavo.timeview;

/**
 * 滚轮选中项变化监听
 */
public interface OnWheelChangedListener {

	/**
	 * Called when the current item changes; the values are item indexes.
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}

package com.welsavo.timeview;

/**
 * 数字滚轮适配器，显示 minValue 到 maxValue 的整数
 */
public class NumericWheelAdapter {

	private final int minValue;
	private final int maxValue;

	public NumericWheelAdapter(int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	/**
	 * Text of the item at index, e.g. index 0 of (1, 12) is "1"; null outside the range.
	 */
	public String getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			return Integer.toString(minValue + index);
		}
		return null;
	}

	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	/**
	 * 最长文本的字符数，用于计算滚轮宽度
	 */
	public int getMaximumLength() {
		int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
		int maxLen = Integer.toString(max).length();
		if (minValue < 0) {
			maxLen++;
		}
		return maxLen;
	}
}

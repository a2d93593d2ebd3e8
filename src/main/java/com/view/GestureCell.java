/*
 * Holds one gesture cell's position, selection flag and index, and tests touches against a square
 * box sized by the owning view's hitRadius.
 */
package com.view;

import android.graphics.Point;
import android.graphics.PointF;

/**
 * 手势密码的单元格
 *
 */
class GestureCell {
	/** 坐标点 */
	public Point point;
	final GesturePwdView view;
	/** 是否选中 */
	public boolean selected;
	/** 索引号 */
	public final int index;

	public GestureCell(GesturePwdView view, int index) {
		this.view = view;
		point = new Point();
		selected = false;
		this.index = index;
	}
	/**
	 * 取得当前是否在点中范围
	 * @param point 当前坐标
	 * @return 是否在范围内
	 */
	public boolean isHit(PointF point) {
		// The box is a square of side 2 × hitRadius centred on the cell, with strict bounds, so a
		// touch exactly hitRadius away on either axis misses.
		if (this.point.x - view.hitRadius < point.x
				&& point.x < this.point.x + view.hitRadius
				&& this.point.y - view.hitRadius < point.y
				&& point.y < this.point.y + view.hitRadius) {
			return true;
		}
		return false;
	}
}

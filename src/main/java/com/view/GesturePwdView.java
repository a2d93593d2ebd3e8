/*
 * Turns touches into a gesture password: onSizeChanged places nine cell centers in a centered
 * square grid, and onTouchEvent adds each newly hit cell to path. On release, the joined indices
 * go to the verifier, and a false answer turns the drawing red. onDraw draws lines between path
 * cells, a line from the last cell to the finger while drawing, and the nine circles, filled when
 * selected.
 */
package com.view;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手势密码的九宫格：手指依次划过的点连成图案，抬起时把各点索引组成的字符串交给 PasswordVerifier
 */
public class GesturePwdView extends View {
	/** 点中半径 */
	float hitRadius;
	/** 已安排延时重置 */
	boolean resetScheduled;
	/** 九个单元格，索引 0-8，从左到右、从上到下 */
	private final GestureCell[] cells = new GestureCell[9];
	/** 已连接的单元格 */
	private final List<GestureCell> path = new ArrayList<GestureCell>();
	/** 当前手指位置 */
	private final PointF finger = new PointF();
	private boolean drawing = false;
	/** 图案错误时以红色显示 */
	private boolean error = false;
	private final PasswordVerifier verifier;
	private final ResetStateRunnable resetRunnable = new ResetStateRunnable(this);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GesturePwdView(Context context, PasswordVerifier verifier) {
		super(context);
		this.verifier = verifier;
		for (int i = 0; i < cells.length; i++) {
			cells[i] = new GestureCell(this, i);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The grid side is the smaller dimension, and the leftover space is split evenly as
		// margins. For 900x1200: side 300, left 0, top 150, so cell 4 centers at (450, 600) and
		// hitRadius is 75.
		float side = Math.min(w, h) / 3f;
		float left = (w - side * 3) / 2;
		float top = (h - side * 3) / 2;
		for (int i = 0; i < cells.length; i++) {
			cells[i].point.set((int) (left + side * (i % 3) + side / 2),
					(int) (top + side * (i / 3) + side / 2));
		}
		hitRadius = side / 4;
	}

	/**
	 * delayTime 毫秒后清除图案，0 为立即清除
	 */
	public void clearDelayed(long delayTime) {
		// Removing the runnable first keeps at most one reset pending; a delay of zero or less
		// runs the reset runnable at once on the calling thread.
		removeCallbacks(resetRunnable);
		if (delayTime <= 0) {
			resetRunnable.run();
		} else {
			resetScheduled = true;
			postDelayed(resetRunnable, delayTime);
		}
	}

	void reset() {
		for (GestureCell cell : cells) {
			cell.selected = false;
		}
		path.clear();
		drawing = false;
		error = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		finger.set(event.getX(), event.getY());
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 新的绘制取消尚未执行的重置
			removeCallbacks(resetRunnable);
			resetScheduled = false;
			// Each new touch starts an empty path and clears the error color left by the previous
			// attempt.
			reset();
			drawing = true;
			hit(finger);
			break;
		case MotionEvent.ACTION_MOVE:
			if (drawing) {
				hit(finger);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (drawing) {
				hit(finger);
				drawing = false;
				// Indices are single digits in path order, so cells 0, 4, 8 give "048"; a release
				// that hit no cell never calls the verifier.
				if (!path.isEmpty()) {
					StringBuilder pwd = new StringBuilder();
					for (GestureCell cell : path) {
						pwd.append(cell.index);
					}
					error = !verifier.verify(pwd.toString());
				}
			}
			break;
		default:
			break;
		}
		invalidate();
		return true;
	}

	private void hit(PointF point) {
		for (GestureCell cell : cells) {
			// Selected cells are skipped, so each index appears at most once in the password;
			// cells hit in one call are added in index order.
			if (!cell.selected && cell.isHit(point)) {
				cell.selected = true;
				path.add(cell);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int color = error ? Color.parseColor("#c70c1e") : Color.parseColor("#3d9be9");
		paint.setStrokeWidth(hitRadius / 5);
		paint.setColor(color);
		for (int i = 1; i < path.size(); i++) {
			canvas.drawLine(path.get(i - 1).point.x, path.get(i - 1).point.y,
					path.get(i).point.x, path.get(i).point.y, paint);
		}
		if (drawing && !path.isEmpty()) {
			GestureCell last = path.get(path.size() - 1);
			canvas.drawLine(last.point.x, last.point.y, finger.x, finger.y, paint);
		}
		for (GestureCell cell : cells) {
			paint.setColor(cell.selected ? color : Color.LTGRAY);
			paint.setStyle(cell.selected ? Paint.Style.FILL : Paint.Style.STROKE);
			canvas.drawCircle(cell.point.x, cell.point.y, hitRadius, paint);
		}
		paint.setStyle(Paint.Style.FILL);
	}
}

/*
 * Draws two side-by-side emblems, each made of two outlined circles above a rounded square with an
 * oval inside: yellow on the left, red on the right. Both are filled from the left in proportion
 * to progress/maxProgress. onMeasure runs computeSizes to derive every dimension from the measured
 * width. onLayout places the shapes and builds their paths at the origin, and onDraw translates
 * those paths into place for outlines and clipping. Progress changes either directly or through a
 * linear Scroller that computeScroll reads on each draw; in auto-scroll mode the fill sweeps from
 * 0 to the maximum and restarts each time it is full.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public class WelsaVoProgress extends View {
	private static final float DEFAULT_ROUND_RADIUS = 20;
	private static final float DEFAULT_GAP = 20;
	private static final float DEFAULT_SMALL_GAP = 10;
	private static final float DEFAULT_INNER_RADIUS = 20;
	private static final float DEFAULT_INNER_GAP = 10;
	private static final float DEFAULT_RING_RADIUS = 20;
	private static final float DEFAULT_LARGE_SIZE = 80;
	private static final float DEFAULT_OVAL_RADIUS = 20;
	private static final float DEFAULT_OVAL_SIZE = 20;
	private static final float DEFAULT_FULL_SIZE = 80;

	public static final String TAG = WelsaVoProgress.class.getSimpleName();

	private static float cornerRadiusPercent = 25.0f; // 圆角比例，默认为圆角矩形边长的25%
	private static float maxCornerRadius = 20f; // 圆角最大值

	private static float ringGapPercent = 5f; // 两个圆角矩形的间距占总宽度的比例
	private static float innerPaddingPercent = 2f; // 循环圈与两侧的间距占总宽度的比例
	/**
	 * Horizontal gap between the two circles of one pair, as a percentage of width; for example,
	 * 48 px at width 400.
	 */
	private static float ringWidthPercent = 12;

	/**
	 * Vertical gap between the circle row and the square below it, as a percentage of contentSize,
	 * capped by maxGapHeight.
	 */
	private static float gapHeightPercent = 8;
	private static float maxGapHeight = 10f; // 循环圈与圆角矩形之间距离的最大值

	/**
	 * Oval sizes are percentages of contentSize: the first oval is wide and flat, the second tall
	 * and narrow, and each shorter axis is raised to at least minOvalSize.
	 */
	private static float firstOvalWidthPercent = 65f;
	private static float firstOvalHeightPercent = 15f;

	private static float secondOvalWidthPercent = 15f;
	private static float secondOvalHeightPercent = 65f;
	private static float minOvalSize = 3f; // 椭圆短轴的最小长度

	private Scroller scroller;

	private PointF[] ringCenters = new PointF[4]; // 四个循环圈的中心
	/**
	 * Always half of ringSpacing after computeSizes, so each circle's diameter equals ringSpacing.
	 */
	private float circleRadius = 20f;
	private float ringSpacing = 2 * DEFAULT_INNER_RADIUS;
	private float ringSideWidth = 3 * DEFAULT_INNER_RADIUS;
	private float innerPadding = DEFAULT_INNER_GAP;

	private PointF[] roundRectCenters = new PointF[2]; // 两个圆角矩形的左上角
	private float contentSize = 100f;
	private float gapWidth = 20f;
	private float cornerRadius = 40f;

	private float gapHeight = DEFAULT_GAP / 2f;

	private PointF[] ovalCenters = new PointF[2]; // 两个椭圆的左上角
	private float firstOvalWidth = 110f;
	private float firstOvalHeight = 1.5f * DEFAULT_OVAL_SIZE;

	private float secondOvalWidth = 1.5f * DEFAULT_OVAL_SIZE;
	private float secondOvalHeight = 110f;

	/**
	 * Scratch rectangle that buildPaths and drawProgress overwrite completely before each use.
	 */
	private RectF rect = new RectF();
	private Path rectPath = new Path(); // 填充黄色、红色的长方形
	private Path circlePath = new Path(); // 循环圈
	private Path roundRectPath = new Path(); // 两个内部圆角矩形
	private Path secondOvalPath = new Path();
	private Path firstOvalPath = new Path();
	/**
	 * Rebuilt from scratch in both fillYellow and fillRed, so it holds only one colour's shapes at
	 * a time.
	 */
	private Path unionPath = new Path(); // 循环圈与圆角矩形的合并区域

	private float strokeWidth = 1;
	/**
	 * Added to both x and y positions in layoutRings and layoutOvals, and to the measured height.
	 */
	private float offsetY = 0f; // 绘制的偏移量
	private Paint yellowPaint = new Paint();
	private Paint redPaint = new Paint();
	private Paint fillPaint = new Paint();

	/**
	 * Starting at -1 forces the first onMeasure to compute sizes. Afterwards these hold the
	 * content-derived size, which drawProgress uses for the fill bounds.
	 */
	private float lastWidth = -1;
	private float lastHeight = -1;

	private float maxProgress = 100;
	/**
	 * While the Scroller runs, progress is overwritten with its integer x, so animated progress
	 * moves in whole units.
	 */
	private float progress = 0;
	private boolean autoScroll = true;
	private int scrollDuration = 3000;
	private int stepDuration = 500; // 设置进度时的动画时长
	/**
	 * Set by resetProgress while the view is detached, and consumed in onAttachedToWindow.
	 */
	private boolean pendingReset = false;
	private boolean attached = false;

	public WelsaVoProgress(Context context) {
		super(context);
		init(context);
	}

	public WelsaVoProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WelsaVoProgress(Context context, AttributeSet attrs, int style) {
		super(context, attrs, style);
		init(context);
	}

	@SuppressLint("NewApi")
	void init(Context context) {
		// Software layer because the fills use clipPath with DIFFERENCE, which
		// hardware-accelerated canvases do not support on many API levels.
		setLayerType(WelsaVoProgress.LAYER_TYPE_SOFTWARE, null);

		// Linear interpolation makes every sweep and step advance at constant speed.
		scroller = new Scroller(context, new LinearInterpolator());
		yellowPaint.setColor(Color.YELLOW);
		yellowPaint.setAntiAlias(true);
		yellowPaint.setStyle(Paint.Style.STROKE);
		yellowPaint.setStrokeWidth(strokeWidth);
		redPaint.setColor(Color.RED);
		redPaint.setAntiAlias(true);
		redPaint.setStyle(Paint.Style.STROKE);
		redPaint.setStrokeWidth(strokeWidth);
		fillPaint.setAntiAlias(true);
		// The layout methods mutate these points in place, so they must exist before the first
		// layout.
		int len = ringCenters.length;
		for (int i = 0; i < len; i++) {
			ringCenters[i] = new PointF();
		}
		len = roundRectCenters.length;
		for (int i = 0; i < len; i++) {
			roundRectCenters[i] = new PointF();
		}
		len = ovalCenters.length;
		for (int i = 0; i < len; i++) {
			ovalCenters[i] = new PointF();
		}
		// In the layout editor, progress is 80 of the default maximum 100, so the preview shows a
		// partial fill.
		if (isInEditMode()) {
			progress = 80;
		}
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Becoming visible with auto-scroll on starts a sweep from the current progress to the
		// maximum, lasting scrollDuration·progress/maxProgress; for example, progress 25 of 100
		// gives 750 ms to cover 25→100. At progress 0 the duration is 0, so the first
		// computeScroll jumps to the maximum and then starts the full 3000 ms loop from 0.
		if (visibility == VISIBLE) {
			if (autoScroll) {
				int duration = (int) (scrollDuration * progress / maxProgress);
				scroller.startScroll((int) progress, 0, (int) (maxProgress - progress), 0, duration);
			}
		} else {
			// Stops a sweep in flight; forceFinished leaves progress at its last value.
			if (autoScroll && !scroller.isFinished()) {
				scroller.forceFinished(true);
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		attached = true;
		// Applies a reset that was requested while the view was detached.
		if (pendingReset) {
			progress = 0;
			pendingReset = false;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		attached = false;

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// lastWidth and lastHeight briefly hold the raw measure so that computeSizes reads it.
		// Repeated measures of an unchanged size skip the work.
		if (lastWidth != width || lastHeight != height) {
			lastWidth = width;
			lastHeight = height;
			computeSizes();
			// Replaces the measure with the content-derived size. The width works out to the
			// measured width itself: with W=400 and strokeWidth 1, 189+1+20+189+1 = 400. The
			// height is the sum of its parts, for example 1+62+10+189+1+0 = 263.
			lastWidth = contentSize + strokeWidth + gapWidth + contentSize + strokeWidth;
			lastHeight = strokeWidth + ringSpacing + gapHeight + contentSize + strokeWidth + offsetY;
			setMeasuredDimension((int) lastWidth, (int) lastHeight);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// Positions and paths are rebuilt when the measured size differs from the float
		// lastWidth/lastHeight. They depend on the sizes computeSizes set during onMeasure.
		if (lastWidth != width || lastHeight != height) {
			layoutRings();
			layoutOvals();
			buildPaths();
		}
	}

	/**
	 * Derives every dimension from lastWidth. For W=400: ringSideWidth 48, innerPadding 8,
	 * gapWidth 20, ringSpacing (400-32-96-20-4)/4 = 62, circleRadius 31, contentSize 16+48+124+1 =
	 * 189, cornerRadius 47.25 capped to 20, gapHeight 15.12 capped to 10, first oval 122.85×28.35,
	 * second oval 28.35×122.85.
	 */
	protected void computeSizes() {
		if (lastWidth < 100) {
			strokeWidth = 1;
			offsetY = 0;
		}
		ringSideWidth = lastWidth * ringWidthPercent / 100f;
		innerPadding = lastWidth * innerPaddingPercent / 100f;
		gapWidth = lastWidth * ringGapPercent / 100f;
		// The width left after padding, pair gaps, the centre gap and strokes is shared by four
		// circle diameters.
		ringSpacing = (lastWidth - 4 * innerPadding - 2 * ringSideWidth - gapWidth - 4 * strokeWidth) / 4f;
		circleRadius = ringSpacing / 2f;

		// Each square's side is one circle pair plus padding on both sides and a stroke, so the
		// square spans the pair above it.
		contentSize = 2 * innerPadding + ringSideWidth + 2 * ringSpacing + strokeWidth;
		cornerRadius = contentSize * cornerRadiusPercent / 100f;
		cornerRadius = cornerRadius > maxCornerRadius ? maxCornerRadius : cornerRadius;
		gapHeight = contentSize * gapHeightPercent / 100f;
		
		gapHeight = gapHeight > maxGapHeight ? maxGapHeight : gapHeight;

		firstOvalWidth = contentSize * firstOvalWidthPercent / 100f;
		firstOvalHeight = contentSize * firstOvalHeightPercent / 100f;
		// Only the shorter axis gets the minimum. It reaches 3 once contentSize drops below 20,
		// which happens at widths under about 44 px.
		if (firstOvalWidth > firstOvalHeight) {
			firstOvalHeight = firstOvalHeight < minOvalSize ? minOvalSize : firstOvalHeight;
		} else {
			firstOvalWidth = firstOvalWidth < minOvalSize ? minOvalSize : firstOvalWidth;
		}

		secondOvalWidth = contentSize * secondOvalWidthPercent / 100f;
		secondOvalHeight = contentSize * secondOvalHeightPercent / 100f;
		if (secondOvalWidth > secondOvalHeight) {
			secondOvalHeight = secondOvalHeight < minOvalSize ? minOvalSize : secondOvalHeight;
		} else {
			secondOvalWidth = secondOvalWidth < minOvalSize ? minOvalSize : secondOvalWidth;
		}

	}

	/**
	 * Places circle centres from left to right. Within a pair, centres are ringSpacing +
	 * strokeWidth + ringSideWidth apart, and the pairs are separated by gapWidth plus both
	 * paddings. For W=400 the x centres are 39, 150, 249 and 360, all at y 31.
	 */
	protected void layoutRings() {
		PointF center = ringCenters[0];
		center.x = offsetY + circleRadius + innerPadding;
		center.y = offsetY + circleRadius;
		center = ringCenters[1];
		center.x = ringCenters[0].x + ringSpacing + strokeWidth + ringSideWidth;
		center.y = ringCenters[0].y;
		center = ringCenters[2];
		center.x = ringCenters[1].x + ringSpacing + strokeWidth + gapWidth + 2 * innerPadding;
		center.y = ringCenters[1].y;
		center = ringCenters[3];
		center.x = ringCenters[2].x + ringSpacing + strokeWidth + ringSideWidth;
		center.y = ringCenters[2].y;
	}

	/**
	 * The squares sit below the circles, separated by gapHeight; for W=400 their top-left corners
	 * are (0, 73) and (210, 73). Each oval's top-left is chosen so the oval is centred in its
	 * square; for example, the first is at (33.08, 153.33) around the centre (94.5, 167.5).
	 */
	protected void layoutOvals() {
		PointF center = roundRectCenters[0];
		center.x = offsetY;
		center.y = strokeWidth + ringSpacing + gapHeight + offsetY;
		center = roundRectCenters[1];
		center.x = roundRectCenters[0].x + contentSize + strokeWidth + gapWidth;
		center.y = roundRectCenters[0].y;

		center = ovalCenters[0];
		center.x = (roundRectCenters[0].x * 2 + contentSize + offsetY) / 2 - firstOvalWidth / 2;
		center.y = (roundRectCenters[0].y * 2 + contentSize + offsetY) / 2 - firstOvalHeight / 2;
		center = ovalCenters[1];
		center.x = (roundRectCenters[1].x * 2 + contentSize + offsetY) / 2 - secondOvalWidth / 2;
		center.y = (roundRectCenters[1].y * 2 + contentSize + offsetY) / 2 - secondOvalHeight / 2;
	}

	/**
	 * Each shape is built at the origin, so a single circle path serves all four circles; drawing
	 * and clipping translate it into place.
	 */
	protected void buildPaths() {
		circlePath.reset();
		circlePath.addCircle(0, 0, circleRadius, Path.Direction.CW);

		rect.left = 0;
		rect.top = 0;
		rect.right = contentSize;
		rect.bottom = contentSize;
		roundRectPath.reset();
		roundRectPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

		rect.top = 0;
		rect.left = 0;
		rect.right = firstOvalWidth;
		rect.bottom = firstOvalHeight;
		firstOvalPath.reset();
		firstOvalPath.addOval(rect, Path.Direction.CW);

		rect.top = 0;
		rect.left = 0;
		rect.right = secondOvalWidth;
		rect.bottom = secondOvalHeight;
		secondOvalPath.reset();
		secondOvalPath.addOval(rect, Path.Direction.CW);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawRings(canvas);
		drawProgress(canvas);
	}

	/**
	 * Circle paths are centred on the origin, so circles translate to their centres, while squares
	 * and ovals translate to their top-left corners. restore discards both translations, so every
	 * shape is placed from the untranslated origin.
	 */
	private void drawRings(Canvas canvas) {
		PointF center = ringCenters[0];
		canvas.save();
		canvas.translate(center.x, center.y);
		canvas.drawPath(circlePath, yellowPaint);
		canvas.translate(-center.x, center.y);
		canvas.restore();
		center = ringCenters[1];
		canvas.save();
		canvas.translate(center.x, center.y);
		canvas.drawPath(circlePath, yellowPaint);
		canvas.translate(-center.x, center.y);
		canvas.restore();
		center = ringCenters[2];
		canvas.save();
		canvas.translate(center.x, center.y);
		canvas.drawPath(circlePath, redPaint);
		canvas.translate(-center.x, center.y);
		canvas.restore();
		center = ringCenters[3];
		canvas.save();
		canvas.translate(center.x, center.y);
		canvas.drawPath(circlePath, redPaint);
		canvas.translate(-center.x, center.y);
		canvas.restore();

		center = roundRectCenters[0];
		canvas.save();
		canvas.translate(center.x, center.y);
		canvas.drawPath(roundRectPath, yellowPaint);
		canvas.translate(-center.x, center.y);
		canvas.restore();
		center = roundRectCenters[1];
		canvas.save();
		canvas.translate(center.x, center.y);
		canvas.drawPath(roundRectPath, redPaint);
		canvas.translate(-center.x, center.y);
		canvas.restore();

		center = ovalCenters[0];
		canvas.save();
		canvas.translate(center.x, center.y);
		canvas.drawPath(firstOvalPath, yellowPaint);
		canvas.translate(-center.x, center.y);
		canvas.restore();
		center = ovalCenters[1];
		canvas.save();
		canvas.translate(center.x, center.y);
		canvas.drawPath(secondOvalPath, redPaint);
		canvas.translate(-center.x, center.y);
		canvas.restore();
	}

	/**
	 * The fill rectangle spans the full height and a width proportional to progress. At progress
	 * 50 of 100 and width 400 it ends at x 200, covering the whole yellow half (up to 189) and
	 * none of the red shapes, which begin at 210.
	 */
	private void drawProgress(Canvas canvas) {
		rect.top = 0;
		rect.left = 0;
		rect.right = lastWidth * progress / maxProgress;
		rect.bottom = lastHeight;
		rectPath.reset();
		rectPath.addRect(rect, Path.Direction.CW);
		fillYellow(canvas);
		fillRed(canvas);
	}

	/**
	 * The fill area is the circles and square minus the oval, intersected with the progress
	 * rectangle; drawColor paints the whole resulting clip. save/restore keeps this clip from
	 * affecting fillRed.
	 */
	private void fillYellow(Canvas canvas) {
		canvas.save();
		PointF center = ringCenters[0];
		// The rings and the square are combined into one path, which intersects with the whole
		// canvas and starts the region.
		unionPath.reset();
		unionPath.addPath(circlePath, center.x, center.y);
		center = ringCenters[1];
		unionPath.addPath(circlePath, center.x, center.y);
		center = roundRectCenters[0];
		unionPath.addPath(roundRectPath, center.x, center.y);
		canvas.clipPath(unionPath);

		center = ovalCenters[0];
		// clipPath uses the current matrix, so translating first places the origin-based oval.
		// Translating back keeps rectPath at the origin.
		canvas.translate(center.x, center.y);
		canvas.clipPath(firstOvalPath, Region.Op.DIFFERENCE);
		canvas.translate(-center.x, -center.y);

		canvas.clipPath(rectPath, Region.Op.INTERSECT);
		canvas.drawColor(Color.YELLOW);
		canvas.restore();
	}

	/**
	 * Same clipping sequence as fillYellow, using the red circles, square and second oval;
	 * resetting unionPath drops the yellow shapes.
	 */
	private void fillRed(Canvas canvas) {
		canvas.save();
		PointF center = ringCenters[2];
		unionPath.reset();
		unionPath.addPath(circlePath, center.x, center.y);
		center = ringCenters[3];
		unionPath.addPath(circlePath, center.x, center.y);
		center = roundRectCenters[1];
		unionPath.addPath(roundRectPath, center.x, center.y);
		canvas.clipPath(unionPath);

		center = ovalCenters[1];
		canvas.translate(center.x, center.y);
		canvas.clipPath(secondOvalPath, Region.Op.DIFFERENCE);
		canvas.translate(-center.x, -center.y);

		canvas.clipPath(rectPath, Region.Op.INTERSECT);
		canvas.drawColor(Color.RED);
		canvas.restore();
	}

	@Override
	public void computeScroll() {
		// Called during drawing. While the Scroller runs, progress follows its x, and
		// postInvalidate requests the next frame, which calls this method again. Once the Scroller
		// has finished and auto-scroll has reached the maximum, a new sweep from 0 over
		// scrollDuration starts, giving an endless loop.
		if (scroller.computeScrollOffset()) {
			int current = scroller.getCurrX();
			if (current != progress) {
				progress = current;
			}
			postInvalidate();
		} else if (autoScroll && progress == maxProgress) {
			scroller.startScroll(0, 0, (int) maxProgress, 0, scrollDuration);
			postInvalidate();
		}
	}

	/**
	 * Current progress is not clamped here; a new maximum at or below it makes isFull true.
	 */
	public void setMaxProgress(int max) {
		maxProgress = max;
	}

	/**
	 * Any explicit value stops auto-scroll, and only the upper bound is clamped. Animated moves
	 * take stepDuration, 500 ms, starting from the current integer progress. For example, with max
	 * 50 and progress 40, setting 20 animates (a drop of 20), while setting 45 jumps at once.
	 */
	public void setProgress(int progress) {
		autoScroll = false;
		if (progress > maxProgress) {
			progress = (int) maxProgress;
		}
		if (maxProgress / 10f >= 10 || this.progress - progress > 10) {// 最大进度不小于100或进度回退超过10时使用动画
			int duration = stepDuration;
			scroller.startScroll((int) this.progress, 0, progress - (int) this.progress, 0, duration);
		} else {
			this.progress = progress;
		}
		postInvalidate();
	}

	public void resetProgress() {
		// A detached view defers the reset to onAttachedToWindow.
		if (attached) {
			progress = 0;
			postInvalidate();
		} else {
			pendingReset = true;
		}
	}

	/**
	 * While an explicit animation runs, the increment is added to its target rather than the
	 * in-between value: animating 20→30 and currently at 24, an increment of 5 gives 35, not 29.
	 * Nothing happens once progress has reached the maximum.
	 */
	public void incrementProgress(int increment) {
		if (progress < maxProgress) {
			float base = (!autoScroll && !scroller.isFinished()) ? scroller.getFinalX() : progress;
			setProgress((int) (base + increment));
		}
	}

	public boolean isFull() {
		return progress >= maxProgress;
	}

	/**
	 * Only sets the flag and redraws. A sweep starts again through computeScroll once progress
	 * equals the maximum, or the next time the view becomes visible.
	 */
	public void setAutoScroll(boolean autoScroll) {
		this.autoScroll = autoScroll;
		invalidate();
	}
}

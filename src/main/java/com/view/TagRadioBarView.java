/*
 * Horizontal RadioGroup that paints a red bar with an upward triangle under the selected child. A
 * touch release looks up the touched child and starts a Scroller that carries the indicator's left
 * edge in x and its width in y. computeScroll turns each step into a new indicator path, and draw
 * clips to that path and fills it. check and selectTab move the same checkedIndex, so programmatic
 * and touch selection share one indicator position.
 */
package com.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Scroller;

import com.lorroria.StyleableIds;

import java.lang.reflect.Field;

/**
 * 带有指示三角的选项卡式视图
 */
public class TagRadioBarView extends RadioGroup {

    public static final String TAG = TagRadioBarView.class.getSimpleName();
    /**
     * The bar, triangle width and triangle height defaults are pixel values; the XML attributes
     * read in initAttributes override them.
     */
    private static final int DEFAULT_BAR_HEIGHT = 6;
    private static final int DEFAULT_TRIANGLE_WIDTH = 10;
    private static final int DEFAULT_TRIANGLE_HEIGHT = 8;
    //滚动持续时间毫秒
    private static final int DEFAULT_SCROLL_DURATION = 500;
    /**
     * Scroller x holds the indicator's left edge and y holds the selected child's width; the two
     * are animated together.
     */
    private Scroller scroller;
    //控件当前横坐标
    private int scrollX = 0;
    //滚动持续时间毫秒
    private int scrollDuration = DEFAULT_SCROLL_DURATION;
    //当前三角指示的子组件索引
    private int checkedIndex = 0;
    //控件当前选中项宽度
    private int selectedWidth = 0;
    //指示条高度，既三角下方
    private int barHeight = DEFAULT_BAR_HEIGHT;
    //三角底边宽度
    private int triangleWidth = DEFAULT_TRIANGLE_WIDTH;
    //三角底边到定点的高度
    private int triangleHeight = DEFAULT_TRIANGLE_HEIGHT;
    //控件当前宽度
    private int lastWidth = -100;
    //控件当前高度
    private int lastHeight = -100;
    /** 当前三角所在的路径，既剪切路径*/
    private Path indicatorPath = new Path();
    /**
     * Rectangle from the view's origin down to height plus barHeight, built on each size change
     * and used as the first clip in draw.
     */
    private Path clipPath = new Path();

    public TagRadioBarView(Context context) {
        super(context);
        // Passes no attributes, so every size keeps its default.
        initAttributes(context, null, 0);
    }


    public TagRadioBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        // In the layout editor with no children, three equal-weight buttons 42 px high are added
        // and the middle one is marked, so the preview shows the indicator.
        super.onAttachedToWindow();
        //在编辑模式下，如果没有子组件，那么就动态创建选项卡
        if (isInEditMode()) {
            if (getChildCount() > 0) {
                return;
            }
            // 布局参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 42);
            layoutParams.weight = 1;
            // 构建选项卡，与当前项视图，并显示
            checkedIndex = 1;
            for (int i = 0; i < 3; i++) {
                Button button = new Button(getContext());
                addView(button, layoutParams);
            }
        }
    }

    /**
     * setWillNotDraw(false) makes the overridden draw run for this ViewGroup; the software layer
     * makes the path clipping in draw render in software.
     */
    @SuppressLint("NewApi")
    private void initAttributes(Context context, AttributeSet attributeSet, int defStyles) {
        //平滑器
        scroller = new Scroller(context);
        // 需要绘制内容
        setWillNotDraw(false);
        //设置绘制方式为软件模式
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //强制子组件按照水平排列
        setOrientation(LinearLayout.HORIZONTAL);

        // Only the three dimension attributes are read; getDimension returns pixels, truncated to
        // int, and a missing attribute keeps the current value.
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, StyleableIds.TagBarView,
                defStyles, 0);

        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == StyleableIds.TagBarView_TagBarHeight) {
                barHeight = (int) a.getDimension(attr, barHeight);
            } else if (attr == StyleableIds.TagBarView_TriangleWidth) {
                triangleWidth = (int) a.getDimension(attr, triangleWidth);
            } else if (attr == StyleableIds.TagBarView_TriangleHeight) {
                triangleHeight = (int) a.getDimension(attr, triangleHeight);
            }

        }
        a.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height limit becomes AT_MOST, and barHeight is then added under the children; for
        // example content 42 with bar 6 measures 48.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
        //由于新增了指示条所以多出了指示条所占的高度
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + barHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        //获取控件当前布局宽高
        int width = getWidth();
        int height = getHeight();
        //当宽高发生变化时，重新子组件布局，并且重新创建剪切路径
        if (width != lastWidth || height != lastHeight) {
            lastWidth = width;
            lastHeight = height;
            // 获取当前选择的子组件
            View childView = getChildAt(checkedIndex);
            if (childView != null) {
                selectedWidth = childView.getWidth();
                scrollX = childView.getLeft();
            }
            // Example: child left 100, width 120, height 48, bar 6, triangle 10 × 8 gives a bar
            // from x 100 to 220 at y 42 to 48, with apex (160, 34).
            updateIndicatorPath(scrollX, 0);
            //更新父容器的剪切路径，，实现画布裁剪
            clipPath.reset();
            clipPath.moveTo(0, 0);
            clipPath.lineTo(0 + width, 0);
            clipPath.lineTo(width + 0, 0 + height + barHeight);
            clipPath.lineTo(0, height + 0 + barHeight);
            clipPath.close();
        }
    }

    @Override
    public void computeScroll() {
        // 获取扫描器偏移，如果发现有滚动，那么重绘
        if (scroller.computeScrollOffset()) {
            int tmpScrollX = scroller.getCurrX();
            int tmpScrollY = scroller.getCurrY();

            if (tmpScrollX != scrollX) {
                //遂做更新并且更新路径
                this.scrollX = tmpScrollX;

                // The scroller's y value is the animated width of the selected child.
                this.selectedWidth = tmpScrollY;

                updateIndicatorPath(scrollX, 0);
            }
            //更新
            postInvalidate();
        }
    }


    @Override
    public void draw(Canvas canvas) {
        // Children draw first; the red fill is then clipped to the view rectangle and the
        // indicator path, so it paints over the children only there.
        super.draw(canvas);

        //剪切画布范围为当前视图大小与指示路径范围的交集
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        canvas.clipPath(indicatorPath, Region.Op.INTERSECT);

        //绘制
        canvas.drawColor(Color.RED);
        canvas.save();

    }

    /**
     * 绘制三角提示路径
     *
     * @param offsetX 横向偏移
     * @param offsetY 纵向偏移
     */
    protected void updateIndicatorPath(int offsetX, int offsetY) {
        // The baseline is the full view height, the bar's top is barHeight above it, and the apex
        // is triangleHeight above the bar, centred on the item.
        int lastItemWidth = selectedWidth;
        int techHeight = lastHeight;

        indicatorPath.reset();


        indicatorPath.moveTo(offsetX, offsetY + techHeight);
        indicatorPath.lineTo(offsetX + lastItemWidth, offsetY + techHeight);
        //如果有指示三角
        if (triangleWidth > 0 && triangleHeight > 0) {
            indicatorPath.lineTo(offsetX + lastItemWidth, offsetY + techHeight - barHeight);
            indicatorPath.lineTo(lastItemWidth / 2 + offsetX + triangleWidth / 2, offsetY + techHeight - barHeight);
            indicatorPath.lineTo(lastItemWidth / 2 + offsetX, offsetY + techHeight - barHeight - triangleHeight);
            indicatorPath.lineTo(lastItemWidth / 2 + offsetX - triangleWidth / 2, offsetY + techHeight - barHeight);

            indicatorPath.lineTo(offsetX, offsetY + techHeight - barHeight);
        }
        //如果没有指示三角
        else {
            indicatorPath.lineTo(lastItemWidth + offsetX, offsetY + techHeight - barHeight);
            indicatorPath.lineTo(offsetX, offsetY + techHeight - barHeight);
        }
        indicatorPath.close();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the children first, so the RadioButton updates its check before the
        // indicator is moved.
        boolean res = super.dispatchTouchEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                int selectedIndex = -1;
                try {
                    Class<ViewGroup> viewGroupClass = ViewGroup.class;
                    // ViewGroup's private field mLastTouchDownIndex names the child that got the
                    // last down; any reflection failure leaves -1, which scrollToChild ignores.
                    Field field = viewGroupClass.getDeclaredField("mLastTouchDownIndex");
                    field.setAccessible(true);
                    selectedIndex = field.getInt(this);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                scrollToChild(selectedIndex);
                //更新
                invalidate();
                break;
        }

        return res;
    }

    /**
     * 滚动到指定子组件位置
     *
     * @param index 子组件索引
     */
    private void scrollToChild(int index) {
        // A negative index means no child was found, so nothing moves.
        if (index < 0) {
            return;
        }
        //先终止上一次滚动
        if (!scroller.isFinished()) {
            // Any running scroll is stopped, and the new one starts from the old child's geometry
            // rather than from the mid-animation point.
            scroller.forceFinished(true);//中止滚动
        }

        //滚动位置必须是选中的子件，然后才是屏幕并且是起点
        View oldSelectedView = this.getChildAt(checkedIndex);
        View slectedView = this.getChildAt(index);

        //间距
        int deltaX = slectedView.getLeft() - oldSelectedView.getLeft();
        int deltaY = slectedView.getWidth() - oldSelectedView.getWidth();

        //开始滚动(开始x，开始y，偏移x，偏移y，持续时间)
        scroller.startScroll(oldSelectedView.getLeft(), oldSelectedView.getWidth(), deltaX, deltaY,
                scrollDuration);


        //更改选择子项索引
        checkedIndex = index;
    }

    /**
     * Moves the indicator to a programmatically checked tab, without animation. Only RadioButton
     * children in range move it; the RadioGroup check always runs.
     */
    @Override
    public void check(int id) {
        //方便外部控制
        View newView = findViewById(id);
        if (newView != null && newView instanceof RadioButton) {
            int index = indexOfChild(newView);
            if (checkedIndex != index) {
                if (index >= 0 && index < getChildCount()) {
                    checkedIndex = index;
                    selectedWidth = newView.getWidth();
                    scrollX = newView.getLeft();
                    updateIndicatorPath(scrollX, 0);
                    invalidate();
                }

            }

        }

        super.check(id);
    }

    @Override
    public void clearCheck() {

        // Only the index returns to 0; the indicator path stays where it was until the next move
        // or size change.
        checkedIndex = 0;

        super.clearCheck();
    }

    /**
     * 移动指示到指定索引子组件的位置
     *
     * @param toLocation 选中某个选项卡，既哪个指示将要滚动过去
     */
    private void moveIndicatorTo(int toLocation) {
        // The index is clamped to the child range; with 4 children, -3 becomes 0 and 7 becomes 3.
        // With no children it becomes -1, which scrollToChild ignores.
        if (toLocation < 0) {
            toLocation = 0;
        }
        if (toLocation >= getChildCount()) {
            toLocation = getChildCount() - 1;
        }
        if (toLocation != checkedIndex) {
            scrollToChild(toLocation);
            //更新
            postInvalidate();
        }
    }

    /**
     * 选中指定的某个选项卡，并滚动指示
     *
     * @param index 选项卡索引
     */
    public void selectTab(int index) {

        // Moving first sets checkedIndex, so the check below finds it already equal and skips its
        // instant jump, leaving the animation running.
        moveIndicatorTo(index);

        // The raw index is used here, so an out-of-range index moves the indicator to an edge but
        // checks no button.
        View chidldView = getChildAt(index);
        if (chidldView != null && chidldView instanceof RadioButton) {

            check(chidldView.getId());
        }

    }

    /**
     * 获得当前选中项索引
     */
    public int getSelectedIndex() {
        // This is the indicator's index, which can differ from the RadioGroup's checked id, for
        // example after clearCheck.
        return checkedIndex;
    }


}

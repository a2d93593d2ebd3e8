/*
 * Scroll view that lets its single content child be dragged past the top or bottom edge and
 * springs it back on release. Layout records the child's resting rect. A move past an edge re-lays
 * the child at half the finger's travel from that rect, and up or cancel starts a 300 ms
 * translation while laying the child back at the rect. Every event still reaches ScrollView's own
 * handling.
 */
package com.welsavo.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class ReboundScrollView extends ScrollView {

    private static final String TAG = "ElasticScrollView";
    private static final float DAMPING = 0.5f;
    private static final int ANIM_DURATION = 300;

    private View contentView;
    private float downY;
    private Rect originalRect = new Rect();
    private boolean wasAtTop = false;
    private boolean wasAtBottom = false;
    private boolean isPulled = false;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Without a child, contentView stays null and dispatchTouchEvent passes events straight
        // through.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentView != null) {
            // This rect is the base for every drag offset and the target of the rebound.
            originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(),
                    contentView.getBottom());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                wasAtTop = isAtTop();
                wasAtBottom = isAtBottom();
                downY = ev.getY();
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (isPulled) { // 松开之后，内容动画回到原位
                    TranslateAnimation anim;
                    if (contentView.getTop() > originalRect.top) {
                        anim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
                    } else {
                        anim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
                    }

                    anim.setDuration(ANIM_DURATION);
                    anim.setFillAfter(true);
                    contentView.startAnimation(anim);
                    contentView.layout(originalRect.left, originalRect.top, originalRect.right,
                            originalRect.bottom);

                    // Clearing the flags makes the next gesture recheck the edges on its down
                    // event.
                    wasAtTop = false;
                    wasAtBottom = false;
                    isPulled = false;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // 当contentView移动边界之后的拖动事件，才做处理
                if (wasAtTop || wasAtBottom) {
                    // Measured from downY, not from the last event: a finger at 180 after reaching
                    // the top at 100 gives deltaY 80 and, with the 0.5 damping, a 40 px downward
                    // shift.
                    int deltaY = (int) (ev.getY() - downY);

                    // 当手指往下拉动，或者往上拉动的时候
                    // 往下拉动时：换句话说就是ScrollView本身就是顶部了
                    // 往上拉动时：换句话说就是ScrollView本身就是底部了
                    // 或者是：同时处于顶部和底部的时候
                    if ((wasAtTop && deltaY > 0) || (wasAtBottom && deltaY < 0)
                            || (wasAtBottom && wasAtTop)) {
                        // Content shorter than the view is at both edges, so it follows the finger
                        // either way.
                        int offset = (int) (deltaY * DAMPING);

                        contentView.layout(originalRect.left, originalRect.top + offset,
                                originalRect.right, originalRect.bottom + offset);
                        isPulled = true;
                    }

                } else {
                    // While not at an edge, the down point keeps moving with the finger, so the
                    // pull is measured from where the edge was reached.
                    downY = ev.getY();
                    wasAtTop = isAtTop();
                    wasAtBottom = isAtBottom();
                }
                break;
            }

            default:
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    private boolean isAtTop() {
        // Content shorter than the visible area also counts as at the top.
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    private boolean isAtBottom() {
        // For example, content 800 px tall in a 600 px view scrolled by 200 gives 800 <= 800, so
        // it is at the bottom.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }
}

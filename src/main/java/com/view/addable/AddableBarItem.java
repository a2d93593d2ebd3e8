/*
 * Grid item made of a title text view, with its icon above the text, and a small close view pinned
 * to the top-right corner. The close view starts invisible; callers show it through
 * setCloseVisibility and attach its click listener through setCloseListener. onMeasure sizes the
 * item to the larger of the two children plus padding, and onLayout places them. The deletable
 * flag is only stored and returned here.
 */
package com.view.addable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;
import android.view.View;

import com.lorroria.DrawableIds;

/**
 * 可以添加和删除的插入组件
 *
 */
public class AddableBarItem extends AddableItem {

    private TextView textView;
    private View closeView;

    private boolean deletable = true;

    public AddableBarItem(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public AddableBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public AddableBarItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    void initView(Context context, AttributeSet attrs, int defStyle) {
        // The close view is added after the text view, so it draws on top where the two overlap.
        closeView = new View(context);
        textView = new TextView(context);

        closeView.setBackgroundResource(DrawableIds.ic_addable_close);
        // INVISIBLE still measures and lays out the close view, so showing it later does not
        // change the item's size.
        closeView.setVisibility(INVISIBLE);

        addView(textView);
        addView(closeView);
    }

    @Override
    public void setDrawablePadding(int padding) {
        textView.setCompoundDrawablePadding(padding);
    }

    @Override
    public void setIcon(int position, int iconId) {
        // The position argument is passed on but ignored, as in the Drawable overload.
        setIcon(position, getResources().getDrawable(iconId));
    }

    @Override
    public void setIcon(int position, Drawable drawable) {
        // A null drawable leaves the current icon in place; otherwise the bounds are set to the
        // intrinsic size because setCompoundDrawables uses them as given.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        textView.setText(title);
    }

    @Override
    public void setTextGravity(int gravity) {
        textView.setGravity(gravity);
    }

    @Override
    public void setCloseVisibility(int visibility) {
        closeView.setVisibility(visibility);
    }

    @Override
    public void setCloseBackground(int bgId) {
        closeView.setBackgroundResource(bgId);
    }

    @Override
    public void setCloseListener(final ItemCloseListener closeListener) {
        closeView.setOnClickListener(closeListener);
    }

    @Override
    public boolean isDeletable() {
        return deletable;
    }

    @Override
    public void setDeletable(boolean deletable) {
        // Only stored; nothing in this class reads the flag besides isDeletable.
        this.deletable = deletable;
    }

    /**
     * Measured size is the larger of text and close view in each direction, plus padding, kept within
     * an exact or at-most limit. Example: text 100 by 120, close 24 by 24, padding 4 gives 108 by 128.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        // An exact size holds the padding too, so the text view gets what is left inside it.
        int widthMeasureSpecEx = MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY);
        int heightMeasureSpecEx = MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY);
        // Unspecified specs still carry the parent's size as a hint to the children.
        int widthWrapMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED);
        int heightWrapMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED);


        // Exact axes use the inner spec and unspecified axes the hint; any at-most axis falls to
        // the last branch, so the text is measured with no limit on both axes.
        if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.EXACTLY) {
            textView.measure(widthWrapMeasureSpec, MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY));
        } else if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.UNSPECIFIED) {
            textView.measure(widthMeasureSpecEx, heightWrapMeasureSpec);
        } else if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            textView.measure(widthMeasureSpecEx, heightMeasureSpecEx);
        } else {
            textView.measure(widthWrapMeasureSpec, heightWrapMeasureSpec);
        }


        // 获取内容宽高, 取较大者
        closeView.measure(widthWrapMeasureSpec, heightWrapMeasureSpec);

        int textWidth = textView.getMeasuredWidth();
        int textHeight = textView.getMeasuredHeight();
        int imageWidth = closeView.getMeasuredWidth();
        int imageHeight = closeView.getMeasuredHeight();

        int contentWidth = (textWidth > imageWidth) ? textWidth : imageWidth;
        int contentHeight = (textHeight > imageHeight) ? textHeight : imageHeight;

        // 设置内容宽高
        int childWidth = contentWidth + paddingLeft + paddingRight;
        int childHeight = contentHeight + paddingTop + paddingBottom;
        // resolveSize keeps an exact size, takes the smaller of content and limit for at-most, and
        // the content size when unspecified.
        setMeasuredDimension(resolveSize(childWidth, widthMeasureSpec), resolveSize(childHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed only when the item's bounds change; a relayout with the same bounds
        // keeps their positions.
        if (changed) {
            int width = getMeasuredWidth();

            int textWidth = textView.getMeasuredWidth();
            int textHeight = textView.getMeasuredHeight();
            int imageWidth = closeView.getMeasuredWidth();
            int imageHeight = closeView.getMeasuredHeight();

            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();

            // 左对其
            left = paddingLeft;
            top = paddingTop;
            right = left + textWidth;
            bottom = top + textHeight;
            textView.layout(left, top, right, bottom);

            // 右对其
            left = width - imageWidth;
            top = paddingTop;
            right = left + imageWidth;
            bottom = top + imageHeight;
            closeView.layout(left, top, right, bottom);
        }
    }
}

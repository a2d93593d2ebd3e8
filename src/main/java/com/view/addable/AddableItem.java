package com.view.addable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 *  可以插入和删除自身组件的接口
 *
 */
public abstract class AddableItem extends ViewGroup {
    /** 类名 */
    public static final String TAG = AddableItem.class.getSimpleName();

    /**
     * Text and icon setters default to doing nothing, so a subclass may ignore them. The close and
     * deletable methods and onLayout must be implemented.
     */
    public AddableItem(Context context) {
        super(context);
    }

    public AddableItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddableItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 设置标题 */
    public void setTitle(CharSequence title){}

    /**
     * 设置显示位置，左上右下
     * @param gravity 对齐方式
     */
    public void setTextGravity(int gravity){}

    /**
     * 设置填充间距
     * @param padding 填充间距
     */
    public void setDrawablePadding(int padding){}

    /**
     * 设置图标
     * @param position 位置
     * @param iconId 图标资源ID
     */
    public void setIcon(int position, int iconId){}

    /**
     * 设置图标
     * @param position 位置
     * @param drawable 图标
     */
    public void setIcon(int position, Drawable drawable){}

    //删除相关
    /**
     * 设置删除按钮的监听器
     * @param closeListener 删除按钮的监听器
     */
    public abstract void setCloseListener(final ItemCloseListener closeListener);

    /**
     * 是否可以删除自身
     * @param deletable 是否可以删除
     */
    public abstract void setDeletable(boolean deletable);
    /** 是否可以删除自身 */
    public abstract boolean isDeletable();

    /** 设置删除按钮显示状态 */
    public abstract void setCloseVisibility(int visibility);

    /** 设置删除按钮背景 */
    public abstract void setCloseBackground(int bgId);

}

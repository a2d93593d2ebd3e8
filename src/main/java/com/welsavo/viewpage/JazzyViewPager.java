package com.welsavo.viewpage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager that animates the two pages on either side of a swipe. The adapter registers each
 * page with setObjectForPosition from instantiateItem, so the pages can be found by position.
 */
public class JazzyViewPager extends ViewPager {

	/** 翻页动画 */
	public enum TransitionEffect {
		/** 普通滑动 */
		Standard,
		/** 手风琴：左页向右边缘收起，右页从左边缘展开 */
		Accordion
	}

	private TransitionEffect effect = TransitionEffect.Standard;
	private final HashMap<Integer, Object> objects = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		this.effect = effect == null ? TransitionEffect.Standard : effect;
		resetPages();
	}

	/** 记录 position 对应的页面对象（instantiateItem 的返回值） */
	public void setObjectForPosition(Object obj, int position) {
		objects.put(Integer.valueOf(position), obj);
	}

	/** The child view holding the page object of position, or null. */
	public View findViewFromObject(int position) {
		Object o = objects.get(Integer.valueOf(position));
		PagerAdapter adapter = getAdapter();
		if (o == null || adapter == null) {
			return null;
		}
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			if (adapter.isViewFromObject(v, o)) {
				return v;
			}
		}
		return null;
	}

	@Override
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		if (effect == TransitionEffect.Accordion) {
			if (offset == 0) {
				// Settled on a page: every page is drawn at full width again.
				resetPages();
			} else {
				// position is the left page; offset runs 0 to 1 as the right page comes in.
				View left = findViewFromObject(position);
				View right = findViewFromObject(position + 1);
				if (left != null) {
					left.setPivotX(left.getMeasuredWidth());
					left.setPivotY(0);
					left.setScaleX(1 - offset);
				}
				if (right != null) {
					right.setPivotX(0);
					right.setPivotY(0);
					right.setScaleX(offset);
				}
			}
		}
		super.onPageScrolled(position, offset, offsetPixels);
	}

	private void resetPages() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setScaleX(1);
		}
	}
}

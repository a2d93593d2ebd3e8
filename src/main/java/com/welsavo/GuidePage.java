/*
 * Three-page intro pager. onCreate counts how often the screen has been shown and builds one
 * indicator dot per image. It fills the first two pages with plain images and the last with a
 * layout holding the start button, then wires up GuidePagerAdapter and this class as the page
 * listener. onPageSelected keeps the dots in step and fades the start button in on the last page.
 * The screen also registers the device with the XG push service.
 */
package com.welsavo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.android.tpush.XGPushManager;

public class GuidePage extends Activity implements ViewPager.OnPageChangeListener {

	// 定义ViewPager对象
	private ViewPager viewPager;


	// 定义各个界面View对象
	View[] pageViews;

	// 定义底部小点图片
	private ImageView[] indicatorDots;

	// 进入按钮
	Button startButton;

	/**
	 * Drawable ids for the pages; its length sets the number of dots and pages.
	 */
	int[] pageImages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_guide);

		// 实例化ViewPager
		ViewGroup viewPagerGroup = (ViewGroup) findViewById(R.id.viewpager_guide_dots);
		viewPager = (ViewPager) findViewById(R.id.viewpager_guide);

		// 记录引导页显示次数
		int PageFrequency = App.getPrefs().getInt("guide_page_key", 0);
		App.getPrefs().edit().putInt("guide_page_key", PageFrequency+1).commit();
		
		// 实例化引导界面显示的图片
		pageImages = new int[] { R.drawable.ic_next_page,R.drawable.ic_next_page_2, R.drawable.ic_next_page_3};
		
		// 实例化小圆点ImageView数组
		indicatorDots = new ImageView[pageImages.length];

		for (int i = 0; i < indicatorDots.length; i++) {
			// 循环加入小圆点的图片
			ImageView imageView = new ImageView(this);

			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(30, 30);
			imageView.setLayoutParams(params);
			
			indicatorDots[i] = imageView;
			// The first dot starts focused to match page 0.
			if (i == 0) {
				// 默认选中的是第一张图片，此时第一个启动界面背景为选中状态
				indicatorDots[i].setBackgroundResource(R.drawable.page_indicator_focused);
			}else{
				indicatorDots[i].setBackgroundResource(R.drawable.page_indicator);
			}
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));

			layoutParams.leftMargin = 20;
			layoutParams.rightMargin = 20;
			viewPagerGroup.addView(imageView, layoutParams);
		}
		pageViews = new View[pageImages.length];
		
		// Stops one short of the end because the last slot gets the inflated start layout instead
		// of an image.
		for (int i = 0; i < pageViews.length-1; i++) {
			ImageView imageView = new ImageView(this);
			pageViews[i] = imageView;
			imageView.setBackgroundResource(pageImages[i]);
		}
		// 最后一页使用带进入按钮的布局
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = inflater.inflate(R.layout.view_guide_get_start, null);

		// Index 2 is the last slot only while pageImages holds exactly three drawables.
		pageViews[2] = view;

		startButton = (Button) view.findViewById(R.id.btn_starting);
		startButton.setOnClickListener(new GuidePageEnterListener(this));
	        
		GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);

		viewPager.setOnPageChangeListener(this);
		
		// 推送注册
	    XGPushManager.registerPush(this);
		
	}

	/**
	 * 滑动状态改变时调用
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	/**
	 * 当前页面滑动时调用
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	/**
	 * 当新的页面被选中时调用
	 */
	@Override
	public void onPageSelected(int position) {

		// The modulo keeps the dot index in range even if position goes past the last page.
		int index = position%pageViews.length;
		// 更新背景
		updateIndicator(index);
		System.out.println("当前位置：" + position);
		// On the last page the start button fades from 0.1 to full alpha over 1.5 seconds; on any
		// other page it is hidden.
		if (position == 2) {
			startButton.setVisibility(View.VISIBLE);
		
			Animation anim = new AlphaAnimation(0.1f,1.0f);
			anim.setDuration(1500);
			anim.setAnimationListener(new StartButtonAnimationListener(this));
			startButton.startAnimation(anim);
			
		} else {
			startButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Marks only the dot at selectItems as focused and resets all the others.
	 */
	private void updateIndicator(int selectItems) {
		// 设置当前引导页为选中状态
		for (int i = 0; i < indicatorDots.length; i++) {
			if (i == selectItems) {
				indicatorDots[i].setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				indicatorDots[i].setBackgroundResource(R.drawable.page_indicator);
			}
		}
	}
}

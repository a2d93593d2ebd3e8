/*
 * Gives ViewPager page changes a fixed scroll duration. attachScroller swaps the pager's private
 * mScroller field for this instance by reflection. After that, every startScroll uses
 * scrollDuration and ignores the duration the pager asks for. If reflection fails, the stack trace
 * is printed and the pager keeps its own scroller.
 */
package com.welsavo.frag.home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class BannerScroller extends Scroller{
	
	final HomeFragment3 homeFragment;
	
	/**
	 * 根据ViewPager特性，滚动切换View的时间是 Scroller 控制
	 * 修改 mScroller 这个 Scroller 的滚动时间，实现加大滚动时间间隔的效果
	 */
	
	public BannerScroller(HomeFragment3 homeFragment3,Context context) {
		// Each constructor only stores the owning fragment. The scroller itself never reads it.
		super(context);
		this.homeFragment = homeFragment3;
	}
	
	public BannerScroller(HomeFragment3 homeFragment3,Context context, Interpolator interpolator) {
		super(context, interpolator);
		this.homeFragment = homeFragment3;
	}
	
	public BannerScroller(HomeFragment3 homeFragment3,Context context, Interpolator interpolator, boolean flywheel) {
		super(context, interpolator, flywheel);
		this.homeFragment = homeFragment3;
	}
	
	/**
	 * In milliseconds. BannerTouchListener sets this to 0 while a finger is down or moving and
	 * back to 1000 on release.
	 */
	private int scrollDuration = 1000;
	
	public void setScrollDuration(int duration){
		this.scrollDuration = duration;
	}
	
	@Override
	public void startScroll(int startX, int startY, int dx, int dy,
			int duration) {
		super.startScroll(startX, startY, dx, dy, this.scrollDuration);
	}
	
	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, this.scrollDuration);
	}
	
	/**
	 * 通过反射将 ViewPager 的 mScroller 替换为本 Scroller
	 */
	public void attachScroller(ViewPager viewPager){
		try { 
			Field mField; 
			mField = ViewPager.class.getDeclaredField("mScroller"); 
			mField.setAccessible(true); 
			mField.set(viewPager, this); 
		} catch (Exception e) { 
			e.printStackTrace();
		}
	}
}

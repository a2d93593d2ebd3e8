/*
 * Shifts the view horizontally along a sine wave. Over the animation the offset passes through as
 * many half-waves as cycles, alternating right and left and peaking at amplitude pixels. Because
 * cycles is an int, the offset returns to 0 at the end.
 */
package com.welsavo.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 自定义抖动动画效果 
 * */
public class ShakeAnimation extends Animation {
    private int cycles = 5;//动画重复次数
    private int amplitude = 50;//动画幅度
 
    public ShakeAnimation() {
         
    }
 
    public ShakeAnimation(int cycles, int amplitude) {
        this.cycles = cycles;
        this.amplitude = amplitude;
    }
 
    @Override
    protected void applyTransformation(float interpolatedTime,
            Transformation transformation) {
        // With the defaults, t = 0.1 gives sin(0.5π)·50 = 50 px; the int cast truncates toward
        // zero.
        final float translateX = (int) (Math.sin(interpolatedTime * Math.PI * cycles) * amplitude);
        transformation.getMatrix().setTranslate(translateX, 0);
    }
	
}

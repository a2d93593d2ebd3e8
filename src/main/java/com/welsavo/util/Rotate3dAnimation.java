package com.welsavo.util;

import android.annotation.SuppressLint;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 3D翻转
 * 
 */
public class Rotate3dAnimation extends Animation
{
	private final float fromDegrees;
	private final float toDegrees;
	private final float centerX;
	private final float centerY;
	private final float depthZ;
	private final boolean reverse;
	private Camera camera;

	/**
	 * Rotates around the X axis from fromDegrees to toDegrees, pivoting
	 * vertically at centerY.
	 * 
	 * @param fromDegrees
	 *            the start angle of the 3D rotation
	 * @param toDegrees
	 *            the end angle of the 3D rotation
	 * @param centerX
	 *            the X center of the 3D rotation
	 * @param centerY
	 *            the Y center of the 3D rotation
	 */
	public Rotate3dAnimation(float fromDegrees, float toDegrees,
			float centerX, float centerY, float depthZ, boolean reverse) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.centerX = centerX;
		this.centerY = centerY;
		this.depthZ = depthZ;
		this.reverse = reverse;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The camera is created here, so applyTransformation must not run before initialize.
		camera = new Camera();
	}

	@Override
	@SuppressLint("NewApi")
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		final float fromDegrees = this.fromDegrees;
		// Linear between the two angles: 0 to 90 at interpolatedTime 0.5 gives 45.
		float degrees = fromDegrees + ((this.toDegrees - fromDegrees) * interpolatedTime);

		final float centerX = this.centerX;
		final float centerY = this.centerY;
		final Camera camera = this.camera;

		final Matrix matrix = t.getMatrix();

		// save and restore keep the camera state from accumulating across frames.
		camera.save();
		camera.translate(0.0f, 0.0f, 0);
		camera.rotateX(degrees);
		camera.getMatrix(matrix);
		// preTranslate moves the pivot row to the origin before rotation and postTranslate moves
		// it back, so the view turns about centerY instead of its top edge.
		matrix.preTranslate(0, -centerY);
		matrix.postTranslate(0, centerY);
		camera.restore();
	}
}

/*
 * An xUtils bitmap factory that turns every loaded image into a round bitmap through BitmapUtil,
 * using 2.0 as the parameter.
 */
package com.welsavo;

import android.graphics.Bitmap;

import com.lidroid.xutils.bitmap.factory.BitmapFactory;
import com.utils.BitmapUtil;

class BitmapProcessor implements BitmapFactory {
	@Override
	public Bitmap createBitmap(Bitmap bitmap) {

		return BitmapUtil.toRoundBitmap(bitmap, 2.0F);
	}

	@Override
	public BitmapFactory cloneNew() {
		return this;
	}
}

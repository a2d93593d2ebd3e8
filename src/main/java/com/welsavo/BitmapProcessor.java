package com.welsavo;

import android.graphics.Bitmap;

import com.lidroid.xutils.bitmap.c.a;
import com.utils.BitmapUtil;

/**
 * Rounds each bitmap through BitmapUtil.toRoundBitmap with 2.0F.
 */
class BitmapProcessor implements a {
	@Override
	public Bitmap a(Bitmap bitmap) {

		return BitmapUtil.toRoundBitmap(bitmap, 2.0F);
	}

	@Override
	public a a() {
		return this;
	}
}

/*
 * Android bitmap helpers: mask a bitmap into a circle or rounded rectangle, decode files or
 * re-decode bitmaps at a reduced sample size, resolve a media URI to a file path, and write JPEG
 * files. The three decoding methods share one path. A bounds-only decode reads the dimensions, and
 * a sample size is derived from the longer side against a pixel limit. A second decode loads the
 * reduced image. compressToLimit then re-encodes it as JPEG at falling quality until it is at most
 * 500 KB and decodes that JPEG back into the returned bitmap.
 */
package com.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
	public static final String TAG = BitmapUtil.class.getSimpleName();
	/**
	 * Transform picture into a circle or round-cornered by the parameters
	 * 
	 * @param bitmap
	 *            the picture need to be transformed in
	 * @param pixels
	 *            the round-cornered value if use 2, then get a circle
	 * @return
	 */
	public static Bitmap toRoundBitmap(Bitmap bitmap, float pixels) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Canvas canvas = new Canvas();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Rect dstRect = rect;
		Bitmap output;

		// just a circle
		if (pixels == 2) {
			// A value of exactly 2 selects the circle: the shorter side becomes the edge of the
			// square output, so a 300x200 source gives border 200.
			int border = bitmap.getWidth() > bitmap.getHeight() ? bitmap
					.getHeight() : bitmap.getWidth();
			output = Bitmap.createBitmap(border, border, Config.ARGB_8888);
			canvas.setBitmap(output);
			canvas.drawARGB(0, 0, 0, 0);

			// The source rectangle is narrowed to the centered square; for 300x200 it becomes left
			// 50, top 0, right 250, bottom 200.
			rect.top = (bitmap.getHeight() - border) / 2;
			rect.left = (bitmap.getWidth() - border) / 2;
			rect.bottom = rect.top + border;
			rect.right = rect.left + border;
			// the centered square is drawn onto the whole output
			dstRect = new Rect(0, 0, border, border);

			int center = border / 2;
			canvas.drawCircle(center, center, center, paint);
		} else {
			output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
					Config.ARGB_8888);
			canvas.setBitmap(output);
			canvas.drawARGB(0, 0, 0, 0);
			RectF rectF = new RectF(rect);
			// Corner radii are the side lengths divided by pixels, so pixels 10 on a 200x100
			// bitmap gives radii 20 and 10; smaller values give rounder corners.
			float roundX = bitmap.getWidth() / pixels;
			float roundY = bitmap.getHeight() / pixels;
			canvas.drawRoundRect(rectF, roundX, roundY, paint);
		}

		// SRC_IN keeps source pixels only where the mask already on the canvas is opaque, so the
		// mask must be drawn before the bitmap; the transparent fill stays outside it, and
		// anti-aliasing softens the mask edge.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, dstRect, paint);

		return output;
	}

	/**
	 * Do memory optimization , the key is to use inSampleSize
	 * 
	 * @param filePath
	 * @param limitation
	 * @return Bitmap
	 */
	public static Bitmap decodeSampledFile(String filePath, int limitation) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight without allocating pixels; clearing
		// the flag lets the second decode load the image.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inJustDecodeBounds = false;
		float width = options.outWidth;
		float height = options.outHeight;
		int inSampleSize = 1;

		if (width > height && width > limitation) {
			// The sample size is the longer side divided by limitation, truncated: a 4000x3000
			// file with limitation 1000 gives 4. Squares take the height branch. BitmapFactory
			// rounds values that are not powers of two down, so 3 acts as 2.
			inSampleSize = (int) (options.outWidth / (float) limitation);
		} else if (width <= height && height > limitation) {
			inSampleSize = (int) (options.outHeight / (float) limitation);
		}

		if (inSampleSize <= 0)
			inSampleSize = 1;
		options.inSampleSize = inSampleSize;

		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		return compressToLimit(bitmap);
	}
	
	public static String getImagePath(Activity activity, Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		// managedQuery ties the cursor's lifecycle to the activity; only the first row is read, so
		// the URI is expected to match at least one row.
		Cursor cursor = activity.managedQuery(uri, projection, null, null,
				null);
		int index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		String path = cursor.getString(index);
		return path;
	}

	/**
	 * Save the bitmap as JPEG to the given path
	 * 
	 * @throws IOException
	 */
	public static void saveBitmap(String path, Bitmap bitmap, int quality)
			throws IOException {
		// For a null bitmap no file is opened and nothing is written. The image is encoded in
		// memory first and then written in one call, and the finally block closes the file even if
		// writing fails.
		if (bitmap != null) {
			FileOutputStream fos = new FileOutputStream(path);
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				bitmap.compress(CompressFormat.JPEG, quality, bos);
				fos.write(bos.toByteArray());
			} finally {
				fos.close();
			}
		}
	}

	/**
	 * Use a scaled picture instead of the original one
	 * 
	 * @param filePath
	 * @return
	 */
	public static Bitmap decodeScaledFile(String filePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inJustDecodeBounds = false;
		float width = options.outWidth;
		float height = options.outHeight;
		int inSampleSize = 1;

		int limitation = 800;
		int limitation2 = 480;
		// Images wider than tall are limited by width to 480, others by height to 800: 1920x1080
		// gives 1920/480 = 4, and 1080x1920 gives 1920/800 truncated to 2.
		if (width > height && width > limitation2) {
			inSampleSize = (int) (options.outWidth / (float) limitation2);
		} else if (width <= height && height > limitation) {
			inSampleSize = (int) (options.outHeight / (float) limitation);
		}

		if (inSampleSize <= 0)
			inSampleSize = 1;
		options.inSampleSize = inSampleSize;

		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		return compressToLimit(bitmap);
	}

	/**
	 * Do memory optimization , the key is to use inSampleSize
	 * 
	 * @param bitmap
	 * @return
	 */
	public static Bitmap compressScaledBitmap(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(CompressFormat.JPEG, 100, baos);
		// Size is in whole kilobytes of the quality-100 JPEG; above 1024 KB those bytes are
		// replaced by a quality-50 encoding, and every later step reads whichever bytes remain.
		int size = baos.toByteArray().length / 1024;
		// if 1M, compress rate 50%
		if (size > 1024) {
			baos.reset();
			bitmap.compress(CompressFormat.JPEG, 50, baos);
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// The bounds pass consumes this stream, so the full decode below opens a new stream over
		// the same bytes.
		BitmapFactory.decodeStream(isBm, null, options);
		options.inJustDecodeBounds = false;
		float width = options.outWidth;
		float height = options.outHeight;
		int inSampleSize = 1;

		int limitation = 800;
		int limitation2 = 480;
		// The thresholds match decodeScaledFile: width against 480 for landscape, height against
		// 800 otherwise.
		if (width > height && width > limitation2) {
			inSampleSize = (int) (options.outWidth / (float) limitation2);
		} else if (width <= height && height > limitation) {
			inSampleSize = (int) (options.outHeight / (float) limitation);
		}

		if (inSampleSize <= 0)
			inSampleSize = 1;
		options.inSampleSize = inSampleSize;

		Bitmap oBitmap = BitmapFactory.decodeStream(
				new ByteArrayInputStream(baos.toByteArray()), null, options);
		return compressToLimit(oBitmap);
	}

	/**
	 * Compress picture to limitation 500kb
	 * 
	 * @param oBitmap
	 * @return
	 */
	private static Bitmap compressToLimit(Bitmap oBitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		oBitmap.compress(CompressFormat.JPEG, 100, baos);
		int rate = 100;
		int limit = 500;
		// Each pass re-encodes the original bitmap at the current quality and lowers it by 10. The
		// loop stops once the bytes are at most 500 KB, or after the quality-0 attempt once rate
		// is -10. The first pass repeats quality 100, so the levels tried are 100, 100, 90 and so
		// on down to 0.
		while (true) {
			int size = baos.toByteArray().length / 1024;
			if (size <= limit || rate < 0) {
				break;
			}

			baos.reset();
			oBitmap.compress(CompressFormat.JPEG, rate, baos);
			rate -= 10;
		}

		// The result is decoded from the final JPEG bytes, so it carries that encoding's quality
		// loss; the input bitmap is left as is.
		return BitmapFactory.decodeStream(
				new ByteArrayInputStream(baos.toByteArray()), null, null);
	}
}

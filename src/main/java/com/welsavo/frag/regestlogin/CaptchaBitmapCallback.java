/*
 * Receives the result of loading the captcha image into ImgCodeFragment's refresh button. On
 * success the bitmap becomes the button's image and its label is cleared. On failure a toast asks
 * the user to retry and the button shows the refresh icon instead.
 */
package com.welsavo.frag.regestlogin;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Button;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.welsavo.R;
import com.welsavo.util.ToastUtils;

class CaptchaBitmapCallback extends DefaultBitmapLoadCallBack<Button> {
final ImgCodeFragment fragment;

CaptchaBitmapCallback(ImgCodeFragment frag) {
    fragment = frag;
	}

@Override
public void onLoadCompleted(Button container, String uri, Bitmap bitmap,
		BitmapDisplayConfig config,BitmapLoadFrom from) {
	super.onLoadCompleted(container, uri, bitmap, config, from);
    setBitmap(container, bitmap);
    // The label is emptied so only the image shows; ImgCodeRequestCallback puts text here when its
    // request fails.
    fragment.refreshButton.setText("");
        }

@Override
public void onLoadFailed(Button container, String uri, Drawable drawable) {
	super.onLoadFailed(container, uri, drawable);

    ToastUtils.showToast("获取验证码失败，请重试");
    fragment.refreshButton.setText("");
    fragment.refreshButton.setBackgroundResource(R.drawable.ttj_imgbtn_refresh);

	}
}

/*
 * Reloads the captcha image for the current sessionId when the refresh button is tapped; it does
 * not request a new session.
 */
package com.welsavo.frag.regestlogin;

import android.view.View;

class CaptchaRefreshListener implements View.OnClickListener {
final ImgCodeFragment fragment;

CaptchaRefreshListener(ImgCodeFragment frag) {
    fragment = frag;
	}

@Override
public void onClick(View v) {

    fragment.loadCaptchaImage();
	}

}

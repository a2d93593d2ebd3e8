/*
 * Callbacks from ImgCodeFragment: back, successful verification, and an expired result (code
 * "0011").
 */
package com.welsavo.frag.regestlogin;

public interface ImgCodeListener {

	public void onImgCodeSuccess();
	public void onBack();
	public void onImgCodeExpired();
}

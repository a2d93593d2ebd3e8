/*
 * Callbacks around a share action: start, the share payload with its target media, and end.
 */
package com.welsavo.frag.redgift;

public interface RedGiftShareListener {
	public void onShareStart();
	public void onShare(String id,String title, String description, String url, String media);
	public void onShareEnd();
}

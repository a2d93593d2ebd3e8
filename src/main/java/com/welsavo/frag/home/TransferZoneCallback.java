/*
 * Callback interface for finishing the host activity and showing a toast or a titled dialog.
 */
package com.welsavo.frag.home;

public interface TransferZoneCallback {
	void finishActivity();
	void showToast(String message);
	void showDialog(String title, String message);
}

/*
 * Two no-argument callbacks, onConfirm and onSubmitted, for confirm and submit events.
 */
package com.welsavo.frag.leon;

public  interface LeonActionListener{
	public void onConfirm();
	public void onSubmitted();
}

/*
 * Callback run when the invite screen is left, either through back or after a successful submit.
 */
package com.welsavo.frag;

public abstract interface InviteFinishedListener {
	public abstract void onFinished();
}

/*
 * Two actions a host receives. LeonApplyFragment calls onCancel from its cancel button.
 */
package com.welsavo.frag.leon;

public interface LeonActionCallback
{

	public abstract void onCancel();

	public abstract void onNext();
	
}

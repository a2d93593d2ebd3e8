/*
 * Hides the soft keyboard through the window token of each of the five edit fields on every touch
 * of the view it is attached to. The touch is consumed.
 */
package com.welsavo.frag.leon;

import android.view.MotionEvent;
import android.view.View;

class TouchHideKeyboardListener implements android.view.View.OnTouchListener
{
	
	final LeonApplyFragment a;
	
	TouchHideKeyboardListener(LeonApplyFragment leonapplyfragment)
	{
		a = leonapplyfragment;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionevent)
	{
		a.inputMethodManager.hideSoftInputFromWindow(a.contactEdit.getWindowToken(), 0);
		a.inputMethodManager.hideSoftInputFromWindow(a.areaEdit.getWindowToken(), 0);
		a.inputMethodManager.hideSoftInputFromWindow(a.priceEdit.getWindowToken(), 0);
		a.inputMethodManager.hideSoftInputFromWindow(a.addressEdit.getWindowToken(), 0);
		a.inputMethodManager.hideSoftInputFromWindow(a.phoneEdit.getWindowToken(), 0);
		// Returning true consumes the event, so the touched view does not handle it further.
		return true;
	}
}

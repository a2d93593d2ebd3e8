/*
 * Handles a two-way choice for ActivityLeon. Left starts MainActivity with 5 and finishes this
 * activity, while right starts MyFinance with 2 and 1 and keeps it open.
 */
package com.welsavo.frag.leon;

import com.welsavo.MainActivity;
import com.welsavo.MyFinance;

class LeonFinishCallback implements ChoiceCallback
{
	
	final ActivityLeon a;
	LeonFinishCallback(ActivityLeon activityleon)
	{
		a = activityleon;
		
	}

	@Override
	public void onLeft()
	{
		MainActivity.start(a, 5);
		a.finish();
	}

	@Override
	public void onRight()
	{
		MyFinance.start(a, 2, 1);
	}
	
}

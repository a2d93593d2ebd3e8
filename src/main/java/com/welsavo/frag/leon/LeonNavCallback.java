/*
 * Connects the apply form's actions to ActivityLeon. Cancel finishes the activity backward through
 * ActivityUtils, and next calls showChoice and then shows infoFragment with a fade.
 */
package com.welsavo.frag.leon;

import com.welsavo.util.ActivityUtils;

class LeonNavCallback implements LeonActionCallback
{
	
	final ActivityLeon a;
	
	LeonNavCallback(ActivityLeon activityleon)
	{
		a = activityleon;
	}

	@Override
	public void onCancel()
	{
		ActivityUtils.finishActivityBackward(a);
	}

	@Override
	public void onNext()
	{
		
		a.showChoice();
		ActivityLeon activityleon = a;
		LeonApplyFragment leoninfofragment = a.infoFragment;
		activityleon.showWithFade(leoninfofragment);
	
	}
	
}

/*
 * Sends a confirmed price, together with every selection held by the list fragment, to the
 * fragment's callback as one onSelected call.
 */
package com.welsavo.frag.leon;

class SubmitListener implements InputConfirmListener
{
	final LeonListFragment a;
	
	SubmitListener(LeonListFragment leonListFragment0)
	{
		a = leonListFragment0;
	}

	@Override
	public void confirm(String s)
	{
		a.callback.onSelected(a.mode, a.constructionId, a.constructionName, a.buildingId, a.buildingName, a.houseId, a.houseName, s);
	}
}

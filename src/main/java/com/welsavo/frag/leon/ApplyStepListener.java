package com.welsavo.frag.leon;

import com.lorroria.RefreshListener;

/**
 * Pull-to-refresh handler for the selection list. It reloads whichever level the fragment's mode
 * points at.
 */
class ApplyStepListener implements RefreshListener
{
	final LeonListFragment a;
	
	ApplyStepListener(LeonListFragment leonListFragment0)
	{
		a = leonListFragment0;
	}

	// Reloads the list that belongs to the current selection step
	@Override
	public void onRefresh()
	{
		if(a.mode==1){
			a.loadBuildings();
		}else if(a.mode==2){
			a.loadHouses();
		}else{
			// Any mode other than 1 or 2, including 0, reloads the construction list.
			a.loadConstructions();
		}
	}

	/**
	 * There is no paging, so load-more does nothing.
	 */
	@Override
	public void onLoadMore()
	{
	
	}
}

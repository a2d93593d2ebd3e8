/*
 * Opens the province-city popup when its row is tapped. It then hides the soft keyboard through
 * each of the five edit fields' window tokens, because any of them may hold focus.
 */
package com.welsavo.frag.leon;

import android.view.View;

class ProvincePopupClickListener implements View.OnClickListener
	{
		final LeonApplyFragment a;
		
		ProvincePopupClickListener(LeonApplyFragment leonapplyfragment)
		{
			a = leonapplyfragment;
		}

		@Override
		public void onClick(View view)
		{
			a.showProvincePopup(view);
			a.inputMethodManager.hideSoftInputFromWindow(a.contactEdit.getWindowToken(), 0);
			a.inputMethodManager.hideSoftInputFromWindow(a.areaEdit.getWindowToken(), 0);
			a.inputMethodManager.hideSoftInputFromWindow(a.priceEdit.getWindowToken(), 0);
			a.inputMethodManager.hideSoftInputFromWindow(a.addressEdit.getWindowToken(), 0);
			a.inputMethodManager.hideSoftInputFromWindow(a.phoneEdit.getWindowToken(), 0);
		}
	}

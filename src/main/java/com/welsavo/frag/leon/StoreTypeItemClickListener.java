/*
 * Applies a tapped store type. It stores the name and id, shows the name, closes the popup, and
 * shows the phone layout and hint only for the store type equal to the fixed string. Any other
 * type hides them, 0 being VISIBLE and 8 GONE.
 */
package com.welsavo.frag.leon;

import android.view.View;
import android.widget.AdapterView;

import com.welsavo.entities.messageSource;

class StoreTypeItemClickListener implements AdapterView.OnItemClickListener
	{
	
		final LeonApplyFragment a;
		
		StoreTypeItemClickListener(LeonApplyFragment leonapplyfragment)
		{
			a = leonapplyfragment;
		}

		@Override
		public void onItemClick(AdapterView adapterview, View view, int i, long l)
		{
			a.selectedStoreType = ((messageSource)a.storeTypes.get(i)).messageSource;
			a.selectedStoreTypeId = ((messageSource)a.storeTypes.get(i)).id;
			// Setting this text fires FormTextWatcher, which reads selectedStoreType, so both
			// fields are set before this line.
			a.storeTypeText.setText(a.selectedStoreType);
			a.popupWindow.dismiss();
			a.popupWindow = null;
			String s = a.selectedStoreType;
			String s1 = "\u5E97\u94FA\u63A8\u8350";
			if(s.equals(s1))
			{
				a.storeTypeLayout.setVisibility(0);
				a.storeTypeHint.setVisibility(0);
			} else
			{
				a.storeTypeLayout.setVisibility(8);
				a.storeTypeHint.setVisibility(8);
			}
		}
	}

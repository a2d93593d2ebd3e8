/*
 * Handles a tap in the province column. It records the province name, highlights the tapped row,
 * restores the previously highlighted row and requests the cities of the tapped province.
 */
package com.welsavo.frag.leon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.ProvinceInfo;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener
	{
		
		final LeonApplyFragment a;
		
		ProvinceItemClickListener(LeonApplyFragment leonapplyfragment)
		{
			a = leonapplyfragment;
		}

		@Override
		public void onItemClick(AdapterView adapterview, View view, int i, long l)
		{
			// The name is read from the fragment's provinces list by position, not from the
			// adapter.
			a.selectedProvince = ((ProvinceInfo)a.provinces.get(i)).provinceName;
			view.setBackgroundResource(R.drawable.listitem_linear_2);
			a.selectedItemText = (TextView)view.findViewById(R.id.nameText);
			// -1 is opaque white text on the selected-row background.
			a.selectedItemText.setTextColor(-1);
			// The first tap only remembers the row, and tapping the same row again leaves it
			// highlighted.
			if(a.selectedItemView == null)
			{
				a.selectedItemView = view;
			} else if(a.selectedItemView != view)
			{
				// Reset the previously highlighted row
				LeonApplyFragment leonapplyfragment1 = a;
				View view1 = a.selectedItemView;
				TextView textview1 = (TextView)view1.findViewById(R.id.nameText);
				// From here on, selectedItemText points to the old row and no longer to the tapped
				// one.
				leonapplyfragment1.selectedItemText = (TextView)textview1;
				int j = App.getInstance().getResources().getColor(R.color.nblue);
				a.selectedItemText.setTextColor(j);
				a.selectedItemView.setBackgroundResource(R.drawable.listitem_linear);
				a.selectedItemView = view;
			}
			// A new city request starts on every tap, including repeat taps on the same province.
			CityRequestCallback cityrequestcallback = new CityRequestCallback(a, a.getFragmentManager(), a.getActivity(), ((ProvinceInfo)a.provinces.get(i)).id);
			cityrequestcallback.execute();
		}
	}

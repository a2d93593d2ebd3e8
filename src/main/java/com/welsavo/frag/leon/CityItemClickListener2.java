/*
 * Handles a tap in the city column of the province popup. It stores the city name, writes the
 * province and city into provinceText and closes the popup.
 */
package com.welsavo.frag.leon;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welsavo.entities.CityInfo;

class CityItemClickListener2 implements AdapterView.OnItemClickListener
	{
		
		final LeonApplyFragment a;
		
		CityItemClickListener2(LeonApplyFragment leonapplyfragment)
		{
			a = leonapplyfragment;
		}

		@Override
		public void onItemClick(AdapterView adapterview, View view, int i, long l)
		{
			LeonApplyFragment leonapplyfragment = a;
			CityInfo cityinfo = a.cityAdapter.getCity(i);
			String myCity = cityinfo.cityName;
			leonapplyfragment.selectedCity = myCity;
			TextView textview = a.provinceText;
			String s1 = a.selectedProvince;
			String s2 = "-";
			String s3 = a.selectedCity;
			// For example, province A and city B give "A-B". This text change also fires the
			// FormTextWatcher attached to provinceText.
			String s4 = (new StringBuilder(String.valueOf(s1))).append(s2).append(s3).toString();
			textview.setText(s4);
			a.popupWindow.dismiss();
			// popupWindow is shared by both popups of the fragment, and each show method creates a
			// new window.
			a.popupWindow = null;
		}
	}

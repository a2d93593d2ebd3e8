/*
 * Handles a pick in the house dropdown. It records the row index, shows the house name, closes the
 * popup, and stores the item as the static selectedHouse; no request follows.
 */
package com.welsavo.frag.leon;

import android.view.View;
import android.widget.AdapterView;

class HouseItemClickListener implements AdapterView.OnItemClickListener {
	final LeonFragment fragment;
	
	HouseItemClickListener(LeonFragment fragment) {
		this.fragment = fragment;
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.houseIndex = position;
		
		fragment.houseView.setText(fragment.houses.get(position).HouseName);
		
		fragment.dropdownPopup.dismiss();
		fragment.dropdownPopup = null;
		
		LeonFragment.selectedHouse = fragment.houses.get(position);
	}
}

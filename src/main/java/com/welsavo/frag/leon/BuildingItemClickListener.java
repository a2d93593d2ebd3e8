/*
 * Handles a pick in the building dropdown. It records the chosen row, clears any house choice and
 * label, closes the popup, and starts a request for the houses of that building.
 */
package com.welsavo.frag.leon;

import android.view.View;
import android.widget.AdapterView;

class BuildingItemClickListener implements AdapterView.OnItemClickListener {
	final LeonFragment fragment;
	
	BuildingItemClickListener(LeonFragment fragment) {
		this.fragment = fragment;
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.buildingIndex = position;
		// house belongs to the previous building
		fragment.houseIndex = -1;
		
		fragment.buildingView.setText(fragment.buildings.get(position).BuildingName);
		fragment.houseView.setText(null);
		
		fragment.dropdownPopup.dismiss();
		// The fragment keeps no reference to the closed popup, and showDropdown builds a new one
		// each time.
		fragment.dropdownPopup = null;
		
		LeonFragment.selectedBuilding = fragment.buildings.get(position);
			
		// Reads the static selectedBuilding that was just set, so the request matches the clicked
		// row.
		HouseListRequest request = new HouseListRequest(fragment, fragment.getFragmentManager(), fragment.getActivity(),
				LeonFragment.selectedBuilding.BuildingId, fragment.projectCode);
		request.execute();
	}
}

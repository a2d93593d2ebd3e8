/*
 * Handles a pick in the construction dropdown. It records the row, resets the building and house
 * choices and their labels, closes the popup, and requests the buildings of the selected
 * construction.
 */
package com.welsavo.frag.leon;

import android.view.View;
import android.widget.AdapterView;

class ConstructionItemClickListener implements AdapterView.OnItemClickListener {
	final LeonFragment fragment;
	
	ConstructionItemClickListener(LeonFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.constructionIndex = position;
		// building and house belong to the previous construction
		fragment.buildingIndex = -1;
		fragment.houseIndex = -1;
		
		// The label and the static selection change only when the construction list has been
		// loaded.
		if (fragment.constructions != null) {
			fragment.constructionView.setText(fragment.constructions.get(position).ConstructionName);
		}
		
		fragment.buildingView.setText(null);
		fragment.houseView.setText(null);
		
		fragment.dropdownPopup.dismiss();
		fragment.dropdownPopup = null;
		
		if (fragment.constructions != null) {
			LeonFragment.selectedConstruction = fragment.constructions.get(position);
		}
		
		// Reads the static selectedConstruction, which is the clicked item whenever the list is
		// loaded.
		BuildingListRequest request = new BuildingListRequest(fragment, fragment.getFragmentManager(), fragment.getActivity(),
				LeonFragment.selectedConstruction.ConstructionId, fragment.projectCode);
		request.execute();
	}
}

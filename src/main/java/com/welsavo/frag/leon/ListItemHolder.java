/*
 * Stores the item bound to one selection row and also acts as that row's click listener.
 * SelectionAdapter.bindView sets one of the three item fields. A click reads the field that
 * matches the fragment's mode, copies its id and name into the fragment, and either reports the
 * step or moves on to price input. Mode 1 means buildings, mode 2 houses, and any other value
 * constructions.
 */
package com.welsavo.frag.leon;

import android.view.View;

import com.adapter.ViewHolder;
import com.welsavo.entities.leon.BuildingList.BuildingItem;
import com.welsavo.entities.leon.ConstructionList.ConstructionItem;
import com.welsavo.entities.leon.HouseList.HouseItem;

class ListItemHolder implements android.view.View.OnClickListener, ViewHolder{
	
    final LeonListFragment outerobj;

	/**
	 * Only the field matching the current item's type is overwritten on rebind. The mode check in
	 * onClick decides which field is read.
	 */
	protected ConstructionItem selectedConstruction;
	protected BuildingItem selectedBuilding;
	protected HouseItem selectedHouse;
	
	ListItemHolder(LeonListFragment leonlistfragment){
		
		outerobj = leonlistfragment;
		
	}
	
	@Override
	public void onClick(View view){
		
		// Without a callback a click does nothing, and not even the selection is stored.
		if(!(outerobj.callback == null)){
			
			if(outerobj.mode == 1){
				
				if(!(selectedBuilding == null)){
					
					String s1 = selectedBuilding.BuildingId;
					outerobj.buildingId = s1;
					String s2 = selectedBuilding.BuildingName;
					outerobj.buildingName = s2;
					SelectionListener selectionlistener1 = outerobj.callback;
					int j = outerobj.mode;
					String s3 = outerobj.constructionId;
					String s4 = outerobj.constructionName;
					String s5 = outerobj.buildingId;
					String s6 = outerobj.buildingName;
					// Reports the building step together with the construction chosen earlier.
					// House fields and price are passed as null.
					selectionlistener1.onSelected(j, s3, s4, s5, s6, null, null, null);
					
				}
				
			}else if(outerobj.mode == 2){
				
				if(!(selectedHouse == null)){
					
					String s7 = selectedHouse.HouseId;
					outerobj.houseId = s7;
					String s8 = selectedHouse.HouseName;
					outerobj.houseName = s8;
					// The house step does not call onSelected here; the fragment's showPriceInput
					// carries on from this point.
					outerobj.showPriceInput();
					
				}
			
			}else{

				if(!(selectedConstruction == null)){
					
					String s9 = selectedConstruction.ConstructionId;
					outerobj.constructionId = s9;
					String s10 = selectedConstruction.ConstructionName;
					outerobj.constructionName = s10;
					SelectionListener selectionlistener2 = outerobj.callback;
					int i = outerobj.mode;
					String s11 = outerobj.constructionId;
					String s12 = outerobj.constructionName;
					String s13 = outerobj.buildingId;
					String s14 = outerobj.buildingName;
					// The construction step passes whatever building id and name the fragment
					// still holds from earlier choices.
					selectionlistener2.onSelected(i, s11, s12, s13, s14, null, null, null);
				
				}
			
			}
		
		}
	
	}

}

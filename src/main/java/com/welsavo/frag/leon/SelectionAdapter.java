/*
 * One adapter type for all three selection lists. Each row is a TextView inflated from
 * conlst_list_item, paired with a ListItemHolder that is also the row's click listener. bindView
 * checks each item's runtime type and stores the item in the matching holder field, so the click
 * can report the chosen item.
 */
package com.welsavo.frag.leon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.welsavo.R;
import com.welsavo.entities.leon.BuildingList.BuildingItem;
import com.welsavo.entities.leon.ConstructionList.ConstructionItem;
import com.welsavo.entities.leon.HouseList.HouseItem;

class SelectionAdapter<T> extends BaseListAdapter<T>
	
	{
	
	final LeonListFragment a;
	
		SelectionAdapter(LeonListFragment leonlistfragment)
		{
			
			super();
			a = leonlistfragment;
		
		}
		
	@Override
	protected View createView(ViewGroup viewgroup){
		
		// Inflated against the parent without attaching it, because the list view adds the row
		// itself.
		return LayoutInflater.from(a.getActivity()).inflate(R.layout.conlst_list_item, viewgroup, false);
	
	}
	
	@Override
	protected ViewHolder createHolder(View view){
		
		ListItemHolder listitemholder = new ListItemHolder(a);
		// The holder is the click listener, so there is one holder per created row, reused on
		// rebinding.
		view.setOnClickListener(listitemholder);
		return listitemholder;
	
	}
			
	@Override
	protected void bindView(int i, View view, ViewHolder viewholder){
			
		if(view != null){
			
			// The cast assumes the root of conlst_list_item is a TextView.
			TextView textview = (TextView)view;
			Object objItem = getItem(i);
			ListItemHolder listitemholder = (ListItemHolder)viewholder;
			
			if(objItem != null){
								
				if(objItem instanceof ConstructionItem){
					
					ConstructionItem constructionitem = (ConstructionItem)objItem;
					listitemholder.selectedConstruction = constructionitem;
					textview.setText(constructionitem.ConstructionName);
					
				}else if(objItem instanceof BuildingItem){
					
					BuildingItem builditem = (BuildingItem)objItem;
					listitemholder.selectedBuilding = builditem;
					textview.setText(builditem.BuildingName);
				
				}else if(objItem instanceof HouseItem){
					
					HouseItem houseitem = (HouseItem)objItem;
					listitemholder.selectedHouse = houseitem;
					textview.setText(houseitem.HouseName);
				
				}
			
			}else{
				
				// A null item clears the text but leaves the holder's fields, so a later click
				// still uses the item bound before.
				textview.setText("");

			}
	
		}
	
	}
		
}

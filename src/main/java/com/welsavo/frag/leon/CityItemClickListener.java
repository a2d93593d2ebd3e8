/*
 * Handles a tap in the city popup. It records the position as cityIndex, shows and stores that
 * city, then closes the popup and clears the field so the next showPopup builds a new one.
 */
package com.welsavo.frag.leon;

import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements AdapterView.OnItemClickListener{

    final AreaPickerFragment owner;

    CityItemClickListener(AreaPickerFragment owner){
        this.owner=owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        owner.cityIndex=position;
        owner.cityView.setText(owner.cities.get(position).cityName);
        owner.selectedCity=owner.cities.get(position);
        owner.popup.dismiss();
        owner.popup =null;

    }
}

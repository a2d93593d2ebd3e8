/*
 * Handles a tap in the province popup. It stores the province and its index, resets the city
 * choice, closes the popup, and loads that province's cities with a CityLoadTask.
 */
package com.welsavo.frag.leon;

import android.view.View;
import android.widget.AdapterView;

class PopupProvinceClickListener implements AdapterView.OnItemClickListener{

    final AreaPickerFragment owner;

    PopupProvinceClickListener(AreaPickerFragment owner){
        this.owner=owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        owner.provinceIndex=position;
        owner.provinceView.setText(owner.provinces.get(position).provinceName);
        // Clears the city text and choice. The old city list stays until the new load returns.
        owner.cityView.setText(null);
        owner.cityIndex = -1;
        owner.selectedProvince=owner.provinces.get(position);
        owner.popup.dismiss();
        owner.popup =null;

        // The province id is sent as the request code. If loadStage is still 0, the result picks
        // city 0; otherwise the user must choose a city.
        new CityLoadTask(owner,owner.getFragmentManager(),owner.getActivity(),owner.provinces.get(position).id).execute();
    }
}

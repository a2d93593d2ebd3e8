/*
 * Loads the provinces and store types for LeonApplyFragment. On a "0000" code it stores both lists
 * in the owner and feeds them to provinceAdapter and storeTypeAdapter; on any other code it toasts
 * the server message. While pageIndex is 1 it also selects the first province and starts a
 * CityRequestCallback for that province's id, which in turn picks the first city.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.LeonInfo;
import com.welsavo.entities.ProvinceInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.FinancingRequest;
import com.welsavo.util.ToastUtils;

public class ProvinceRequestCallback extends FinancingRequest {
	final LeonApplyFragment owner;

	public ProvinceRequestCallback(LeonApplyFragment owner,
			FragmentManager fm, Activity context) {
		super(fm, context);
		this.owner = owner;
	}
	@Override
    protected void handleSuccess(FragmentManager fm, Activity context,
                                 ReqResult<LeonInfo> response) {
        super.handleSuccess(fm, context, response);
        if (response.code.equals("0000")) {
        	owner. provinces = response.results.gridData;
        	owner. provinceAdapter.setItems(owner.provinces);
        	owner. storeTypes = response.results.gridData1;
        	owner. storeTypeAdapter.setMessageSources(owner. storeTypes);
        	 // This first-page step needs at least one province, because get(0) on an empty list
        	 // throws.
        	 if (owner.pageIndex == 1) {
     			owner.selectedProvince = ((ProvinceInfo) owner. provinces.get(0)).provinceName;
     			new CityRequestCallback(owner, owner.getFragmentManager(), owner.getActivity(), ((ProvinceInfo) owner.provinces.get(0)).id).execute();
     		} 
        } else {
        	ToastUtils.showToast(response.mes);
        }
    }

}

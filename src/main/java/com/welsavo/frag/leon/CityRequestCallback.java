/*
 * Handles the city-list reply for the province chosen in LeonApplyFragment: a "0000" code loads
 * the cities into the fragment's city adapter, and any other code toasts the server message. On
 * the first page it also selects the first city and writes "province-city" into the province text,
 * then advances pageIndex so this auto-selection happens once.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.CityInfo;
import com.welsavo.entities.LeonCityInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.ApplyCityListRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

public class CityRequestCallback extends ApplyCityListRequest {
	final LeonApplyFragment owner;
	public CityRequestCallback(LeonApplyFragment owner, FragmentManager fm,
			Activity context, String currentProvinceId) {
		super(fm, context, currentProvinceId);
		this.owner = owner;
	}
	@Override
    protected void handleSuccess(FragmentManager fm, Activity context,
                                 ReqResult<LeonCityInfo> response) {
        super.handleSuccess(fm, context, response);
        if (response.code.equals("0000")) {
        	ArrayList<CityInfo> ciArr = response.results.gridData;
        	 if(owner.cityAdapter!=null){
     			owner.cityAdapter.setCities(ciArr);
     		}else if (owner.cityAdapter != null) {
     			owner.cityAdapter.setCities(ciArr);
     		}
        	 // A null or empty city list skips this step. Example: selectedProvince "P" and first
        	 // city "C" give "P-C", and pageIndex goes from 1 to 2, so later city loads leave the
        	 // selection as it is.
        	 if (owner.pageIndex == 1 && owner.cityAdapter != null
        			 && ciArr != null && !ciArr.isEmpty()) {
     			owner.selectedCity = owner.cityAdapter.getCity(0).cityName;
     			owner.provinceText.setText(owner.selectedProvince + "-" + owner.selectedCity);
     			owner.pageIndex++;
     		} 
        } else {
        	ToastUtils.showToast(response.mes);
        }
    }

}

/*
 * Request for the cities of one province code. On success it stores the list in the owning
 * AreaPickerFragment and refreshes the city adapter; a response code other than "0000" only shows
 * a toast.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.leon.LPACityInfoObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.CityListRequest;
import com.welsavo.util.ToastUtils;

class CityLoadTask extends CityListRequest {

    final AreaPickerFragment owner;

    public CityLoadTask(AreaPickerFragment owner,FragmentManager fragmentManager, Activity activity, String code) {
        super(fragmentManager, activity, code);
        this.owner=owner;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<LPACityInfoObj> results) {
        if ("0000".equals(results.code)) {
            owner.cities = results.results.gridData;
            // Only the first load picks city 0 and advances loadStage to 1. Later loads leave
            // cityIndex at -1, as the province click set it. get(0) requires a non-empty list.
            if (owner.loadStage == 0) {
                owner.cityIndex = 0;
                owner.selectedCity = owner.cities.get(0);
                owner.cityView.setText(owner.selectedCity.cityName);
                owner.loadStage++;
            }
            owner.cityAdapter.setItems(owner.cities);
        } else {
            ToastUtils.showToast("获取对应城市失败，请重试");
        }
    }
}

/*
 * Request sent on submit with a city code and the entered name. On success it reads the current
 * province, city and name from AreaPickerFragment and passes them to the picker callback's
 * onConfirm. A response code of "0024" instead only shows a toast.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.leon.ConstructionList;
import com.welsavo.entities.leon.LPACityInfoObj;
import com.welsavo.entities.leon.LPAProvinceInfoObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.ConstructionListRequest;
import com.welsavo.util.ToastUtils;

class SubmitTask extends ConstructionListRequest {

    final AreaPickerFragment owner;

    public SubmitTask(AreaPickerFragment owner,FragmentManager fragmentManager, Activity activity, String cityId, String address) {
        super(fragmentManager, activity, cityId, address);
        this.owner=owner;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ConstructionList> results) {
        if ("0024".equals(results.code)) {
            ToastUtils.showToast("服务器繁忙,无法进行评估");
            return;
        }

        // The values are read when the reply arrives, not when the request was sent, so they
        // reflect the picker's state at that moment.
        LPAProvinceInfoObj.LPAProvinceGridData province = owner.provinces.get(owner.provinceIndex);
        LPACityInfoObj.LPACityGridData city = owner.cities.get(owner.cityIndex);
        String address = owner.nameInput.getText().toString();

        // The province is passed by its id and the city by its code.
        owner.callback.onConfirm(province.id,province.provinceName, city.code,city.cityName,address);
    }
}

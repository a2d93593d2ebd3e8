/*
 * Request for the province list. On success it stores the list in AreaPickerFragment and fills the
 * province adapter; on the first load it also selects province 0 and chains a CityLoadTask for it.
 * A response code other than "0000" only shows a toast.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.leon.LPAProvinceInfoObj;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.ProvinceListRequest;
import com.welsavo.util.ToastUtils;

class ProvinceLoadTask extends ProvinceListRequest{

    final AreaPickerFragment owner;

    public ProvinceLoadTask(AreaPickerFragment owner,FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager, activity);
        this.owner=owner;

        // While loadStage is 0, the progress callback is set to null. The cast picks the
        // ProgressCallback overload of setProgressCallback.
        if (owner.loadStage == 0) {
            setProgressCallback((ProgressCallback) null);
        }
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<LPAProvinceInfoObj> results) {
        if ("0000".equals(results.code)) {
            owner.provinces = results.results.gridData;
            // loadStage stays 0 here and becomes 1 only in CityLoadTask, so the chained city load
            // also selects its first item. get(0) requires a non-empty list.
            if (owner.loadStage == 0) {
                owner.provinceIndex = 0;
                owner.selectedProvince = owner.provinces.get(owner.provinceIndex);
                owner.provinceView.setText(owner.selectedProvince.provinceName);

                new CityLoadTask(owner,owner.getFragmentManager(),owner.getActivity(),owner.selectedProvince.id).execute();
            }
            owner.provinceAdapter.setItems(owner.provinces);
        } else {
            ToastUtils.showToast("获取省份失败，请返回重试");
        }
    }

}

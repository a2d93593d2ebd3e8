/*
 * Runs the house-price request for the property assessment screen with the full location chain the
 * user picked, and hands the first price row back to that screen. On any other reply code it only
 * shows the server's message as a toast.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.leon.HousePrice;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.HousePriceRequest;
import com.welsavo.util.ToastUtils;

class HousePriceTask extends HousePriceRequest {

    final PropertyAssessment assessment;

    HousePriceTask(PropertyAssessment assessment, FragmentManager fragmentManager, Activity activity, String provinceName, String cityName, String constructionName, String buildingName,
                   String houseName, String cityCode, String provinceCode, String constructionId, String buildingId, String houseId, String area) {
        super(fragmentManager, activity, provinceName, cityName, constructionName, buildingName, houseName, cityCode, provinceCode, constructionId, buildingId, houseId, area);
        this.assessment = assessment;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity context, ReqResult<HousePrice> result) {
        // Only code "0000" counts as success. The result is read as a grid of price rows and only
        // index 0 is shown, so the grid must hold at least one row.
        if ("0000".equals(result.code)) {
            HousePrice.HousePirceItem price = result.results.gridData.get(0);
            this.assessment.showHousePriceFragment(price);
            return;
        }
        ToastUtils.showToast(result.mes);
    }
}

/*
 * Loads home page data for HomeFragment3 and keeps a JSON copy in shared preferences under
 * "homeVoStr". A "0000" result replaces the fragment's homeData, caches it, and refreshes the
 * header with false. Other codes only toast the message. On a network error, the cached JSON, when
 * present, is parsed back through HomeVoCacheTypeToken and the header is refreshed with true.
 * Retries are disabled.
 */
package com.welsavo.frag.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.App;
import com.welsavo.entities.home.HomeVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.home.HomeInfoRequest;
import com.welsavo.util.GsonUtils;
import com.welsavo.util.ToastUtils;

import java.lang.reflect.Type;

class HomeDataCallback extends HomeInfoRequest {

    final HomeFragment3 homeFragment;

    @Override
    public void handleError(HttpException arg0, String arg1) {
        super.handleError(arg0, arg1);
        String homeVoString = App.getPrefs().getString("homeVoStr", "");
        if (!"".equals(homeVoString)) {
            Type voType = new HomeVoCacheTypeToken(this).getType();
            homeFragment.homeData = GsonUtils.getGson().fromJson(homeVoString, voType);
            homeFragment.updateHeader(true);
        }
    }

    public HomeDataCallback(HomeFragment3 homeFragment, FragmentManager fm) {
        super(fm, homeFragment.getActivity());
        this.homeFragment = homeFragment;
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity requester,
                                 ReqResult<HomeVo> result) {
        if ("0000".equals(result.code)) {
            SharedPreferences.Editor editor = App.getPrefs().edit();
            homeFragment.homeData = result.results;
            // homeData is already assigned above. If serializing or committing fails, the new data
            // stays in place but the header refresh is skipped.
            try {
                editor.putString("homeVoStr", GsonUtils.getGson().toJson(homeFragment.homeData));
                editor.commit();
                homeFragment.updateHeader(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
}

/*
 * Concrete TypeToken subclass that captures ReqResult<ArrayList<NetAASInfoObj>> for Gson when
 * decoding province list replies; owner keeps the ProvinceListRequest that made it.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;

class ProvinceListRequestType extends TypeToken<ReqResult<ArrayList<NetAASInfoObj>>> {
    final ProvinceListRequest owner;

    ProvinceListRequestType(ProvinceListRequest provinceListRequest) {
        this.owner = provinceListRequest;
    }
}

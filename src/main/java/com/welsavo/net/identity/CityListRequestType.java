/*
 * Concrete TypeToken subclass that captures ReqResult<ArrayList<NetAASInfoObj>> for Gson when
 * decoding city list replies; owner keeps the creating request.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;

class CityListRequestType extends TypeToken<ReqResult<ArrayList<NetAASInfoObj>>> {
    final CityListRequest owner;

    CityListRequestType(CityListRequest cityListRequest) {
        this.owner = cityListRequest;
    }
}

/*
 * Gives Gson the full type ReqResult<BuildingList> through a TypeToken subclass and holds the
 * request that made it.
 */
package com.welsavo.net.financing;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.leon.BuildingList;
import com.welsavo.net.ReqResult;

class BuildingListTypeToken extends TypeToken<ReqResult<BuildingList>>  {
    final BuildingListRequest request;

    BuildingListTypeToken(BuildingListRequest request) {
        this.request = request;
    }
}

/*
 * TypeToken subclass that captures ReqResult<String> for Gson; owner keeps the
 * SaveRecommendRequest that created it.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class SaveRecommendRequestType extends TypeToken<ReqResult<String>> {
    final SaveRecommendRequest owner;

    SaveRecommendRequestType(SaveRecommendRequest saveRecommendRequest) {
        this.owner = saveRecommendRequest;
    }
}

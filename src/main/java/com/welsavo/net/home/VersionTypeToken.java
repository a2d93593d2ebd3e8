/*
 * Holds ReqResult<VersionVo> as a full generic type in a TypeToken subclass, with its request.
 */
package com.welsavo.net.home;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.home.VersionVo;
import com.welsavo.net.ReqResult;

class VersionTypeToken extends TypeToken<ReqResult<VersionVo>> {

    final VersionRequest request;

    VersionTypeToken(VersionRequest request) {
        this.request = request;
    }
}

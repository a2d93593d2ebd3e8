/*
 * Supplies Gson with the full generic type ReqResult<HomeVo> through a subclass and holds its
 * request.
 */
package com.welsavo.net.home;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.home.HomeVo;
import com.welsavo.net.ReqResult;

/**
 * @des: 响应数据类型
 */

class HomeInfoTypeToken extends TypeToken<ReqResult<HomeVo>> {
    final HomeInfoRequest request;

    HomeInfoTypeToken(HomeInfoRequest request) {
        this.request = request;
    }
}

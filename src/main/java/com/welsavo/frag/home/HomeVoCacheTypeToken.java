/*
 * A Gson TypeToken subclass that captures HomeVo, so HomeDataCallback can parse the cached home
 * JSON.
 */
package com.welsavo.frag.home;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.home.HomeVo;

class HomeVoCacheTypeToken extends TypeToken<HomeVo> {

    final HomeDataCallback dataCallback;

    HomeVoCacheTypeToken(HomeDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }
}

/*
 * Subclasses TypeToken so that getType() returns the parameterized ReqResult<RegisterInit>, which
 * RegisterInitRequest hands to Gson when parsing its reply.
 */
package com.welsavo.net.account;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.RegisterInit;
import com.welsavo.net.ReqResult;

/** 继承TypeToken ************************************/
class RegisterInitTypeToken extends TypeToken<ReqResult<RegisterInit>> {

    /** 进行持有网络访问类的引用  */
    final RegisterInitRequest request ;

    RegisterInitTypeToken(RegisterInitRequest request) {
        this.request = request ;
    }
}

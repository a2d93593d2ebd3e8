/*
 * Concrete TypeToken subclass that captures ReqResult<ImgCodeObj> for Gson; owner keeps the
 * request that created it.
 */
package com.welsavo.net.findpwd;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.findpwd.ImgCodeObj;
import com.welsavo.net.ReqResult;

class ForgetPwdImgCodeType extends TypeToken<ReqResult<ImgCodeObj>> {
    final ForgetPwdImgCode owner;

    ForgetPwdImgCodeType(ForgetPwdImgCode forgetPwdImgCode) {
        this.owner = forgetPwdImgCode;
    }
}

/*
 * Concrete TypeToken subclass that captures ReqResult<NetFwd1Obj> for Gson; owner holds the
 * step-one request that built it.
 */
package com.welsavo.net.findpwd;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.findpwd.NetFwd1Obj;
import com.welsavo.net.ReqResult;

class ForgetPwdStepOneType extends TypeToken<ReqResult<NetFwd1Obj>> {
    final ForgetPwdStepOne owner;

    ForgetPwdStepOneType(ForgetPwdStepOne forgetPwdStepOne) {
        this.owner = forgetPwdStepOne;
    }

}

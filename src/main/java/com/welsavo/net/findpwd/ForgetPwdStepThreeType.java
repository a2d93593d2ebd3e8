/*
 * TypeToken subclass that captures ReqResult<String> for Gson; owner keeps the step-three request
 * that built it.
 */
package com.welsavo.net.findpwd;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class ForgetPwdStepThreeType extends TypeToken<ReqResult<String>> {
    final ForgetPwdStepThree owner;

    ForgetPwdStepThreeType(ForgetPwdStepThree forgetPwdStepThree) {
        this.owner = forgetPwdStepThree;
    }
}

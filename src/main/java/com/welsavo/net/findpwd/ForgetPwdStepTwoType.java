/*
 * TypeToken subclass that captures ReqResult<String> for Gson; owner references the step-two
 * request.
 */
package com.welsavo.net.findpwd;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class ForgetPwdStepTwoType extends TypeToken<ReqResult<String>> {
    final ForgetPwdStepTwo owner;

    ForgetPwdStepTwoType(ForgetPwdStepTwo forgetPwdStepTwo) {
        this.owner = forgetPwdStepTwo;
    }
}

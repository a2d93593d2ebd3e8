/*
 * TypeToken subclass that captures ReqResult<String> for Gson; owner keeps the SaveOpenBankRequest
 * that built it.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.net.ReqResult;

class SaveOpenBankRequestType extends TypeToken<ReqResult<String>> {
    final SaveOpenBankRequest owner;

    SaveOpenBankRequestType(SaveOpenBankRequest saveOpenBankRequest) {
        this.owner = saveOpenBankRequest;
    }
}

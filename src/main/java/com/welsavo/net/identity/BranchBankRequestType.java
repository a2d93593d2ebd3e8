/*
 * Concrete TypeToken subclass that captures ReqResult<ArrayList<NetAASInfoObj>> for Gson when
 * decoding branch-bank list replies; owner keeps the creating request.
 */
package com.welsavo.net.identity;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;

class BranchBankRequestType extends TypeToken<ReqResult<ArrayList<NetAASInfoObj>>> {
    final BranchBankRequest owner;

    BranchBankRequestType(BranchBankRequest branchBankRequest) {
        this.owner = branchBankRequest;
    }
}

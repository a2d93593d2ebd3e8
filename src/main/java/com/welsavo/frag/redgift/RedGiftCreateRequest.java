/*
 * Saves a gift for a promotion. After the base class's success handling, a "0000" code stores the
 * created gift on the activity and starts sharing, and any other code shows the server message.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.RedGiftCreate;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.SaveInviteRedGiftRequest;
import com.welsavo.util.ToastUtils;

class RedGiftCreateRequest extends SaveInviteRedGiftRequest {
    final ActivityRedGift gift;

    public RedGiftCreateRequest(final ActivityRedGift gift, FragmentManager manager, Activity activity) {
        super(manager, activity);
        this.gift = gift;
    }

    @Override
    protected void handleSuccess(final FragmentManager fragmentManager, final Activity context,
            final ReqResult<RedGiftCreate> result) {
        super.handleSuccess(fragmentManager, context, result);

        if ("0000".equals(result.code)) {
            // gift is the activity here, so this sets the activity's own gift field before
            // shareGift runs.
            gift.gift = result.results;
            gift.shareGift();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
}

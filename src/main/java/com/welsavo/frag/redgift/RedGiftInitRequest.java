/*
 * Sends the init request. After the base class's success handling, a "0000" code shows the result
 * dialog and any other code shows the server message.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.RedGIftInit;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.UpdateConvertRequest;
import com.welsavo.util.ToastUtils;

class RedGiftInitRequest extends UpdateConvertRequest {
    final ActivityRedGift gift;

    private String giftId;
    private String giftType;

    public RedGiftInitRequest(final ActivityRedGift gift, FragmentManager manager, Activity activity,
            String giftId, String giftType) {
        super(manager, activity);
        this.gift = gift;
        this.giftId = giftId;
        this.giftType = giftType;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity context, ReqResult<RedGIftInit> result) {
        super.handleSuccess(fragmentManager, context, result);
        if ("0000".equals(result.code)) {
            App.redGiftShowing = true;
            // Stored in presenter so that DialogCloseListener and DismissDialogTask can later
            // dismiss and clear it; giftId and giftType arrive as the dialog's giftId and
            // realMoney.
            gift.presenter = new RedGiftResultDialog(gift, gift.context, R.style.dialog_style, giftId, giftType);
            gift.presenter.show();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
}

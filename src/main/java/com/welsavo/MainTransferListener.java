/*
 * Opens the transfer zone screen for a list item tapped on the main screen. Refresh requests are
 * ignored.
 */
package com.welsavo;

import android.content.Intent;
import android.os.Bundle;

import com.welsavo.entities.TransferZoneList;
import com.welsavo.frag.home.TransferListCallback;
import com.welsavo.frag.home.TransferZoneActivity;
import com.welsavo.util.ActivityUtils;

class MainTransferListener implements TransferListCallback {

    final MainActivity mainActivity;

    MainTransferListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onRefreshRequest() {
    }

    @Override
    public void onItemSelected(TransferZoneList value) {
        Intent it = new Intent();
        it.setClass(this.mainActivity, TransferZoneActivity.class);
        Bundle b = new Bundle();
        // The whole item travels as a Serializable under the key "item", so TransferZoneList must
        // implement Serializable.
        b.putSerializable("item", value);
        it.putExtras(b);
        ActivityUtils.startActivityForward(this.mainActivity, it);
    }
}

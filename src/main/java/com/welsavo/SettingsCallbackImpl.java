/*
 * The Refreshable passed to the main settings fragment; it keeps the SettingActivity that created
 * it in host.
 */
package com.welsavo;

import com.welsavo.frag.set.Refreshable;

class SettingsCallbackImpl implements Refreshable {
    final SettingActivity host;

    SettingsCallbackImpl(SettingActivity host) {
        this.host = host;
    }

    @Override
    public void refresh() {
    }
}

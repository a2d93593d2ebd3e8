/*
 * Performs the version check for MainActivity. On code "0000" it saves the version info, sets
 * App.needsUpdate when isLatest is not "0", starts the Umeng update check and attaches a dialog
 * listener. Retries are turned off.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.entities.home.VersionVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.home.VersionRequest;
import com.umeng.update.UmengUpdateAgent;

class VersionCheckTask extends VersionRequest {

    final MainActivity mainActivity;

    public VersionCheckTask(MainActivity mainActivity, FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager, activity);
        this.mainActivity = mainActivity;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity context, ReqResult<VersionVo> result) {
        if ("0000".equals(result.code)) {
            // Stored on MainActivity so that VersionDialogListener can read isLatest when a dialog
            // button is pressed.
            mainActivity.versionInfo = result.results;
            if (!"0".equals(mainActivity.versionInfo.isLatest)) {
                App.needsUpdate = true;
            }
            UmengUpdateAgent.update(mainActivity);
            UmengUpdateAgent.setDialogListener(new VersionDialogListener(this));
        }
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    public HttpHandler<String> execute() {
        return null;
    }
}

/*
 * Reacts to Umeng update dialog buttons through the task's MainActivity. Statuses 6 and 7 can end
 * the app, and every other status is ignored.
 */
package com.welsavo;

import com.umeng.update.UmengDialogButtonListener;

class VersionDialogListener implements UmengDialogButtonListener {

    final VersionCheckTask task;

    VersionDialogListener(VersionCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(int status) {
        switch (status) {
            case 6:
            case 7:
                // a forced update ("2") that was not accepted closes the app
                if (task.mainActivity.versionInfo != null && "2".equals(task.mainActivity.versionInfo.isLatest)) {
                    BaseActivity.exitApp();
                }
                break;
            default:
                break;
        }
    }
}

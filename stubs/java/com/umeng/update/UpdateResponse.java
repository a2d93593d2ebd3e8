// Stand-in for the Umeng update SDK (com.umeng.update), written from the app's calls.
package com.umeng.update;

/**
 * The release an update check found: its version and notes. The app only passes it on (to
 * showUpdateDialog), which shows them.
 */
public class UpdateResponse {
    public final String version;
    public final String updateLog;

    public UpdateResponse(String version, String updateLog) {
        this.version = version;
        this.updateLog = updateLog;
    }
}

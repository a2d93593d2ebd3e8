// Stand-in for the Umeng update SDK (com.umeng.update), written from the app's calls.
package com.umeng.update;

/**
 * The release an update check found. The app only passes it on (to showUpdateDialog), so it
 * carries nothing; a test creates one and hands it to UmengUpdateAgent.setPendingResponse.
 */
public class UpdateResponse {
    public UpdateResponse() {
    }
}

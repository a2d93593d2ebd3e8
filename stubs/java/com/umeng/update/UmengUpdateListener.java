// Stand-in for the Umeng update SDK (com.umeng.update), written from the app's calls.
package com.umeng.update;

/**
 * Receives the result of UmengUpdateAgent.update. The app reads status 0 as "has update",
 * 1 as "no update", 2 as "not on wifi" and 3 as "time out".
 */
public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}

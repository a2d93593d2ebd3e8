// Stand-in for the Umeng social share SDK (com.umeng.socialize), written from the app's calls.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
    public QQShareContent() {
    }
}

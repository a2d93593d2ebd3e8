// Stand-in for the Umeng social share SDK (com.umeng.socialize), written from the app's calls.
package com.umeng.socialize.sso;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

/** Adds QZone to the share panel. */
public class QZoneSsoHandler {

    private final String appId;
    private final String appKey;

    public QZoneSsoHandler(Context context, String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void addToSocialSDK() {
        SocializeConfig.getSocializeConfig().addPlatform(SHARE_MEDIA.QZONE);
    }
}

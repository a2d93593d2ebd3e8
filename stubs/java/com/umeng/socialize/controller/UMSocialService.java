// Stand-in for the Umeng social share SDK (com.umeng.socialize), written from the app's calls.
// Nothing is sent anywhere: the content is only stored, and a share reports success.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMediaObject;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class UMSocialService {

    private static final int CODE_SUCCESS = 200;

    private final SocializeEntity entity = new SocializeEntity();
    private final List<SnsPostListener> listeners = new CopyOnWriteArrayList<>();

    private String shareContent;
    /** The last media of each kind (image, WeChat content, QQ content, ...). */
    private final Map<Class<?>, UMediaObject> shareMedia = new LinkedHashMap<>();
    private final Map<SHARE_MEDIA, String> appWebSites = new EnumMap<>(SHARE_MEDIA.class);

    UMSocialService() {
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    public void setShareMedia(UMediaObject media) {
        if (media != null) shareMedia.put(media.getClass(), media);
    }

    public void setAppWebSite(SHARE_MEDIA platform, String url) {
        appWebSites.put(platform, url);
    }

    public SocializeConfig getConfig() {
        return SocializeConfig.getSocializeConfig();
    }

    public void registerListener(SnsPostListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterListener(SnsPostListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stands for the share panel with the user picking its first platform: later on the main
     * thread, every listener registered by then gets onStart, then onComplete(platform, 200,
     * entity). An empty panel reports nothing.
     */
    public void openShare(Activity activity, boolean forceLogin) {
        final SHARE_MEDIA platform = getConfig().firstPlatform();
        if (platform == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (SnsPostListener l : listeners) l.onStart();
            for (SnsPostListener l : listeners) l.onComplete(platform, CODE_SUCCESS, entity);
        });
    }
}

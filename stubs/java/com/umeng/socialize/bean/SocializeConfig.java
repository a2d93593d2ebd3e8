// Stand-in for the Umeng social share SDK (com.umeng.socialize), written from the app's calls.
package com.umeng.socialize.bean;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The share panel's platforms, shared by every share service: platform handlers add theirs
 * (addToSocialSDK), the app removes some (getConfig().removePlatform).
 */
public final class SocializeConfig {

    private static final SocializeConfig INSTANCE = new SocializeConfig();

    private final Set<SHARE_MEDIA> added = new LinkedHashSet<>();
    private final Set<SHARE_MEDIA> removed = new LinkedHashSet<>();

    private SocializeConfig() {
    }

    public static SocializeConfig getSocializeConfig() {
        return INSTANCE;
    }

    public synchronized void removePlatform(SHARE_MEDIA... platforms) {
        if (platforms == null) return;
        for (SHARE_MEDIA p : platforms) {
            if (p != null) removed.add(p);
        }
    }

    /** Used by the platform handlers' addToSocialSDK. */
    public synchronized void addPlatform(SHARE_MEDIA platform) {
        if (platform != null) added.add(platform);
    }

    /** First platform on the panel (added first, not removed), or null when the panel is empty. */
    public synchronized SHARE_MEDIA firstPlatform() {
        for (SHARE_MEDIA p : added) {
            if (!removed.contains(p)) return p;
        }
        return null;
    }
}

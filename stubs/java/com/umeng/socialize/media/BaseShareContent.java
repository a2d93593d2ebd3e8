// Stand-in for the Umeng social share SDK (com.umeng.socialize), written from the app's calls.
package com.umeng.socialize.media;

/** Common part of the per-platform share contents (WeChat, Moments, QQ, QZone); only stored. */
public abstract class BaseShareContent implements UMediaObject {

    private String shareContent;
    private String title;
    private String targetUrl;
    private UMImage shareImage;

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }
}

// Stand-in for the Umeng social share SDK (com.umeng.socialize), written from the app's calls.
package com.umeng.socialize.bean;

/**
 * The share entity handed to SnsPostListener.onComplete; each share service owns one. The app
 * reads nothing from it.
 */
public class SocializeEntity {
    public SocializeEntity() {
    }
}

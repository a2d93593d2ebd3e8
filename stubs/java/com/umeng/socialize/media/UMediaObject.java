// Stand-in for the Umeng social share SDK (com.umeng.socialize), written from the app's calls.
package com.umeng.socialize.media;

/** Anything UMSocialService.setShareMedia accepts: an image or a platform's share content. */
public interface UMediaObject {
}

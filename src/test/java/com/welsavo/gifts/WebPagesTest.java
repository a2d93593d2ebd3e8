/*
 * Builds three activities with Robolectric and checks what they hand to the web and share layers.
 * The tests cover the invite-register WebView's first URL, the declaration page's injected script
 * with its "myobject" bridge, and the share listener events after MainActivity.onCreate configures
 * the Umeng service. Each test builds its own activity, and none uses the stub server.
 */
package com.welsavo.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.welsavo.DeclareActivity;
import com.welsavo.InviteRegisterActivity;
import com.welsavo.MainActivity;
import com.welsavo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The invite-register and declaration pages, and the share setup. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void inviteRegisterPageLoadsTheInvitePage() {
        InviteRegisterActivity a = Robolectric.buildActivity(InviteRegisterActivity.class).setup().get();
        WebView web = a.findViewById(R.id.webview);
        // No invite id is put in the intent, so the inviteId query parameter ends empty.
        assertEquals("http://www.invite.example/micro/microDivRegedit.jsp?inviteId=", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void declarationPageClosesFromItsInjectedHook() throws Exception {
        DeclareActivity a = Robolectric.buildActivity(DeclareActivity.class).setup().get();
        WebView web = a.findViewById(R.id.wv_declare);
        // Robolectric does not run the page, so calling onPageFinished by hand is what makes the
        // activity inject its javascript: hook, which then becomes the last loaded URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        String hook = shadowOf(web).getLastLoadedUrl();
        assertTrue(hook, hook.startsWith("javascript:") && hook.contains("myobject.closeSelf()"));

        // what the page's script reaches through the "myobject" bridge
        Object bridge = shadowOf(web).getJavascriptInterface("myobject");
        Method closeSelf = bridge.getClass().getMethod("closeSelf");
        // From API 17 on, page script sees only methods annotated with @JavascriptInterface, so
        // the annotation is checked before the method is invoked by reflection.
        assertNotNull(closeSelf.getAnnotation(JavascriptInterface.class));
        closeSelf.invoke(bridge);
        assertTrue(a.isFinishing());
    }

    @Test
    public void mainActivitySetsUpSharingToWeChat() {
        // the share setup is part of MainActivity.onCreate
        Robolectric.buildActivity(MainActivity.class).create();
        // Only create() has run, so the share setup in onCreate is all the service has been given;
        // idling lets work it posted finish.
        ShadowLooper.idleMainLooper();
        UMSocialService service = UMServiceFactory.getUMSocialService("com.umeng.share");
        List<String> results = new ArrayList<>();
        service.registerListener(new SnsPostListener() {
            @Override public void onStart() { results.add("start"); }
            @Override public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
                results.add(platform + " " + eCode);
            }
        });
        // With a null activity the listener still receives onStart and then onComplete with WEIXIN
        // and code 200, which is the order the string records.
        service.openShare(null, false);
        ShadowLooper.idleMainLooper();
        assertEquals("[start, WEIXIN 200]", results.toString());
    }
}

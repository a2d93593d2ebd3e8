// Stand-in for the Umeng social share SDK (com.umeng.socialize), written from the app's calls.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** Base of the app's WeChat callback activity (wxapi.WXEntryActivity); a plain Activity. */
public class WXCallbackActivity extends Activity {
}

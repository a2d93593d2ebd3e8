// Stand-in for the Umeng analytics SDK (com.umeng.analytics), written from the app's calls.
// Analytics is not rebuilt here: every call is a no-op.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    /** Called from BaseActivity.onResume; records nothing. */
    public static void onResume(Context context) {
    }

    /** Called from BaseActivity.onPause; records nothing. */
    public static void onPause(Context context) {
    }
}

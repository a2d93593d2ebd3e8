/*
 * Activity that hosts SecurityVerifyFragment for real-name verification and then decides where the
 * user goes next. start and startForResult differ in the start_type extra (0 or 1) and in whether
 * the caller gets a result. Both carry a pipe value. finishWithResult sets a result only for
 * start_type 1. With PIPE_SHOP it then just closes; with any other pipe it closes the other
 * activities and opens MainActivity with 5.
 */
package com.welsavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welsavo.frag.bankauth.AuthStepCallback;
import com.welsavo.frag.bankauth.SecurityVerifyFragment;
import com.welsavo.util.ActivityUtils;
import com.utils.FragmentUtil;

public class RealNameAuthentication extends BaseActivity {
    public static final String TAG = RealNameAuthentication.class.getSimpleName();
    public static final String START_ACTION = "com.welsavo.RealNameAuthenticationAct.start_action";

    /**
     * Routing values read back in finishWithResult, which checks only for PIPE_SHOP and sends
     * every other value down the MainActivity path.
     */
    public static final int PIPE_DEFAULT = 257;
    public static final int PIPE_SHOP = 258;

    private static final String KEY_PIPE = "pipe";
    private static final String KEY_START_TYPE = "start_type";

    /**
     * PIPE_DEFAULT lasts only while getIntent returns null. With an intent, a missing pipe extra
     * gives PIPE_SHOP.
     */
    private int pipe = PIPE_DEFAULT;
    /**
     * 1 means the caller used startForResult and is waiting for RESULT_OK or RESULT_CANCELED; 0
     * means no result is set.
     */
    private int startType = 0;

    private SecurityVerifyFragment verifyFragment;

    /**
     * Handed to the verification fragment. RealNameAuthListener holds this activity, and
     * finishWithResult is package-visible.
     */
    private AuthStepCallback authCallback = new RealNameAuthListener(this);

    public static void start(Activity activity, int pipe) {
        Intent intent = new Intent();
        intent.setAction(START_ACTION);
        intent.putExtra(KEY_PIPE, pipe);
        intent.putExtra(KEY_START_TYPE, 0);
        // Opened with the ActivityUtils forward transition; the startForResult variant uses plain
        // startActivityForResult so that a result can come back.
        ActivityUtils.startActivityForward(activity, intent);
    }

    public static void startForResult(Activity activity, int pipe, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(START_ACTION);
        intent.putExtra(KEY_PIPE, pipe);
        intent.putExtra(KEY_START_TYPE, 1);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_container);
        parseIntent();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            pipe = intent.getIntExtra(KEY_PIPE, PIPE_SHOP);
            startType = intent.getIntExtra(KEY_START_TYPE, 0);

            showVerifyFragment();
        }
    }

    private void showVerifyFragment() {
        // Created once and then reused.
        if (verifyFragment == null) {
            verifyFragment = SecurityVerifyFragment.newInstance(authCallback);
        }

        FragmentUtil.showFragmentInContainer(getSupportFragmentManager(),
                verifyFragment, R.id.act_content, TAG);
    }

    final void finishWithResult(boolean authenticated) {
        if (startType == 1) {
            // The result is set before finishing so that the caller's onActivityResult sees it.
            if (authenticated) {
                setResult(RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }

        }
        if (pipe == PIPE_SHOP) {
            ActivityUtils.finishActivityBackward(this);
        } else {
            // Every other activity is closed and MainActivity is opened with 5 before this screen
            // finishes with the backward transition.
            App.finishOtherActivities(this);
            MainActivity.start(this, 5);
            ActivityUtils.finishActivityBackward(this);
        }
    }
}

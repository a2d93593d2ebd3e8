/*
 * Starts or finishes an activity, then calls overridePendingTransition with a pair of animation
 * resources chosen by direction, so callers get the matching transition in one call. Most methods
 * first return without doing anything when the activity is null or already finishing.
 */
package com.welsavo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welsavo.R;

public class ActivityUtils {
    public static void startActivityForward(Activity activity, Intent intent) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(intent);
        // overridePendingTransition applies to the start or finish just before it, so it must come
        // right after startActivity.
        activity.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    public static void startActivityBackward(Activity activity, Intent intent) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }
    
    public static void finishActivityForward(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.finish();
        // Finishing forward pairs activity_close_exit with dialog_exit instead of the backward
        // pair used by finishActivityBackward.
        activity.overridePendingTransition(R.anim.activity_close_exit, R.anim.dialog_exit);
    }
    
    /**
     * Any Context that isn't an Activity starts nothing, because overridePendingTransition exists
     * only on Activity.
     */
    public static void startActivityForward(Context context, Intent intent) {
        if (context == null || !(context instanceof Activity) || ((Activity)context).isFinishing()) {
            return;
        }
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
    }

    /**
     * No guard here: the activity must be non-null, and it is finished even if already finishing.
     */
    public static void finishActivityBackward(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.activity_just_alpha,
                R.anim.activity_close_exit_backward);
    }
}

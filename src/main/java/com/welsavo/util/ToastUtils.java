/*
 * Shows messages through one shared Toast kept in a static field, so a new message replaces the
 * text of the current toast instead of queuing another. cancelToast posts CancelToastTask on a
 * static Handler, which cancels that same toast shortly after. The Handler is created when the
 * class loads and runs its work on that thread's Looper.
 */
package com.welsavo.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.welsavo.App;

/**
 * toast 工具类 展示提示后 可以马上取消
 * 
 */
public class ToastUtils {

    static Toast toast;

    private static Handler handler = new Handler();
    // 取消当前的 toast
    private static Runnable cancelToastRunnable = new CancelToastTask();

    public static void showToast(Context context, String text, int duration) {
        if (context == null) {
            context = App.getInstance();
        }
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(text)) {
            if (toast != null) {
                // A reused toast keeps its original context and duration; duration counts only on
                // the first call.
                toast.setText(text);
            } else {
                toast = Toast.makeText(context, text, duration);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void cancelToast() {
        handler.removeCallbacks(cancelToastRunnable);
        // Removing first means repeated calls leave one pending cancel.
        handler.postDelayed(cancelToastRunnable, 1L);
    }

    public static void showToast(Context context, int resId, int duration) {
        // The string is resolved through the App instance's resources, not the passed context.
        String text = App.getInstance().getResources().getString(resId);
        showToast(context, text, duration);
    }

    public static void showToast(final String text) {
        showToast(App.getInstance(), text, Toast.LENGTH_LONG);
    }

    public static void showToast(final int resId) {
        showToast(App.getInstance(), resId, Toast.LENGTH_LONG);
    }
}

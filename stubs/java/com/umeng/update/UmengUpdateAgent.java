// Stand-in for the Umeng update SDK (com.umeng.update), written from the app's calls.
// update(Context) answers from the stand-in server's newest version (stubserver.State, the
// record vistuser/login/getVersion.html answers from), compared with the app's versionCode.
package com.umeng.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import stubserver.State;

public final class UmengUpdateAgent {

    /** Statuses reported to UmengUpdateListener. */
    private static final int STATUS_HAS_UPDATE = 0;
    private static final int STATUS_NO_UPDATE = 1;

    /** Statuses reported to UmengDialogButtonListener by the update dialog's buttons. */
    private static final int BUTTON_UPDATE = 5;
    private static final int BUTTON_IGNORE = 6;
    private static final int BUTTON_LATER = 7;

    private static String appkey;
    private static boolean updateOnlyWifi = true;
    private static UmengUpdateListener updateListener;
    private static UmengDialogButtonListener dialogListener;

    private UmengUpdateAgent() {
    }

    public static void setAppkey(String key) {
        appkey = key;
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setDialogListener(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    /**
     * Checks for an update. The answer arrives later on the main thread, as a network answer
     * would: status 0 with the newest version when it is above the app's versionCode, else
     * status 1 ("no update") with a null response. With no update listener registered, an
     * update opens the update dialog.
     */
    public static void update(final Context context) {
        final UpdateResponse response = newerVersion(context);
        final UmengUpdateListener listener = updateListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onUpdateReturned(response != null ? STATUS_HAS_UPDATE : STATUS_NO_UPDATE, response);
            } else if (response != null) {
                showUpdateDialog(context, response);
            }
        });
    }

    /** The server's newest version, or null when it is not above the installed versionCode. */
    private static UpdateResponse newerVersion(Context context) {
        String latest = State.latestVersionNo;
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return Long.parseLong(latest) > installed ? new UpdateResponse(latest, State.latestVersionRemark) : null;
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return null;
        }
    }

    /**
     * Shows a plain update dialog on an activity, with the version and its notes. Its buttons
     * only report to the dialog listener (5 update, 6 ignore, 7 later); nothing is downloaded.
     */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(response.version + "\n" + response.updateLog)
                .setCancelable(false)
                .setPositiveButton("立即更新", (d, which) -> reportButton(BUTTON_UPDATE))
                .setNeutralButton("忽略该版", (d, which) -> reportButton(BUTTON_IGNORE))
                .setNegativeButton("以后再说", (d, which) -> reportButton(BUTTON_LATER))
                .show();
    }

    private static void reportButton(int status) {
        UmengDialogButtonListener listener = dialogListener;
        if (listener != null) {
            listener.onClick(status);
        }
    }
}

/*
 * Contract the request callbacks use to show, update and dismiss a progress indicator, and to
 * reach its activity.
 */
package com.welsavo.net;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public interface ProgressCallback {

    public void show(FragmentManager fragmentManager);

    public void onProgress(long total, long current);

    public void dismiss();

    public Activity getActivity();
}

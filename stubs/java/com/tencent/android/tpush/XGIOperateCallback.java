// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush), written from the app's calls.
package com.tencent.android.tpush;

/** Told how a push registration ended. */
public interface XGIOperateCallback {
    void onSuccess(Object token, int flag);

    void onFail(Object token, int errCode, String msg);
}

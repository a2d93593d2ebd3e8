/*
 * Click handler that asks the server to delete the current auto-bid task. It sends the logged-in
 * user's session values, or empty strings when no user is set, adds the task number, and hands
 * everything to AutoListRequest2, which reports success through the fragment's callback.
 */
package com.welsavo.frag.autobid;

import android.view.View;

import com.welsavo.App;

import java.util.HashMap;

/**
 * 操作按钮监听，处理用户点击按钮事件。
 * 请求删除当前自动投标任务
 */
class AutoBidClickListener implements View.OnClickListener {
    final AutoBidFragment fragment;

    AutoBidClickListener(AutoBidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> params = new HashMap<>();

        if (App.currentUser != null) {
            params.put("sessionId", App.currentUser.sessionId);
            params.put("vacode", App.currentUser.vacode());
        } else {
            params.put("sessionId", "");
            params.put("vacode", "");
        }

        // A taskNo of "-1" is the value that makes AutoInitRequest fill defaults instead of a
        // saved form; here it keeps taskNo out of the parameters.
        if (!"-1".equals(fragment.taskNo)) {
            params.put("taskNo", fragment.taskNo);
        }

        //请求删除自动投标任务
        AutoListRequest2 request2 = new AutoListRequest2(fragment,
                fragment.getChildFragmentManager(),
                fragment.getActivity()
        );
        request2.setParams(params);
    }

}

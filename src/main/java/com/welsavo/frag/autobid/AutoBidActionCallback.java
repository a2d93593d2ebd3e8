/*
 * Routes the task list's actions to ActivityAuto. showInputDialog opens the edit fragment for a
 * task, showNotice finishes the activity through ActivityUtils, and submitStatus builds the
 * parameters for a status change.
 */
package com.welsavo.frag.autobid;

import com.welsavo.App;
import com.welsavo.util.ActivityUtils;

import java.util.HashMap;

class AutoBidActionCallback implements AutoBidCallback
{
    final ActivityAuto activity;

    AutoBidActionCallback(ActivityAuto context)
    {
        this.activity = context;
    }

    @Override
    public void showInputDialog(String taskNo)
    {
        activity.showDialog(taskNo);
    }

    @Override
    public void showNotice()
    {
        ActivityUtils.finishActivityBackward(activity);
    }

    @Override
    public void submitStatus(String status, String actionType)
    {
        HashMap<String, String> map = new HashMap<String, String>();
        
        // Without a current user, the session id and vacode are sent as empty strings.
        if (App.currentUser != null) {
            map.put("sessionId", App.currentUser.sessionId);
            map.put("vacode", App.currentUser.vacode());
        }
        else {
            map.put("sessionId", "");
            map.put("vacode", "");
        }
        
        map.put("status", status);
        // The actionType argument is sent under the key taskNo.
        map.put("taskNo", actionType);
        
        // status is also passed to the request so that its toast can pick the enable or disable
        // wording.
        new AutoBidToggleRequest(activity, activity.fragmentManager, activity, status).setParams(map);
    }
}

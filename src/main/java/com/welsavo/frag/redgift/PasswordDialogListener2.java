/*
 * Button handler for the wrong-password dialog opened by CreateRedGiftTask. The positive button
 * only dismisses so the user can type again. The negative button opens ManagerPassword with extra
 * type 1, then dismisses.
 */
package com.welsavo.frag.redgift;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import com.welsavo.ManagerPassword;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.util.ActivityUtils;

class PasswordDialogListener2 implements MessageDialogListener {

    final CreateRedGiftTask parentTask;

    PasswordDialogListener2(CreateRedGiftTask parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void onPositive(CharSequence content, DialogFragment frag) {
        frag.dismiss();
    }

    @Override
    public void onNegative(CharSequence content, DialogFragment frag) {
        // The activity is reached through the task's fragment field.
        Intent intent = new Intent(parentTask.fragment.getActivity(), ManagerPassword.class);
        intent.putExtra("type", 1);
        ActivityUtils.startActivityForward(parentTask.fragment.getActivity(), intent);
        frag.dismiss();
    }
}

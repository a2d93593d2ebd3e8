/*
 * Implements ProgressCallback by showing one shared ProgressDialogFragment under a fixed tag and
 * dismissing it. showDialog finds fragments already under that tag and keeps only one, removing
 * the extras. It either shows that one again with its count raised or shows a new one, so nested
 * show and dismiss calls pair up through the fragment's counter. The message is applied after each
 * show.
 */
package com.welsavo.view;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welsavo.net.ProgressCallback;

import java.util.ArrayList;
import java.util.List;

public class ProgressDialogHelper implements ProgressCallback {

    public static final String TAG = ProgressDialogHelper.class.getSimpleName();
    protected ProgressDialogFragment progressDialog;
    //-1 表示不设置自定义动画
    private int enterAnim = -1;
    private int exitAnim = -1;
    private String message = "";

    public ProgressDialogHelper() {
    }

    public ProgressDialogHelper(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    @Override
    public void show(FragmentManager fm) {
        // Uses the animations from the constructor; the default -1 pair adds none.
        progressDialog = showDialog(fm, "default_net_progress", enterAnim, exitAnim);
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }

    @Override
    public void onProgress(long finished, long total) {

    }

    @Override
    public void dismiss() {
        if (progressDialog != null) {
            // A hidden dialog is skipped, so its show count is not lowered.
            if (!progressDialog.isHidden()) {
                progressDialog.dismissAllowingStateLoss();
            }
        }
    }

    public void setMessage(String message){
        this.message = message;
    }

    @Override
    public Activity getActivity() {
        // Null until show has produced a dialog.
        if(progressDialog!=null){
            return progressDialog.getActivity();
        }
        return null;
    }

    public ProgressDialogFragment showDialog(FragmentManager fm,String tag, int enterAnim, int exitAnim) {
        // A null or destroyed manager returns null without touching any fragments.
        if (fm != null && !fm.isDestroyed()) {
            FragmentTransaction ft = fm.beginTransaction();

            if (enterAnim != -1 && exitAnim != -1) {
                //自定义动画
                ft.setCustomAnimations(enterAnim,exitAnim);
            }

            //复用已添加的进度框：取第一个未隐藏的和另一个备用的，其余的隐藏并移除
            ArrayList<Fragment> list = new ArrayList<Fragment>();
            // Scans existing fragments with the given tag so that one instance is reused rather
            // than stacking a new dialog.
            List<Fragment> frags = fm.getFragments();
            if (frags != null) {
                for (Fragment item : frags) {
                    if (item != null) {
                        if (item.getTag() != null && item.getTag().equals(tag)) {
                            list.add(item);
                        }
                    }
                }
            }
            ProgressDialogFragment tempShow = null;
            ProgressDialogFragment tempHidden = null;
            // The first visible fragment becomes tempHidden, the first other one becomes tempShow,
            // and every later one is hidden and removed. For example, with A visible, B hidden and
            // C visible, A is kept, B goes to tempShow and C is removed.
            for (Fragment item : list) {
                if (item instanceof ProgressDialogFragment) {
                    if (tempHidden == null && !item.isHidden()) {
                        tempHidden = (ProgressDialogFragment) item;
                    } else {
                        if (tempShow == null) {
                            tempShow = (ProgressDialogFragment) item;
                        } else {
                            if (!item.isHidden()) {
                                ft.hide(item);
                            }
                            ft.remove(item);
                        }
                    }
                }
            }
            // Continuing the example, B is removed as well, leaving only A.
            if (tempHidden != null && tempShow != null) {
                //避免出现两个框。
                ft.remove(tempShow);
            } else if (tempHidden == null && tempShow != null) {
                tempHidden = tempShow;
            } else if (tempHidden == null && tempShow == null) {
                tempHidden = new ProgressDialogFragment();
            }
            // An added fragment is shown in this transaction with its count raised by hand,
            // because its own show method would add it again; a new fragment goes through show,
            // which commits and counts.
            if (tempHidden.isAdded()) {
                tempHidden.showCount.incrementAndGet();
                ft.show(tempHidden);
                ft.commit();
            } else {
                tempHidden.show(ft, tag);
            }
            return tempHidden;
        }
        return null;
    }

}

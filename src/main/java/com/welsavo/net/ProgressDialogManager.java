/*
 * ProgressCallback that shows progress as a ProgressDialogFragment tagged "default_net_progress"
 * in the given FragmentManager. It reuses one existing instance, removes any extras, and dismisses
 * through that fragment. Progress values are ignored.
 */
package com.welsavo.net;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class ProgressDialogManager implements ProgressCallback {
    public static final String TAG = ProgressDialogManager.class.getSimpleName();

    /**
     * -1 means no custom animations; both values must be set for either to apply.
     */
    private int enterAnim = -1;
    private int exitAnim = -1;

    public ProgressDialogManager() { }

    public ProgressDialogManager(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        // Overwrites the stored fragment; it becomes null when the manager is null or destroyed,
        // and dismiss then does nothing.
        progressDialog = attachProgressFragment(fragmentManager, "default_net_progress", enterAnim, exitAnim);
    }

    @Override
    public void onProgress(long total, long current) {

    }

    @Override
    public void dismiss() {
        // A hidden fragment is skipped.
        if (progressDialog != null && !progressDialog.isHidden()) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public Activity getActivity() {
        if (progressDialog != null) {
            return progressDialog.getActivity();
        }
        return null;
    }

    protected ProgressDialogFragment progressDialog;

    /**
     * Returns null without any transaction when the manager is null or destroyed.
     */
    public ProgressDialogFragment attachProgressFragment(FragmentManager fragmentManager, String tag, int enterAnim, int exitAnim) {
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return null;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (enterAnim != -1 && exitAnim != -1) {
            ft.setCustomAnimations(enterAnim, exitAnim);
        }

        ArrayList<Fragment> progressFragments = new ArrayList<>();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && tag.equals(fragment.getTag())) {
                    progressFragments.add(fragment);
                }
            }
        }

        //把有效的fragment保留，且bugHidden的fragment隐藏，剩余的ProgressDialogFragment全部删除
        ProgressDialogFragment fragment1 = null, fragment2 = null;
        // The first visible ProgressDialogFragment becomes fragment1, and the first other one
        // becomes fragment2; every later one is hidden and removed. For example, with [hidden A,
        // visible B, visible C], A becomes fragment2, B becomes fragment1, C is removed, and then
        // A is removed below, which keeps B.
        for (Fragment fragment : progressFragments) {
            if (fragment instanceof ProgressDialogFragment) {
                if (fragment1 == null && !fragment.isHidden()) {
                    fragment1 = (ProgressDialogFragment)fragment;
                } else if (fragment2 == null) {
                    fragment2 = (ProgressDialogFragment)fragment;
                } else {
                    if (!fragment.isHidden()) {
                        ft.hide(fragment);
                    }
                    ft.remove(fragment);
                }
            }
        }
        // Two survivors keep the visible one, a lone hidden one is reused, and with none a new
        // fragment is made.
        if (fragment1 != null && fragment2 != null) {
            ft.remove(fragment2);
        } else if (fragment1 == null && fragment2 != null) {
            fragment1 = fragment2;
        } else if (fragment1 == null && fragment2 == null) {
            fragment1 = ProgressDialogFragment.newInstance();
        }
        // An added fragment is shown through this transaction, which also commits the removals.
        // This path skips ProgressDialogFragment.show, so its showCount is not incremented. A new
        // fragment goes through show, which counts and commits the transaction.
        if (fragment1.isAdded()) {
            ft.show(fragment1);
            ft.commit();
        } else {
            fragment1.show(ft, tag);
        }
        return fragment1;
    }
}

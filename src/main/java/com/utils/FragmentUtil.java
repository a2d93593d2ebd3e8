/*
 * Fragment transaction helpers built around switchFragment, plus dp/px/sp conversions and package
 * info lookups. The public show and add variants only fix argument combinations. A containerId of
 * -1 adds the fragment without a container view, any negative animation id means none, and the
 * final flag decides whether a newly added fragment goes on the back stack. switchFragment finds
 * visible fragments sharing the tag, attaches or reshows the target through attachFragment, hides
 * the others and commits allowing state loss.
 */
package com.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welsavo.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentUtil {
    public static final String TAG = FragmentUtil.class.getSimpleName();

    /**
     * No container and no animations: a target that is not yet added is added by tag only.
     */
    public static void showFragment(FragmentManager manager, Fragment target, String tag) {
        showFragmentWithAnim(manager, target, -1, tag, -1, -1);
    }

    /**
     * Adds into the container without a back stack entry and without animations.
     */
    public static void showFragmentInContainer(FragmentManager manager, Fragment target, int containerId, String tag) {
        switchFragment(manager, target, containerId, tag, -1, -1, -1, -1, false);
    }

    public static void showFragmentWithAnim(FragmentManager manager, Fragment target, int containerId, String tag, int showAnim, int hideAnim) {
        switchFragment(manager, target, containerId, tag, showAnim, hideAnim, -1, -1, false);
    }

    public static void showFragmentAt(FragmentManager manager, Fragment target, int containerId, String tag, boolean addToBackStack) {
        switchFragment(manager, target, containerId, tag, -1, -1, -1, -1, addToBackStack);
    }

    public static void addFragment(FragmentManager manager, Fragment target, String tag) {
        switchFragment(manager, target, -1, tag, -1, -1, -1, -1, false);
    }

    /**
     * Same as showFragmentInContainer, except that a newly added target is also pushed onto the
     * back stack.
     */
    public static void addFragmentInContainer(FragmentManager manager, Fragment target, int containerId, String tag) {
        switchFragment(manager, target, containerId, tag, -1, -1, -1, -1, true);
    }

    public static void addFragmentWithAnim(FragmentManager manager, Fragment target, int containerId, String tag, int showAnim, int hideAnim) {
        switchFragment(manager, target, containerId, tag, showAnim, hideAnim, -1, -1, true);
    }

    /**
     * Passes the four slide resources in setCustomAnimations order: enter, exit, pop enter, pop
     * exit.
     */
    public static void addFragmentWithDefaultAnim(FragmentManager manager, Fragment target, int containerId, String tag, boolean addToBackStack) {
        switchFragment(manager, target, containerId, tag, R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right, addToBackStack);
    }

    /**
     * show target fragment with show and hide animation
     *
     * @param manager
     * @param target
     * @param containerId
     * @param tag
     * @param showAnim
     * @param hideAnim
     * @param backAnim
     * @param backHidingAnim
     * @param add
     */
    public static void switchFragment(FragmentManager manager, Fragment target, int containerId, String tag, int showAnim, int hideAnim, int backAnim, int backHidingAnim, boolean add) {
        if (manager == null || target == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Negative ids become 0, which setCustomAnimations treats as no animation for that slot.
        transaction.setCustomAnimations(showAnim < 0 ? 0 : showAnim, hideAnim < 0 ? 0 : hideAnim, backAnim < 0 ? 0 : backAnim, backHidingAnim < 0 ? 0 : backHidingAnim);

        //collect the visible fragments with the same tag
        List<Fragment> cache = null;
        List<Fragment> fragments = manager.getFragments();
        if (fragments != null) {
            for (Fragment frag : fragments) {
                // Only visible fragments whose tag equals the given tag are collected; tag must be
                // non-null whenever the manager returns fragments.
                if (frag != null && tag.equals(frag.getTag()) && !frag.isHidden()) {
                    if (cache == null) {
                        cache = new ArrayList<>();
                    }
                    cache.add(frag);
                }
            }
        }
        if (cache != null && cache.size() > 0) {
            // If the target is already one of the visible matches, nothing is attached or hidden
            // and an empty transaction is committed. Otherwise the target is attached first and
            // every visible match is hidden.
            if (!cache.contains(target)) {
                attachFragment(transaction, target, tag, containerId, add);
                for (Fragment frag : cache) {
                    transaction.hide(frag);
                }
            }

        } else {
            attachFragment(transaction, target, tag, containerId, add);
        }
        try {
            // commitAllowingStateLoss lets the switch run after the host has saved its state; an
            // IllegalStateException is printed and not rethrown.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    static void attachFragment(FragmentTransaction transaction, Fragment target, String tag, int containerId, boolean add) {
        // A fragment that is already added is only shown again, so a hidden one returns without
        // being re-added; containerId and the flag matter only for fragments not yet added.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            if (containerId != -1) {
                if (add) {
                    transaction.add(containerId, target, tag);
                    // The whole transaction, including the hides made in switchFragment, is
                    // recorded under a null name, so popping the back stack reverses them
                    // together.
                    transaction.addToBackStack(null);
                } else {
                    transaction.add(containerId, target, tag);
                }
            } else {
                // Without a container the fragment is added by tag only and gets no place in the
                // layout.
                transaction.add(target, tag);
            }
        }
    }

    /**
     * <p>Convert px to dp</p>
     *
     * @param context
     * @param pxValue
     * @return int dp value
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest integer: 100 px at
        // density 3.0 is 33.33, plus 0.5 gives 33.83, so 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * <p>Convert dp to px</p>
     *
     * @param context
     * @param dpValue
     * @return int px value
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * <p>Convert px to sp</p>
     *
     * @param context
     * @param pxValue
     * @return int sp value
     */
    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so sp results follow the text size
        // setting.
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * <p>Convert sp to px</p>
     *
     * @param context
     * @param spValue
     * @return int px value
     */
    public static int spToPx(Context context, float spValue) {
        return (int) (context.getResources().getDisplayMetrics().scaledDensity * spValue + 0.5f);
    }


    public static int getVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns 0 when the package lookup fails.
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0;
    }

    public static String getAppName(Context context) {
        // This label is kept when the lookup fails.
        String lable = "示例应用";
        try {
            PackageManager packageManager = context.getPackageManager();
            lable = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
        }
        return lable;
    }
}

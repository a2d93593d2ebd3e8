package com.welsavo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.welsavo.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** What only the start screens need: MainActivity opened on a tab, its shown screen, the next activity. */
final class StartSupport {
    private StartSupport() {}

    /** MainActivity started as MainActivity.start does, on tab type 1..5. */
    static ActivityController<MainActivity> main(int type) {
        Intent intent = new Intent(MainActivity.ACTION_START).putExtra("frag_type", type);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The activity class an intent the activity started resolves to (implicit intents included), or null. */
    static Class<?> next(Activity a) throws ClassNotFoundException {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) return null;
        if (i.getComponent() != null) return Class.forName(i.getComponent().getClassName());
        ResolveInfo r = a.getPackageManager().resolveActivity(i, 0);
        return r == null ? null : Class.forName(r.activityInfo.name);
    }

    /** The fragment shown in MainActivity's content area. */
    static Fragment shown(FragmentActivity a) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f != null && !f.isHidden() && MainActivity.TAG.equals(f.getTag())) return f;
        }
        return null;
    }
}

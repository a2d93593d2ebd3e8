package com.welsavo.money;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.unionpay.uppay.PayActivity;
import com.welsavo.TestSupport;
import com.welsavo.dialog.MessageDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** What only the money screens need: their message dialog and the UnionPay pay screen. */
final class MoneyTestSupport {
    private MoneyTestSupport() {}

    /** The message dialog shown through the manager, or null. */
    static MessageDialog dialog(FragmentManager fm) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MessageDialog) return (MessageDialog) f;
        }
        return null;
    }

    /**
     * Whether the UnionPay pay screen was started. Robolectric also lists plain starts among the
     * starts for result, so other screens ahead of it are passed over.
     */
    static boolean payStarted(Activity act) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(act).peekNextStartedActivityForResult()) != null) {
            if (PayActivity.class.getName().equals(next.intent.getComponent().getClassName())) return true;
            shadowOf(act).getNextStartedActivityForResult();
        }
        return false;
    }

    /** Runs the pay screen the activity started (the UnionPay stand-in) and hands its answer back. */
    static void finishPayment(Activity act) {
        if (!payStarted(act)) throw new AssertionError("UnionPay was not started: " + TestSupport.toast());
        ShadowActivity.IntentForResult pay = shadowOf(act).getNextStartedActivityForResult();
        PayActivity p = Robolectric.buildActivity(PayActivity.class, pay.intent).create().get();
        Intent data = shadowOf(p).getResultIntent();
        shadowOf(act).receiveResult(pay.intent, shadowOf(p).getResultCode(), data);
        ShadowLooper.idleMainLooper();
    }
}

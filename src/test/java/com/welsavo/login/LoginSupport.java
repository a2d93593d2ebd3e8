package com.welsavo.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welsavo.Login;
import com.welsavo.R;
import com.welsavo.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** What only the login screens need: Login opened as the app opens it, its shown screen, drawing a gesture. */
final class LoginSupport {
    private LoginSupport() {}

    /** Login as Login.start(activity, type) starts it. */
    static Login openLogin(int type) {
        Intent i = new Intent(Login.ACTION_START).putExtra("frag_type", type);
        return Robolectric.buildActivity(Login.class, i).setup().get();
    }

    /** The screen shown in Login's container (screens left behind are only hidden). */
    static Fragment shown(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.main_content) return f;
        }
        return null;
    }

    /** Waits for a screen of that class to be shown in Login's container and laid out. */
    static <T extends Fragment> T waitForShown(FragmentActivity a, Class<T> type) throws InterruptedException {
        return TestSupport.waitFor(() -> shown(a), type);
    }

    /** Draws a pattern (cell indices 0-8, row by row) on the gesture grid inside the container. */
    static void draw(Activity a, String pattern) {
        View grid = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.f_gesture_container)).getChildAt(0)).getChildAt(0);
        float side = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        float left = (grid.getWidth() - side * 3) / 2, top = (grid.getHeight() - side * 3) / 2;
        long t = 0;
        for (int i = 0; i < pattern.length(); i++) {
            int cell = pattern.charAt(i) - '0';
            float x = left + side * (cell % 3) + side / 2, y = top + side * (cell / 3) + side / 2;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(MotionEvent.obtain(0, t++, action, x, y, 0));
            if (i == pattern.length() - 1) grid.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }
}

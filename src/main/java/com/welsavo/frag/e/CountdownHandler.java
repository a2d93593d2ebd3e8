/*
 * Runs a 120-second countdown as a chain of messages on the handler's own looper and reports each
 * step to a CountdownCallback. start and resume take the moment counting began, work out how many
 * seconds are left, disable the target and start a MSG_LOOP chain. That chain re-posts itself once
 * a second and decrements remaining each time. reset cancels the chain and restores the label and
 * the enabled state.
 */
package com.welsavo.frag.e;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.welsavo.App;
import com.welsavo.R;

public class CountdownHandler extends Handler {

    private static final int MSG_FINISH = 0x1001;

    private static final int MSG_ENABLE = 0x1002;

    private static final int MSG_LOOP = 0x1003;

    private static final int MSG_TICK = 0x1004;

    private static final int MSG_RESET = 0x1005;

    /**
     * Static, so setLabel changes the text that every handler shows at reset and on completion.
     */
    private static String label;

    public static final int TOTAL_SECONDS = 60 * 2;

    private int remaining = TOTAL_SECONDS;

    private CountdownCallback callback = null;

    /** true while a countdown is in progress */
    private boolean running = false;

    public static final void setLabel(String label) {
        CountdownHandler.label = label;
    }

    public static final String getLabel() {
        // Falls back lazily to the reg_count_down string resource when no label has been set, or
        // when it was set to an empty string.
        if (TextUtils.isEmpty(CountdownHandler.label)) {
            CountdownHandler.label = App.getStringById(R.string.reg_count_down);
        }
        return CountdownHandler.label;
    }

    public CountdownHandler(@NonNull CountdownCallback callback) {
        if (callback == null)
            throw new NullPointerException("callback cann't be null ~ ");
        this.callback = callback;
    }

    public void start(long timeout) {
        // Elapsed whole seconds since the start time. For a start 30 500 ms ago, t is 30 and
        // remaining becomes 90.
        int t = (int) ((System.currentTimeMillis() - timeout) / 1000);
        // Already expired: only onFinished is sent, and no tick, text or enable message follows.
        if (t >= TOTAL_SECONDS) {
            sendEmptyMessage(MSG_FINISH);
        } else {
            remaining = TOTAL_SECONDS - t;
            sendMessage(obtainMessage(MSG_ENABLE, false));

            schedule(true);
        }
    }

    public void resume(long timeout) {
        int t = (int) ((System.currentTimeMillis() - timeout) / 1000);
        // Unlike start, an expired countdown is ignored here and no message is sent.
        if (t < TOTAL_SECONDS) {
            remaining = TOTAL_SECONDS - t;
            sendMessage(obtainMessage(MSG_ENABLE, false));

            schedule(true);
        }
    }

    public void reset() {
        // Cleared first so that isRunning reports false at once, before the queued reset message
        // runs.
        running = false;

        // Dropping the pending MSG_LOOP breaks the self-repeating chain.
        removeMessages(MSG_LOOP);

        sendEmptyMessage(MSG_RESET);
    }

    protected void schedule(boolean immediately) {
        running = true;

        // Immediate scheduling fires one onTick with the starting count and an undelayed first
        // loop step. Later steps are posted by the loop itself with a one-second delay.
        if (immediately) {
            sendEmptyMessage(MSG_TICK);

            Message m = obtainMessage(MSG_LOOP);
            sendMessage(m);
        } else {
            Message msg = obtainMessage(MSG_LOOP);
            sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * Turns a seconds count into tick text. Being public and non-final, it can be overridden in a
     * subclass.
     */
    public String toText(int time) {
        return String.valueOf(time);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case MSG_ENABLE:
                Object obj = msg.obj;
                if (obj != null && obj instanceof Boolean) {
                    boolean v = (Boolean) obj;
                    callback.onEnabled(v);
                }
                break;
            case MSG_FINISH:
                callback.onFinished();
                break;
            case MSG_RESET:
                callback.onLabel(getLabel());
                callback.onEnabled(true);
                break;
            case MSG_TICK:
                callback.onTick(remaining);
                break;
            case MSG_LOOP:
                // Clears any other queued loop message so that only one chain runs, for example
                // when start is called again in the middle of a count.
                removeMessages(MSG_LOOP);

                // Text is shown for every value from remaining down to 0; one second later the -1
                // branch ends the run, so a count from 120 gives 121 text updates. Completing here
                // restores the label and enables the target, and it does not call onFinished.
                if (remaining >= 0) {
                    callback.onTickText(remaining, toText(remaining));
                    schedule(false);
                    remaining--;
                } else if (remaining == -1) {
                    running = false;
                    callback.onLabel(getLabel());
                    callback.onEnabled(true);
                }
                break;

        }
    }
}

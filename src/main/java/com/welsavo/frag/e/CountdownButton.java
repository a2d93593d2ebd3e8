/*
 * Binds a Button to a CountdownHandler: the handler's callbacks disable the button, write the
 * remaining seconds as its text, and at the end restore the label and enable it. Start times are
 * kept in a static map under a caller-chosen key, so a new instance built with the same key picks
 * up a countdown that an earlier instance began. onFinished is left to subclasses.
 */
package com.welsavo.frag.e;

import android.widget.Button;

import java.util.HashMap;

public abstract class CountdownButton implements CountdownCallback {

    private Button button;

    private CountdownHandler timer;

    /**
     * Holds the moment the countdown began, in epoch milliseconds. CountdownHandler subtracts it
     * from now to get the elapsed seconds.
     */
    private long endTime;

    private String key;

    /**
     * Shared by every instance in the process. Entries are only put and never removed, so a key
     * keeps its last start time until the process ends.
     */
    private static final HashMap<String, Long> savedEndTimes = new HashMap<String, Long>();

    public CountdownButton(String keyInHashmap, Button bn) {
        this.key = keyInHashmap;
        this.button = bn;

        this.timer = new CountdownHandler(this);
        Long saved = savedEndTimes.get(keyInHashmap);
        if(saved != null){
            this.endTime = saved;
        }
    }

    /**
     * Passing true stamps now as the start and stores it under the key. Passing false reuses the
     * saved or previous start; with none recorded, endTime is 0, so the handler sees the full 120
     * seconds as elapsed and sends finish at once.
     */
    public void startCountdown(boolean isNoLongerCounting){
        if(isNoLongerCounting){
            this.endTime = System.currentTimeMillis();
            savedEndTimes.put(key, endTime);
        }

        if (this.button != null)
            this.button.setEnabled(false);

        this.timer.start(this.endTime);
    }

    public void resumeCountdown(){
        this.timer.resume(this.endTime);
    }

    public void stopCountdown(){
        this.timer.reset();
    }

    public boolean isRunning(){
        return timer.isRunning();
    }

    @Override
    public void onEnabled(boolean enabled) {
        if (this.button != null)
            this.button.setEnabled(enabled);
    }

    @Override
    public void onTick(int remaining) {

    }

    @Override
    public void onTickText(int remaining, String tickText) {
        if (this.button != null)
            this.button.setText(tickText);
    }

    @Override
    public void onLabel(String label) {
        if (this.button != null)
            this.button.setText(label);
    }

}

/*
 * Events that CountdownHandler delivers, each one from its handleMessage on the handler's looper
 * thread.
 */
package com.welsavo.frag.e;

public interface CountdownCallback {

    public void onFinished();

    public void onTick(int remaining);

    public void onTickText(int remaining, String tickText);

    public void onLabel(String label);

    public void onEnabled(boolean enabled);

}

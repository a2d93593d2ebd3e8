/*
 * Lets the schedule screen report that the user wants to go back.
 */
package com.welsavo.frag.shortcut;

public interface ScheduleCallback {

    void onBack();
}

// Stand-in for the Umeng update SDK (com.umeng.update), written from the app's calls.
package com.umeng.update;

/**
 * Told which button of the update dialog was pressed. The app treats 6 and 7 as
 * "update not accepted".
 */
public interface UmengDialogButtonListener {
    void onClick(int status);
}

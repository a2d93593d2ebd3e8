package com.welsavo;

/**
 * Base of the activities that show the common title bar (R.id.title, action, left_action). The
 * title bar itself is BaseActivity's: subclasses call initTitleBar(title, showLeft, showRight)
 * after setContentView.
 */
public abstract class BaseTitleActivity extends BaseActivity {

}

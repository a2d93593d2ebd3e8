/*
 * A host activity for settings screens, started by start() through the implicit START_ACTION
 * intent with a frag_type extra. onCreate sets the content_frame layout and then shows the main
 * settings fragment unless the type is TYPE_OTHER. All fragments are placed into R.id.content by
 * FragmentUtil under the TAG name, with zoom animations.
 */
package com.welsavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.frag.set.SsMainFrag;
import com.welsavo.util.ActivityUtils;
import com.utils.FragmentUtil;

/**
 * 设置相关的Activity
 */
public class SettingActivity extends BaseActivity {
    public static final String TAG = SettingActivity.class.getSimpleName();

    public static final int TYPE_MAIN = 1;
    public static final int TYPE_OTHER = 2;

    /**
     * start() sets only this action and no class, so the system finds the target activity by
     * matching this string.
     */
    public static final String START_ACTION = "com.welsavo.Alex.start_action";
    private SsMainFrag mainFrag;

    private static final String FRAG_TYPE_KEY = "frag_type";

    FragmentManager fragmentManager;

    public static void start(Activity activity, int fragType) {
        Intent intent = new Intent();
        intent.setAction(START_ACTION);
        intent.putExtra(FRAG_TYPE_KEY, fragType);

        ActivityUtils.startActivityForward(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentManager = getSupportFragmentManager();

        setContentView(R.layout.content_frame);

        showInitialFragment();
    }

    void showInitialFragment() {
        Intent intent = getIntent();

        // A missing extra defaults to TYPE_MAIN, so only an explicit TYPE_OTHER shows nothing; for
        // example, start(activity, 2) leaves the content empty. A null intent also shows nothing.
        if (intent != null && intent.getIntExtra(FRAG_TYPE_KEY, TYPE_MAIN) != TYPE_OTHER) {
            showMainFragment();
        }
    }

    void showFragment(Fragment frag) {
        FragmentUtil.showFragmentWithAnim(fragmentManager, frag, R.id.content, TAG,
                R.anim.zoom_enter, R.anim.zoom_exit);
    }

    /**
     * This calls the same show helper as showFragment, only with the hyper zoom animations in
     * reversed order, so frag is displayed, not removed.
     */
    void hideFragment(Fragment frag) {
        FragmentUtil.showFragmentWithAnim(fragmentManager, frag, R.id.content, TAG,
                R.anim.zoom_exit_hyper, R.anim.zoom_enter_hyper);
    }

    void showMainFragment() {
        // Each call creates a new SsMainFrag and gives it a SettingsCallbackImpl bound to this
        // activity.
        mainFrag = SsMainFrag.newInstance(new SettingsCallbackImpl(this));
        showFragment(mainFrag);
    }
    
}

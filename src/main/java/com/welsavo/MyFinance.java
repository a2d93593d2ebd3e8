/*
 * Activity that hosts a financing list and the detail screens opened from it, swapping each one
 * into R.id.act_content through FragmentUtil. Callers launch it with start, which resolves it by
 * intent action and passes a type and an optional flag. parseIntent records the flag and always
 * opens the list. The show methods build fragments whose listener objects hold this activity and
 * push them with a left slide. onBackPressed finds the visible fragment and either slides back to
 * the list or leaves the activity.
 */
package com.welsavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.frag.apply.ApplyDetailFragment;
import com.welsavo.frag.apply.FinancingListFragment;
import com.welsavo.frag.apply.LoanDetailFragment;
import com.welsavo.frag.apply.LoanDetailFragment2;
import com.welsavo.frag.leon.ChoiceFragment;
import com.welsavo.util.ActivityUtils;
import com.utils.FragmentUtil;

public class MyFinance extends BaseActivity {
    public static final String TAG = MyFinance.class.getSimpleName();
    /**
     * The start methods set only this action and no component class, so Android finds the activity
     * through a matching intent filter.
     */
    public static final String START_ACTION = "com.welsavo.MyFinance.start_action";

    private static final String FRAG_TYPE_KEY = "frag_type";

    public static final int TYPE_LIST = 1;
    public static final int TYPE_DETAIL = 2;
    private final int defaultType = TYPE_LIST;

    FragmentManager fragmentManager;
    FinancingListFragment listFragment;
    private ApplyDetailFragment applyDetailFragment;
    private LoanDetailFragment loanDetailFragment;
    private LoanDetailFragment2 loanDetailFragment2;

    /**
     * Copied from the "flag" extra in parseIntent, and -1 when that extra is absent. A value of 1
     * makes onBackPressed open MainActivity with 5 instead of stepping back through fragments, and
     * onBackPressed then resets it to -1.
     */
    public int flag = -1;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent();
        intent.setAction(START_ACTION);
        intent.putExtra(FRAG_TYPE_KEY, type);
        ActivityUtils.startActivityForward(activity, intent);
    }
    /**
     * Same launch as the two-argument start, plus the "flag" extra; passing flag 1 changes what
     * the back button does on the next screen.
     */
    public static void start(Activity activity, int type, int flag) {
        Intent intent = new Intent();
        intent.setAction(START_ACTION);
        intent.putExtra(FRAG_TYPE_KEY, type);
        intent.putExtra("flag", flag);
        ActivityUtils.startActivityForward(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager has to be stored before parseIntent, because showFragment and the back
        // handler read this field.
        fragmentManager = getSupportFragmentManager();

        setContentView(R.layout.page_container);
        // Runs after setContentView so that the R.id.act_content container already exists when the
        // first fragment is shown.
        parseIntent();
    }

    void parseIntent() {
        Intent intent = getIntent();
        // If getIntent returns null, nothing is shown and the container stays empty.
        if (intent != null) {
            intent.getIntExtra(FRAG_TYPE_KEY, defaultType);
            flag = intent.getIntExtra("flag", -1);

            // The list is opened whatever type value was passed.
            showListFragment();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment displayingFragment = null;
        // Takes the first fragment in getFragments order that is added and not hidden. Entries can
        // be null, which is why the null check comes first.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                displayingFragment = fragment;
                break;
            }
        }

        // The flag check comes before the fragment checks, so with flag 1 the back button leaves
        // for MainActivity even while a detail screen is showing.
        if (flag == 1) {
            MainActivity.start(this, 5);
            finish();
            flag = -1;
        } else if (displayingFragment != null) {
            // Both detail branches slide back to the cached list with the right-slide animations,
            // and the activity stays open.
            if (displayingFragment instanceof ApplyDetailFragment
                    && listFragment != null) {
                popToFragment(listFragment);
            }
            else if ((displayingFragment instanceof LoanDetailFragment
                    || displayingFragment instanceof LoanDetailFragment2)
                    && listFragment != null) {
                popToFragment(listFragment);
            }
            else if (displayingFragment instanceof ChoiceFragment
                    && listFragment != null) {
                // For ChoiceFragment the default back handling of the superclass runs instead of a
                // slide to the list.
                super.onBackPressed();
            }
            else {
                // Any other visible fragment, or a detail screen while listFragment is still null,
                // closes the activity.
                ActivityUtils.finishActivityBackward(this);
            }
        } else {
            ActivityUtils.finishActivityBackward(this);
        }
    }

    /**
     * Shows the fragment with no animation; it is used only for the first screen.
     */
    void showFragment(Fragment fragment) {
        FragmentUtil.showFragmentInContainer(fragmentManager, fragment, R.id.act_content, TAG);
    }

    /**
     * Forward step: the new fragment enters with a left slide.
     */
    void pushFragment(Fragment fragment) {
        FragmentUtil.showFragmentWithAnim(fragmentManager, fragment, R.id.act_content,
                TAG, R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit);
    }

    /**
     * Backward step: the target fragment comes back with the right-slide animations, mirroring
     * pushFragment.
     */
    void popToFragment(Fragment fragment) {
        FragmentUtil.showFragmentWithAnim(fragmentManager, fragment, R.id.act_content,
                TAG, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
    }

    /* 申请列表 */
    protected void showListFragment() {
        if (listFragment == null) {
            // The list is created once and then reused, so going back to it keeps the same
            // instance; 1 is the mode passed to FinancingListFragment here.
            listFragment = FinancingListFragment.newInstance(new MyFinanceCallback(this), 1);
        }
        showFragment(listFragment);
    }

    /* 申请详情 */
    protected void showApplyDetail(String id, String drawId, boolean isRepeat) {
        // Detail fragments are built fresh on every call, and the field simply points at the
        // latest one.
        applyDetailFragment = ApplyDetailFragment.newInstance(new MyFinanceRefreshListener(this), id, drawId, isRepeat);
        pushFragment(applyDetailFragment);
    }

    /* 借款详情1 */
    protected void showLoanDetail(String id) {
        // LoanDetailFragment gets mode 1 here, where MyShop passes 0.
        loanDetailFragment = LoanDetailFragment.newInstance(new MyFinanceReloadListener(this), id, 1);
        pushFragment(loanDetailFragment);
    }


    /* 借款详情2 */
    protected void showLoanDetail2(String id) {
        loanDetailFragment2 = LoanDetailFragment2.newInstance(new MyFinanceRetryListener(this), id, 1);
        pushFragment(loanDetailFragment2);
    }
}

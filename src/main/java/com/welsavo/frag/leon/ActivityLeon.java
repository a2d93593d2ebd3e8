/*
 * Hosts a flow of fragments in one container, R.id.lay_content. On creation it reads the name and
 * phone extras from the launching intent and shows the info fragment with them. showConfirm and
 * showInfo build their fragment once and then reuse it, while showChoice builds a new one on every
 * call. Every show method passes the shared fragmentManager and TAG to a FragmentUtil helper, so
 * they differ only in the helper and animations used. onBackPressed chooses between popping a
 * fragment through the superclass and finishing the activity through ActivityUtils.
 */
package com.welsavo.frag.leon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.BaseActivity;
import com.welsavo.R;
import com.welsavo.util.ActivityUtils;
import com.utils.FragmentUtil;

import java.util.List;

public class ActivityLeon extends BaseActivity {

    /**
     * Passed as the tag to every FragmentUtil call here, so all fragments this activity shows
     * share one tag.
     */
    public static final String TAG=ActivityLeon.class.getSimpleName();

    FragmentManager fragmentManager;

    private String userName;
    private String phone;

    private ConfirmFragment confirmFragment;
    LeonApplyFragment infoFragment;
    private ChoiceFragment choiceFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Taken before readExtras runs, because showInfo needs it to place the first fragment.
        fragmentManager=getSupportFragmentManager();

        // Must come before readExtras: the layout supplies lay_content, the container that
        // showInfo fills.
        setContentView(R.layout.activity_universal_layout);

        readExtras();

    }


    /*
     * 重写返回事件
     *
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.size() > 1) { // 当Fragment堆栈多于一个时候找出当前获取焦点的Fragment
            // The first non-null fragment that is added and not hidden counts as the visible one.
            // getFragments can hold null slots, which is why each entry is checked.
            Fragment currFrag = null;
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded()
                        && !fragment.isHidden()) {
                    currFrag = fragment;
                    break;
                }
            }
            // Counts only non-null entries, because a list with size above one may still hold a
            // single real fragment. For example, [frag, null] has size 2 but count 1, and the
            // activity then finishes.
            int count=0;
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    count++;
                }
            }
            if (count<=1) {
                ActivityUtils.finishActivityBackward(ActivityLeon.this);
                return;
            }
            if (currFrag != null) {
                // Back on the choice screen finishes the activity instead of popping to the
                // previous fragment.
                if (currFrag instanceof ChoiceFragment) {
                    ActivityUtils.finishActivityBackward(ActivityLeon.this);
                } else {
                    // For any other visible fragment the default back handling runs, which pops
                    // the back stack when it has an entry.
                    super.onBackPressed();
                }
            } else {
                ActivityUtils.finishActivityBackward(ActivityLeon.this);
            }
        } else {
            ActivityUtils.finishActivityBackward(ActivityLeon.this);
        }
    }

    public void readExtras(){
        // getExtras() is used without a null check, so the starting intent must carry extras. A
        // missing "name" or "phone" key simply reads as null.
        userName=getIntent().getExtras().getString("name");
        phone=getIntent().getExtras().getString("phone");
        showInfo();
    }


    void showConfirm(){
        if (confirmFragment==null){
            confirmFragment=ConfirmFragment.newInstance(new LeonActionHandler(this));
        }
        showFragment(confirmFragment);
    }

    void showInfo(){
        if (infoFragment==null){
            infoFragment=LeonApplyFragment.newInstance(new LeonNavCallback(this),userName,phone);
        }

        showFragment(infoFragment);
    }

    void showChoice(){
        // Unlike showConfirm and showInfo, this makes a new fragment and callback on every call.
        // The fragment is added with addToBackStack true.
        choiceFragment=ChoiceFragment.newInstance(new LeonFinishCallback(this));
        showFragmentWithFlag(choiceFragment,true);
    }

    void showFragment(Fragment target){
        FragmentUtil.showFragmentInContainer(fragmentManager,target,R.id.lay_content,TAG);
    }


    void showFragmentWithFlag(Fragment target,boolean addToBackStack){
        FragmentUtil.addFragmentWithDefaultAnim(fragmentManager,target,R.id.lay_content,TAG,addToBackStack);
    }

    void showWithSlide(Fragment target){
        FragmentUtil.showFragmentWithAnim(fragmentManager,target,R.id.lay_content,TAG,
                R.anim.slide_in_right,R.anim.slide_out_left);
    }

    void showWithFade(Fragment target){
        FragmentUtil.showFragmentWithAnim(fragmentManager,target,R.id.lay_content,TAG,
                R.anim.fragment_popenter,R.anim.fragment_popexit);
    }
}

/*
 * Hosts the auto-bid screens in R.id.container. onCreate shows the task list fragment, wired to an
 * AutoBidActionCallback. showDialog adds an AutoBidFragment for a given task number, with a
 * BackPressListener, on the back stack. fragmentManager is set before anything is shown.
 * listFragment is reused and is read by BackPressListener to refresh the list after a successful
 * edit.
 */
package com.welsavo.frag.autobid;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.welsavo.BaseTitleActivity;
import com.welsavo.R;
import com.utils.FragmentUtil;

public class ActivityAuto extends BaseTitleActivity
{
    public final static String TAG = ActivityAuto.class.getSimpleName();
    
    FragmentManager fragmentManager;
    
    private Context context;
    
    private AutoBidFragment dialogFragment;
    
    AutoBidFragment2 listFragment;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Set before showListFragment runs, because both showFragment overloads pass it to
        // FragmentUtil.
        fragmentManager = getSupportFragmentManager();
        
        setContentView(R.layout.act_auto);
        context = this;
        
        showListFragment();
    }
    
    void showFragment(Fragment f){
        FragmentUtil.showFragmentInContainer(fragmentManager, f, R.id.container, TAG);
    }
    
    void showFragment(Fragment f, boolean needBackStack){
        FragmentUtil.addFragmentWithDefaultAnim(fragmentManager, f, R.id.container, TAG, needBackStack);
    }
    
    protected void showListFragment()
    {
        // The list fragment is created once and then shown again on later calls.
        if(listFragment == null)
            listFragment = AutoBidFragment2.newInstance(new AutoBidActionCallback(this));
        
        showFragment(listFragment);
    }
    
    protected void showDialog(String taskNo)
    {
        // A new edit fragment is made on each call, and taskNo is assigned before it is shown.
        dialogFragment = AutoBidFragment.newInstance(new BackPressListener(this));
        dialogFragment.taskNo = taskNo;
        showFragment(dialogFragment, true);
    }
}

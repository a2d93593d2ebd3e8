/*
 * Animates the main content as the right-hand drawer slides. The content moves right by the
 * drawer's visible width and shrinks, and the drawer's settings fragment refreshes on every slide
 * step. Closing any drawer resets the drawer lock mode.
 */
package com.welsavo;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.welsavo.frag.set.SsMainFrag;

class MainDrawerListener implements DrawerLayout.DrawerListener {

    final MainActivity mainActivity;

    MainDrawerListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        View mContent = this.mainActivity.drawerLayout.getChildAt(0);
        // content shrinks from 1.0 to 0.8 while the drawer opens
        float scale = (1.0F - slideOffset) * 0.2F;
        // Worked example: a slideOffset of 0.5 gives scale 0.1 and leftScale 0.9, and a fully open
        // drawer at 1.0 gives 0.8.
        float leftScale = 0.8F + scale;
        // Drawers whose tag is not "RIGHT" leave the content untouched. The tag must be set, since
        // equals is called on it.
        if (!drawerView.getTag().equals("RIGHT")) {
            return;
        }
        ViewHelper.setTranslationX(mContent, drawerView.getMeasuredWidth() * slideOffset);
        // The pivot sits 30% across and halfway down the content, so the shrink pulls toward that
        // point.
        ViewHelper.setPivotX(mContent, mContent.getMeasuredWidth() * 0.3F);
        ViewHelper.setPivotY(mContent, mContent.getMeasuredHeight() / 2);
        mContent.invalidate();
        ViewHelper.setScaleX(mContent, leftScale);
        ViewHelper.setScaleY(mContent, leftScale);
        // The fragment tagged "RIGHT" must be in the fragment manager, because it is cast and
        // refreshed without a null check.
        SsMainFrag frag = (SsMainFrag) this.mainActivity.fragmentManager.findFragmentByTag("RIGHT");
        frag.refreshViews();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        this.mainActivity.drawerLayout.setDrawerLockMode(1, 3);
    }
}

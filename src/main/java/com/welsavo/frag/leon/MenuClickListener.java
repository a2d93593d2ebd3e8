/*
 * Sends a click on MenuFragment's top, middle or bottom button to the matching MenuCallback
 * method. The view is matched by reference, and any other view is ignored.
 */
package com.welsavo.frag.leon;

import android.view.View;

class MenuClickListener implements View.OnClickListener{

    final MenuFragment owner;

    MenuClickListener(MenuFragment owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v){
        if (v==owner.topButton){
            owner.callback.onTop();
        }else if (v==owner.middleButton){
            owner.callback.onMiddle();
        }else if (v==owner.bottomButton){
            owner.callback.onBottom();
        }
    }
}

/*
 * Hides the soft keyboard when clicked, using the window token of the activity's decor view.
 * peekDecorView returns null while the decor view is not yet created, and then nothing happens.
 */
package com.welsavo.frag.autobid;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardListener implements View.OnClickListener {
    final AutoBidFragment owner;

    HideKeyboardListener(AutoBidFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final View view = owner.getActivity().getWindow().peekDecorView();
        if (view != null) {
            final InputMethodManager inputmanger = (InputMethodManager) owner
                    .getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

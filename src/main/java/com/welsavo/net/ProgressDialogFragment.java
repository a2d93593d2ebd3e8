/*
 * Frameless, non-modal dialog fragment showing only a ProgressBar, which counts show calls so that
 * it really closes only when the dismisses balance them.
 */
package com.welsavo.net;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import java.util.concurrent.atomic.AtomicInteger;

public class ProgressDialogFragment extends DialogFragment {
    public static final String TAG = ProgressDialogFragment.class.getSimpleName();

    /**
     * Reused when the view is recreated; onCreateView detaches it from its old parent first, since
     * a view can have only one parent.
     */
    ProgressBar progressBar;

    /**
     * Incremented by show and decremented by dismissAllowingStateLoss. For example, two shows and
     * one dismiss leave 1 and the dialog stays; the second dismiss reaches 0 and closes it.
     */
    volatile AtomicInteger showCount = new AtomicInteger(0);

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (progressBar == null) {
            progressBar = new ProgressBar(getActivity());
        } else {
            ViewParent parent = progressBar.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(progressBar);
            }
        }
        return progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style has to be set before super.onCreate, so that the dialog is created without a
        // frame.
        setStyle(STYLE_NO_FRAME, 0);

        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Not touch-modal, so touches outside the spinner reach the screen behind it;
                // clearing the dim flag leaves the background undimmed.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setGravity(Gravity.CENTER);
            }
        }
        return dialog;
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (showCount.decrementAndGet() == 0) {
            // When the fragment is not attached, the bar is removed from its parent or, if it has
            // none, hidden directly.
            if (getFragmentManager() != null) {
                super.dismissAllowingStateLoss();
            } else if (progressBar != null) {
                ViewParent parent = progressBar.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(progressBar);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        showCount.incrementAndGet();
        if (transaction != null) {
            return super.show(transaction, tag);
        }
        return 0;
    }
}

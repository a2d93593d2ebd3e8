/*
 * A frameless, centered, non-dimming progress dialog fragment that counts shows and dismisses.
 * This lets several callers share one instance, and it closes only when the last one dismisses.
 * Shows must go through the overridden show methods to be counted, and each successful show should
 * be matched by one dismissAllowingStateLoss. Its content view is kept across view recreations,
 * and the stored message is applied on each resume.
 */
package com.welsavo.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welsavo.R;

import java.util.concurrent.atomic.AtomicInteger;

public class ProgressDialogFragment extends DialogFragment {

    private View contentView = null;
    private TextView messageView = null;
    private String message = "";
    /**
     * show 与 dismiss 的计数，减到 0 才真正关闭。
     */
    volatile AtomicInteger showCount = new AtomicInteger(0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //无边框样式
        setStyle(STYLE_NO_FRAME, 0);
    }

    public void setMessage(String message) {
        // An empty or null message is stored as "" and hides the message view if it exists; any
        // other message shows that view.
        if(TextUtils.isEmpty(message)) {
            message = "";
            if (messageView !=null){
                messageView.setVisibility(View.GONE);
            }
        }else{
            if (messageView !=null){
                messageView.setVisibility(View.VISIBLE);
            }
        }
        this.message = message;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first inflation is kept; later calls first detach it from its old parent, because a
        // view that already has a parent cannot be added to another.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.dialog_progress, container, false);
            messageView = (TextView) contentView.findViewById(R.id.tipTextView);
        }else{
            ViewParent parent = contentView.getParent();
            if(parent!=null && parent instanceof ViewGroup){
                ((ViewGroup)parent).removeView(contentView);
            }
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置message
        if(TextUtils.isEmpty(message)){
            message = "";
        }
        // messageView exists only after onCreateView, which runs before onResume.
        messageView.setText(message);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // Not touch modal: touches outside the dialog window pass to the windows behind
                // it.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                //居中
                window.setGravity(Gravity.CENTER);

            }
        }
        return dialog;
    }


    /**
     * Two shows then one dismiss leave the count at 1 and the dialog up; the second dismiss brings
     * it to 0 and closes it.
     */
    @Override
    public void dismissAllowingStateLoss() {
        //减到0，才去隐藏。
        if (showCount.decrementAndGet() == 0) {
            //Fragment 真实的 dismiss
            if(getFragmentManager()!=null){
                super.dismissAllowingStateLoss();
            }else{
                //移除 view
                if(contentView!=null){
                    // Without a fragment manager, the kept view is detached from its parent, or
                    // hidden if it has no ViewGroup parent.
                    ViewParent parent = contentView.getParent();
                    if(parent!=null && parent instanceof ViewGroup){
                        ((ViewGroup)parent).removeView(contentView);
                    }else{
                        contentView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // 经由下面计数的 show，dismiss 才能减到 0
        show(manager.beginTransaction(), tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        int result = 0;

        if (transaction != null) {
            try {
                // If the show throws, the count is unchanged and 0 is returned, as it is for a
                // null transaction.
                result = super.show(transaction, tag);
                //显示成功才累加
                showCount.incrementAndGet();
            } catch (Throwable e) {
                // 显示失败时忽略
            }
        }
        return result;
    }
}

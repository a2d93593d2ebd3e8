/*
 * Sets up a shared title bar inside a fragment's layout. It finds the left button, the title text
 * and the right button by id, sets the title text and shows or hides each button. Every shorter
 * setupTitle overload forwards to the seven-argument version, passing false or null for anything
 * left out. When clickable is true, both buttons get the one clickListener, which sends taps to
 * onLeftClick or onRightClick, so subclasses override those hooks instead of setting their own
 * listeners. setupTitleLayout is a separate path that also paints the title background red, and it
 * changes nothing unless all five of its views are found.
 */
package com.welsavo.frag;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.view.TitleLinearlayout;

public class BaseFragment extends Fragment {
	/**
	 * Subclasses declare their own TAG, which hides this one rather than overriding it.
	 */
	public static final String TAG = BaseFragment.class.getSimpleName();

	/**
	 * These fields are filled by setupTitle or setupTitleLayout and are null until one of them
	 * runs. Each call overwrites them, so they point at views from the root passed last.
	 * titleLayout and titleBar are set only by setupTitleLayout.
	 */
	protected TextView titleView = null;
	public Button backButton;
	public Button rightButton = null;
	protected RelativeLayout titleLayout = null;
	protected TitleLinearlayout titleBar;

	/**
	 * A null title leaves the title text empty, and both buttons are hidden.
	 */
	protected void setupDefaultTitle(View root) {
		setupTitle(root, null, false, null, false, null, false);
	}

	protected void setupTitle(View root, String title) {
		setupTitle(root, title, false, null, false, null, false);
	}

	protected void setupTitle(View root, String title, boolean showRight) {
		setupTitle(root, title, false, null, showRight, null, false);
	}

	protected void setupTitle(View root, String title, boolean showRight,
			String rightLabel) {
		setupTitle(root, title, false, null, showRight, rightLabel, false);
	}

	/**
	 * This overload is public while the others are protected. InviteFragment and
	 * ProductListFragment call it to show the back button only.
	 */
	public void setupTitle(View root, String title, boolean showBack,
			boolean showRight) {
		setupTitle(root, title, showBack, null, showRight, null, false);
	}

	protected void setupTitle(View root, String title, boolean showBack,
			boolean showRight, boolean clickable) {
		setupTitle(root, title, showBack, null, showRight, null, clickable);
	}

	protected void setupTitle(View root, String title, boolean showBack,
			boolean showRight, String rightLabel) {
		setupTitle(root, title, showBack, null, showRight, rightLabel, false);
	}

	protected void setupTitle(View root, String title, boolean showBack,
			boolean showRight, String rightLabel, boolean clickable) {
		setupTitle(root, title, showBack, null, showRight, rightLabel,
				clickable);
	}

	/**
	 * findViewById returns null when the layout lacks an id, so each view is checked and a missing
	 * one is skipped. A listener is attached only when clickable is true, and passing false does
	 * not remove one attached by an earlier call.
	 */
	protected void setupTitle(View root, String title, boolean showBack,
			String backLabel, boolean showRight, String rightLabel,
			boolean clickable) {
		backButton = (Button) root.findViewById(R.id.btn_title_left);
		titleView = (TextView) root.findViewById(R.id.title);
		rightButton = (Button) root.findViewById(R.id.btn_title_right);

		if (titleView != null)
			titleView.setText(title);

		if (backButton != null) {
			if (showBack) {
				backButton.setVisibility(View.VISIBLE);
				if (clickable)
					backButton.setOnClickListener(clickListener);
                // A non-empty back label clears the button's compound drawables and shows plain
                // text instead. A null or empty label leaves the button's look as it is.
                if(!TextUtils.isEmpty(backLabel)){
                    backButton.setCompoundDrawables(null, null, null, null);
                    backButton.setText(backLabel);
                }
			} else{
                 backButton.setVisibility(View.GONE);
            }
		}

		if (rightButton != null) {
			if (showRight) {
				// The shorter overloads pass null for rightLabel, which leaves the right button
				// with empty text.
				rightButton.setText(rightLabel);
				rightButton.setVisibility(View.VISIBLE);
				if (clickable)
					rightButton.setOnClickListener(clickListener);
			} else
				rightButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Unlike setupTitle, this returns before changing anything if any of the five views is
	 * missing, although the fields are already reassigned by then. A null title keeps the existing
	 * text instead of clearing it, and no click listeners are attached.
	 */
	protected void setupTitleLayout(View view, String title, boolean showBack,
			boolean showRight, int choiceId) {
		backButton = (Button) view.findViewById(R.id.btn_title_left);
		titleView = (TextView) view.findViewById(R.id.title);
		rightButton = (Button) view.findViewById(R.id.btn_title_right);
		titleLayout = (RelativeLayout) view
				.findViewById(R.id.rly_mainbg);
		titleBar = ((TitleLinearlayout) view
				.findViewById(R.id.tly_title));
		if (titleView == null || backButton == null || rightButton == null
				|| titleLayout == null || titleBar == null)
			return;
		// The title bar's own title view and the outer layout get the same red background.
		titleBar.titleView.setBackgroundResource(R.color.titlebgcolorred);
		titleLayout.setBackgroundResource(R.color.titlebgcolorred);
		if (title != null)
			titleView.setText(title);
		if (showBack)
			backButton.setVisibility(View.VISIBLE);
		else
			backButton.setVisibility(View.GONE);
		if (showRight)	
			rightButton.setVisibility(View.VISIBLE);
		else
			rightButton.setVisibility(View.GONE);
	}

	/**
	 * These are empty hooks that clickListener calls for the left and right title buttons.
	 * Subclasses override them.
	 */
	protected void onLeftClick(View v) {
	}

	protected void onRightClick(View v) {
	}

	/**
	 * There is one instance per fragment, shared by both title buttons. It keeps this fragment so
	 * it can call the hooks above.
	 */
	protected View.OnClickListener clickListener = new BaseFragmentClickListener(this);
}

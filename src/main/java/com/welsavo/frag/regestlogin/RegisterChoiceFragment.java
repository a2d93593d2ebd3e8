/*
 * Shows a page of three choices and passes each tap to its RegisterChoiceListener; it keeps no
 * other state. The listener is set only by newInstance, so each handler ignores taps while it is
 * null.
 */
package com.welsavo.frag.regestlogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public class RegisterChoiceFragment extends BaseFragment {

	public static final String TAG104 = RegisterChoiceFragment.class.getSimpleName();  
	
	RegisterChoiceListener listener;
	
	public static RegisterChoiceFragment newInstance(RegisterChoiceListener listener) {
		RegisterChoiceFragment frag = new RegisterChoiceFragment();
		frag.listener = listener;
		return frag;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ttj_fragment_register_choice, 
				container, false); 
		ViewUtils.inject(this, view);
		setupTitle(view, getString(R.string.findpwd_reset_choice), 
				true, false);
		return view;
	}
	
	/**
	 * The first option is bound to the title bar's back view (ttj_info_back), so pressing back
	 * reports onFirstOption.
	 */
	@OnClick(R.id.ttj_info_back)
	public void onOptionOneClick(View view) {
		if (listener != null) {
			listener.onFirstOption();
		}
	}
	
	@OnClick(R.id.option_two)
	public void onOptionTwoClick(View view) {
		if (listener != null) {
			listener.onSecondOption();
		}
	}	
	@OnClick(R.id.option_three)
	public void onOptionThreeClick(View view) {
		if (listener != null) {
			listener.onThirdOption();
		}
	}	
	
	
}

/*
 * Shows one of two confirm screens, chosen by type. Type 0 inflates la_fragment_4 and wires
 * confirm_button to LeonButtonOneListener. Type 1 inflates la_fragment_5 and wires
 * confirm_button_2 to LeonButtonTwoListener. Both listeners read type back from this fragment to
 * pass it on to ActivityLeon.
 */
package com.welsavo.frag.leon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welsavo.R;
import com.welsavo.frag.BaseFragment;

public class LeonFragment2 extends BaseFragment{
	public static final String TAG61 = LeonFragment2.class.getSimpleName();
	LeonActionListener listener;
	int type;
	public static LeonFragment2 newInstance(LeonActionListener listener, int type) {
		LeonFragment2 fragment = new LeonFragment2();
		fragment.listener = listener;
		fragment.type = type;
		return fragment;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// Any type other than 0 or 1 leaves view null, and returning null from onCreateView gives
		// the fragment no UI.
		View view = null;
		if(type==0){
			view = inflater.inflate(R.layout.la_fragment_4, container, false);
			Button confirmButton = (Button) view.findViewById(R.id.confirm_button);
			confirmButton.setOnClickListener(new LeonButtonOneListener(this));
		}else if(type==1){
			view = inflater.inflate(R.layout.la_fragment_5, container, false);
			Button confirmButton = (Button) view.findViewById(R.id.confirm_button_2);
			confirmButton.setOnClickListener(new LeonButtonTwoListener(this));
		}
		return view;
	}

}

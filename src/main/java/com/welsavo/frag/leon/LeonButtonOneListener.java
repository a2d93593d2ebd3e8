/*
 * Routes a tap on the type-0 confirm button by login state. With no current user it opens Login
 * with 1. With a user whose isValid is false it opens RealNameAuthentication. With a valid user it
 * starts ActivityLeon, carrying the fragment's type as the "type" extra.
 */
package com.welsavo.frag.leon;

import android.content.Intent;
import android.view.View;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.RealNameAuthentication;
import com.welsavo.util.ActivityUtils;

class LeonButtonOneListener implements View.OnClickListener {
	final LeonFragment2 fragment;
	LeonButtonOneListener(LeonFragment2 fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if(App.currentUser != null){
		if(App.currentUser.isValid){
			
			Intent intent = new Intent(fragment.getActivity(),ActivityLeon.class);
			intent.putExtra("type", fragment.type);
			ActivityUtils.startActivityForward(fragment.getActivity(), intent);
			
		}else{
			Intent intent = new Intent(fragment.getActivity(),RealNameAuthentication.class);
			ActivityUtils.startActivityForward(fragment.getActivity(), intent);
		}
		}else{
			Login.start(fragment.getActivity(), 1);
		}
	}

}

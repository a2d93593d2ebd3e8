/*
 * Opens the Login screen from the home fragment's activity, passing 3 as the second argument to
 * Login.start.
 */
package com.welsavo.frag.home;

import android.view.View;

import com.welsavo.Login;

class LoginClickListener implements View.OnClickListener{
	final HomeFragment3 homeFragment;
	LoginClickListener(HomeFragment3 homeFragment){
		this.homeFragment = homeFragment;
	}
	@Override
	public void onClick(View v) {
		Login.start(
				homeFragment.getActivity(), 3);
	}
}

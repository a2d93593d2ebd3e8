/*
 * Opens the advertisement that a tapped banner view carries in its R.id.ad_data tag. An ad whose
 * isLogin is "1" opens WebViewActivity with the user's vacode and session id appended to the URL
 * when someone is logged in. Otherwise it opens the Login screen with the plain URL and title. Any
 * other ad opens its plain URL in WebViewActivity.
 */
package com.welsavo.frag.home;

import android.content.Intent;
import android.view.View;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.R;
import com.welsavo.WebViewActivity;
import com.welsavo.entities.home.Advertise;
import com.welsavo.util.ActivityUtils;

class AdClickListener implements View.OnClickListener {
	
	final HomeFragment3 homeFragment;

	AdClickListener(HomeFragment3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onClick(View v) {
		Advertise currentAd = (Advertise) v.getTag(R.id.ad_data);

		// A tap is ignored when the view has no ad, or when the ad's URL or title equals the empty
		// string.
		if (currentAd != null && !"".equals(currentAd.pic_url)
				&& !"".equals(currentAd.pic_title)) {
			Intent intent;
			if ("1".equals(currentAd.isLogin)) {
				if(App.isLoggedIn()){
					intent = new Intent();
					intent.putExtra("url", currentAd.pic_url + "?vacode="
							+ App.currentUser.vacode() + "&sessionId=" + App.currentUser.sessionId);
					intent.putExtra("title", currentAd.pic_title);
					intent.setClass(homeFragment.getActivity(), WebViewActivity.class);
					ActivityUtils
							.startActivityForward(homeFragment.getActivity(), intent);
				}
				else{
					intent = new Intent();
					intent.putExtra("url", currentAd.pic_url);
					intent.putExtra("title", currentAd.pic_title);
					intent.setClass(homeFragment.getActivity(), Login.class);
					ActivityUtils
							.startActivityForward(homeFragment.getActivity(), intent);
				}
			} else {
				intent = new Intent();
				intent.putExtra("url", currentAd.pic_url);
				intent.putExtra("title", currentAd.pic_title);
				intent.setClass(homeFragment.getActivity(), WebViewActivity.class);
				ActivityUtils
						.startActivityForward(homeFragment.getActivity(), intent);
			}
		}
	}

}

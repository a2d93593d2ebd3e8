/*
 * Opens the about-us page once AboutUsRequest returns: on a success code it turns the returned
 * path into a full address and starts AboutusAndNews with it and the fragment's newsType.
 */
package com.welsavo.frag.set;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.welsavo.AboutusAndNews;
import com.welsavo.App;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ActivityUtils;

class AboutUsOpener extends AboutUsRequest{
	final SsMainFrag frag;

	public AboutUsOpener(SsMainFrag frag, FragmentManager manager, Activity activity) {
		super(manager, activity);
		this.frag = frag;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<String> result) {
		// Any other code ends here and nothing is opened.
		if ("0000".equals(result.code)) {
			Intent intent = new Intent();
			// The server returns a path, which is joined to the server address.
			intent.putExtra("url", App.buildUrl(result.results));
			// newsType is 1 unless the fragment changes it.
			intent.putExtra("type", frag.newsType);
			intent.setClass(frag.getActivity(), AboutusAndNews.class);
			ActivityUtils.startActivityForward(frag.getActivity(), intent);
		}

	}
}

/*
 * Handles every clickable view of SendRedGiftFragment. Each case except rules first passes
 * AuthGuard.verifyAuth. Face and popu disable their button and send an InitRedGiftRequest with
 * type "face" or "popu". Record and share go straight to the listener, and publish first requires
 * a login. Nothing happens when the fragment has no listener.
 */
package com.welsavo.frag.redgift;

import android.view.View;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.R;
import com.welsavo.frag.e.AuthGuard;

import java.util.HashMap;

class RedGiftClickListener implements View.OnClickListener {
	final SendRedGiftFragment fragment;

	RedGiftClickListener(SendRedGiftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.listener != null) {
			switch (v.getId()) {
			case R.id.red_gift_face:
				if (AuthGuard.verifyAuth(fragment.getActivity(), null)) {
					HashMap<String, String> p = new HashMap<String, String>();
					p.put("type", "face");
					// Disabled before sending so repeated taps send no extra requests;
					// InitRedGiftRequest.onRequestFinish re-enables it.
					fragment.faceButton.setEnabled(false);
					new InitRedGiftRequest(fragment, fragment.getChildFragmentManager(),
							fragment.getActivity()).setParams(p);
				}
				break;
			case R.id.red_gift_record_view:
				if (AuthGuard.verifyAuth(fragment.getActivity(), null)) {
					fragment.listener.onRecordClick();
				}
				break;
			case R.id.red_gift_share_view:
				if (AuthGuard.verifyAuth(fragment.getActivity(), null)) {
					fragment.listener.onShareClick();
				}
				break;
			case R.id.red_gift_publish_view:
				// A logged-out user is sent to Login with 1 instead of publishing; the auth check
				// only runs once logged in.
				if(!App.isLoggedIn()){
					Login.start(fragment.getActivity(), 1);
				} else {
					if (AuthGuard.verifyAuth(fragment.getActivity(), null)) {
						fragment.listener.onPublishClick();
					}
				}
				break;
			case R.id.red_gift_rules_btn:
				// Rules open without any login or auth check.
				fragment.listener.onRulesClick();
				break;
			case R.id.popu_hongbao:
				if (AuthGuard.verifyAuth(fragment.getActivity(), null)) {
					HashMap<String, String> p = new HashMap<String, String>();
					p.put("type", "popu");
					fragment.popuButton.setEnabled(false);
					new InitRedGiftRequest(fragment, fragment.getChildFragmentManager(),
							fragment.getActivity()).setParams(p);
				}
				break;
			default:
				break;
			}
		}
	}
}

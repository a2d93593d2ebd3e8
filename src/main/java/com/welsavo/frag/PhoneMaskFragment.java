/*
 * First step of changing the bound phone: shows the user's number masked and passes change-link
 * and back clicks to the listener, ignoring them while it is null.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.UserInfo;

public class PhoneMaskFragment extends BaseFragment {
	public static final String TAG7 = PhoneMaskFragment.class.getSimpleName();

	public static PhoneMaskFragment newInstance(PhoneMaskListener listener) {
		PhoneMaskFragment frag = new PhoneMaskFragment();
		frag.listener = listener;
		return frag;
	}

	PhoneMaskListener listener = null;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_aas_modifybindingphone1, container, false);
		setupTitle(view, getString(R.string.modify_bindingphone), true, false);
		if (view != null) {
			ViewUtils.inject(this, view);
		}

		refreshMaskedPhone();
		return view;
	}

	@ViewInject(R.id.change_phone_masked)
	TextView maskedPhoneText;

	/**
	 * Requires injected views; the text is set once in onCreateView, so callers must call this
	 * again to show a new number.
	 */
	public void refreshMaskedPhone() {
		maskedPhoneText.setText(maskPhone());
	}

	@OnClick(R.id.change_phone_link)
	public void onChangePhoneClick(View v) {
		if (listener != null) {
			listener.onChangePhone();
		}
	}

	@ViewInject(R.id.change_phone_link)
	TextView changePhoneLink;

	@OnClick(R.id.btn_back)
	public void onBackClick(View v) {
		if (listener != null) {
			listener.onBack();
		}
	}

	private String maskPhone() {
		UserInfo userInfo = App.getUserInfo();
		String phone = "";
		if (userInfo != null) {
			phone = userInfo.iphone;
		}

		// A null user gives an empty phone, which takes this branch along with any number shorter
		// than 11 characters.
		if (phone == null || phone.length() < 11) {
			return "\u8be5\u7528\u6237\u624b\u673a\u53f7\u683c\u5f0f\u9519\u8bef";
		} else {
			// Keeps the first three and last four characters: 12345678901 becomes 123****8901, and
			// longer input also keeps only those seven.
			StringBuilder sb = new StringBuilder();
			sb.append(phone.substring(0, 3));
			sb.append("****");
			sb.append(phone.substring(phone.length() - 4, phone.length()));
			return sb.toString();
		}
	}
}

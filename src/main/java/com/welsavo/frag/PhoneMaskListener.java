package com.welsavo.frag;

/**
 * The fragment only forwards clicks; the host does all the navigation.
 */
public interface PhoneMaskListener {
	void onBack();
	void onChangePhone();
}

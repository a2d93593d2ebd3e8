/*
 * Empty BaseFragment subclass that only declares its own TAG.
 */
package com.welsavo.frag;

public class PlaceholderFragment extends BaseFragment {

	public static final String TAG = PlaceholderFragment.class.getSimpleName();
}

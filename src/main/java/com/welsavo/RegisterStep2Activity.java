/*
 * Second registration screen that only shows its layout and a title bar.
 */
package com.welsavo;

import android.os.Bundle;

public class RegisterStep2Activity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_register_step2);
		initTitleBar("用户注册", false);
	}
}

/*
 * First registration screen. It shows the step-one layout with a title bar, and its next-step
 * button's listener moves on through goToStep2.
 */
package com.welsavo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class RegisterStep1Activity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_register_step1);
		initTitleBar("用户注册", false);
		View nextStepButton = findViewById(R.id.m_next_step);
		nextStepButton.setOnClickListener(new RegisterStep1ClickListener(this));
	}

	final void goToStep2() {
		// Step two starts without this activity finishing, so pressing back from step two returns
		// here.
		startActivity(new Intent(this, RegisterStep2Activity.class));
	}
}

/*
 * Registration entry screen that sets the activity_register layout and title bar and wires
 * btn_next to a RegisterClickListener holding this activity. goToStep1 opens RegisterStep1Activity
 * through ActivityUtils.startActivityForward.
 */
package com.welsavo;

import android.content.Intent;
import android.os.Bundle;

import com.welsavo.util.ActivityUtils;

public class RegisterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        initTitleBar("用户注册", false);

        findViewById(R.id.btn_next).setOnClickListener(new RegisterClickListener(this));
    }

    final void goToStep1() {
        Intent intent = new Intent(this, RegisterStep1Activity.class);
        ActivityUtils.startActivityForward(this, intent);
    }
}

/*
 * Activity that sets the shared page_container layout and keeps the support fragment manager in a
 * field. It stores the manager only when savedInstanceState is null and shows no fragment itself.
 */
package com.welsavo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

public class Regist extends BaseActivity {
    public static final String TAG = Regist.class.getSimpleName();

    FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_container);
        if (savedInstanceState == null) {
            fragmentManager = getSupportFragmentManager();
        }
    }
}

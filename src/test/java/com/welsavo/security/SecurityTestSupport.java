package com.welsavo.security;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.view.SecretQuestionView;

/** What only the security screens need: answering a secret question. */
final class SecurityTestSupport {
    private SecurityTestSupport() {}

    /** Ticks a secret question and types its answer. */
    static void answer(Fragment f, int id, String text) {
        SecretQuestionView q = TestSupport.view(f, id);
        q.questionCheck.setChecked(true);
        ((EditText) q.findViewById(R.id.answer_input)).setText(text);
    }
}

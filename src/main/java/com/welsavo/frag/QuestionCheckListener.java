/*
 * Keeps SecretQuestionFragment2's seven question views and its submit button in step with the
 * checkboxes. Each change refreshes every view's answer visibility and moves the shared
 * checkedCount by one. Submit is enabled only at exactly three checks.
 */
package com.welsavo.frag;

import android.widget.CompoundButton;

class QuestionCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SecretQuestionFragment2 fragment;

	QuestionCheckListener(SecretQuestionFragment2 fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.questionView1.updateAnswerVisibility();
        fragment.questionView2.updateAnswerVisibility();
        fragment.questionView3.updateAnswerVisibility();
        fragment.questionView4.updateAnswerVisibility();
        fragment.questionView5.updateAnswerVisibility();
        fragment.questionView6.updateAnswerVisibility();
        fragment.questionView7.updateAnswerVisibility();

        if (isChecked) {
        	fragment.checkedCount++;
        } else {
        	fragment.checkedCount--;
        }

        // Example: a third check makes the count 3 and enables submit; unchecking one or checking
        // a fourth disables it.
        if (fragment.checkedCount == 3) {
        	fragment.submitButton.setEnabled(true);
        } else {
        	fragment.submitButton.setEnabled(false);
        }
    }
}

/*
 * Keeps SecretQuestionFragment's seven question views and its next button in step with their
 * checkboxes. Each change refreshes the answer visibility of every view and moves the fragment's
 * shared count by one. nextButton is enabled only when exactly three are checked.
 */
package com.welsavo.frag;

import android.widget.CompoundButton;

class AlternateQuestionCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
	final SecretQuestionFragment fragment;
	
	AlternateQuestionCheckListener(SecretQuestionFragment fragment) {
		super();
		this.fragment = fragment;
	}
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.question1.updateAnswerVisibility();
        fragment.question2.updateAnswerVisibility();
        fragment.question3.updateAnswerVisibility();
        fragment.question4.updateAnswerVisibility();
        fragment.question5.updateAnswerVisibility();
        fragment.question6.updateAnswerVisibility();
        fragment.question7.updateAnswerVisibility();

        if (isChecked) {
        	fragment.count++;
        } else {
        	fragment.count--;
        }
        // Example: count 2 plus a check gives 3 and enables the button; a fourth check gives 4 and
        // disables it again.
        if (fragment.count == 3) {
        	fragment.nextButton.setEnabled(true);
        } else {
        	fragment.nextButton.setEnabled(false);
        }
    }
}

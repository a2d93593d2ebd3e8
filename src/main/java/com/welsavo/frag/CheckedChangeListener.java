/*
 * Shared by the three question checkboxes of PaywdSetupFragment: any toggle refreshes each
 * question's answer visibility and enables the verify button only while all three boxes are
 * checked.
 */
package com.welsavo.frag;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final PaywdSetupFragment page;

	CheckedChangeListener(PaywdSetupFragment page) {this.page = page;}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// All three views are refreshed, because buttonView is not used to tell which box changed.
		page.question1View.updateAnswerVisibility();
		page.question2View.updateAnswerVisibility();
		page.question3View.updateAnswerVisibility();

		if (page.question1View.questionCheck.isChecked() && page.question2View.questionCheck.isChecked() && page.question3View.questionCheck.isChecked()) {
			page.verifyButton.setEnabled(true);
		} else {
			page.verifyButton.setEnabled(false);
		}
	}
}

/*
 * A next-step click proceeds through onNextClick once the questions have loaded, and otherwise
 * retries loading them.
 */
package com.welsavo.frag;

import android.view.View;

class NextStepClickListener implements View.OnClickListener {
	final SecretQuestionFragment page;

	NextStepClickListener(SecretQuestionFragment page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		if (page.loaded)
			page.onNextClick();
		else
			page.loadQuestions();
	}
}

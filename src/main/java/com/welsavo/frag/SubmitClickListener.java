/*
 * One button with two roles: until the questions load, a click retries loading, and afterwards it
 * submits the checked answers.
 */
package com.welsavo.frag;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
	final SecretQuestionFragment2 fragment;
	
	SubmitClickListener (SecretQuestionFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.questionsLoaded) {
			fragment.submitAnswers();
		} else {
			fragment.loadQuestions();
		}
	}
}

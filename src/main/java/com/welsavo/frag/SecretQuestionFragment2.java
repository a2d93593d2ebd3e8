/*
 * Lets the user pick exactly three of up to seven server-supplied secret questions and answer
 * them. onCreateView wires one QuestionCheckListener to all seven checkboxes, lists the views in
 * order and starts QuestionsLoadTask at once. The submit button goes through SubmitClickListener:
 * before questions load it retries loading, and afterwards it runs submitAnswers, which checks the
 * picks and sends them with AnswerSaveTask. The outcome reaches SecretQuestionCallback.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.entities.account.GetQuestionObj;
import com.welsavo.util.ToastUtils;
import com.welsavo.view.SecretQuestionView;

import java.util.ArrayList;
import java.util.Arrays;

public class SecretQuestionFragment2 extends BaseFragment {
	public static final String TAG = SecretQuestionFragment2.class.getSimpleName();
	
	@ViewInject(R.id.question_1)
	SecretQuestionView questionView1;

	@ViewInject(R.id.question_2)
	SecretQuestionView questionView2;

	@ViewInject(R.id.question_3)
	SecretQuestionView questionView3;

	@ViewInject(R.id.question_4)
	SecretQuestionView questionView4;

	@ViewInject(R.id.question_5)
	SecretQuestionView questionView5;

	@ViewInject(R.id.question_6)
	SecretQuestionView questionView6;

	@ViewInject(R.id.question_7)
	SecretQuestionView questionView7;

	@ViewInject(R.id.error_text)
	TextView errorText;

	@ViewInject(R.id.btn_submit)
	Button submitButton;

	/**
	 * Views in layout order; QuestionsLoadTask and submitAnswers both index it by question
	 * position.
	 */
	ArrayList<SecretQuestionView> questionViews;

	SecretQuestionCallback listener;

	ArrayList<GetQuestionObj> questions;

	/**
	 * Net checks minus unchecks, kept by QuestionCheckListener to enable submit at exactly three.
	 */
	int checkedCount = 0;

	/**
	 * Set by QuestionsLoadTask; SubmitClickListener reads it to choose between loading and
	 * submitting.
	 */
	boolean questionsLoaded = false;

	/**
	 * Sized for all seven views, though only the first three slots are sent.
	 */
	String[] answers = new String[7];

	String[] questionKeys = new String[7];

	@OnClick (R.id.btn_back)
	public void onBackClick(View view) {
		if (listener != null) {
			listener.onCancel();
		}
	}

	/**
	 * Recounted from the views on every submit, independently of checkedCount.
	 */
	private int selectedCount = 0;

	public static SecretQuestionFragment2 newInstance(SecretQuestionCallback listener) {
		SecretQuestionFragment2 instance = new SecretQuestionFragment2();
		instance.listener = listener;

		return instance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_security_question2, container, false);
		ViewUtils.inject(this, view);

		setupTitle(view, getString(R.string.title_security_question), true, false);

        // One shared listener for all seven checkboxes, so every change updates all views and the
        // common count.
        QuestionCheckListener mListener = new QuestionCheckListener(this);
        
		questionView1.questionCheck.setOnCheckedChangeListener(mListener);
		questionView2.questionCheck.setOnCheckedChangeListener(mListener);
		questionView3.questionCheck.setOnCheckedChangeListener(mListener);
		questionView4.questionCheck.setOnCheckedChangeListener(mListener);
		questionView5.questionCheck.setOnCheckedChangeListener(mListener);
		questionView6.questionCheck.setOnCheckedChangeListener(mListener);
		questionView7.questionCheck.setOnCheckedChangeListener(mListener);

		questionViews = new ArrayList<SecretQuestionView>();
		questionViews.add(questionView1);
		questionViews.add(questionView2);
		questionViews.add(questionView3);
		questionViews.add(questionView4);
		questionViews.add(questionView5);
		questionViews.add(questionView6);
		questionViews.add(questionView7);

		// Loading starts as soon as the view is created; until it succeeds, the submit button acts
		// as a retry.
		loadQuestions();
		
		submitButton.setOnClickListener(new SubmitClickListener(this));
			
		return view;
	}

	public void loadQuestions() {
		QuestionsLoadTask task = new QuestionsLoadTask(this, getFragmentManager(), getActivity(), 0);
		task.execute();
	}

	public void submitAnswers() {
		// Both arrays are reset to empty strings so values from an earlier attempt cannot leak
		// into this one.
		selectedCount = 0;
		Arrays.fill(answers, "");
		Arrays.fill(questionKeys, "");

		// Collect the checked questions and their answers.
		for (int i = 0; i < questions.size(); i++) {
			if (questionViews.get(i).isChecked()) {
				// Checked views fill the arrays from slot 0 in view order, so checking views 2, 5
				// and 6 puts their answers in slots 0, 1 and 2.
				answers[selectedCount] = questionViews.get(i).getAnswer();
				questionKeys[selectedCount] = questionViews.get(i).getHint();
				selectedCount++;
			}
		}

		// Exactly three picks are required; two or four show the same toast and nothing is sent.
		if (selectedCount != 3) {
			ToastUtils.showToast("请选择三个问题作为您的密保");
		} else if ("".equals(answers[0]) || "".equals(answers[1]) || "".equals(answers[2])) {
			ToastUtils.showToast("问题的答案不能为空");
		} else {
			AnswerSaveTask task = new AnswerSaveTask(this, getFragmentManager(), getActivity(), questionKeys[0], answers[0], questionKeys[1], answers[1],
					questionKeys[2], answers[2]);
			task.execute();
		}
	}
}

/*
 * Shows seven secret-question views and loads their questions through QuestionsLoadCallback. On
 * next, it collects exactly three checked answers and sends them with VerifyCallback2. One
 * AlternateQuestionCheckListener is shared by every question's check box, and nextButton gets a
 * NextStepClickListener. questionViews holds the views in layout order so that index i pairs with
 * questionList entry i. Back reports onRetry to the StepListener.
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
import com.welsavo.util.ToastUtils;
import com.welsavo.entities.account.GetQuestionObj;
import com.welsavo.view.SecretQuestionView;

import java.util.ArrayList;
import java.util.Arrays;

public class SecretQuestionFragment extends BaseFragment {
    public static final String TAG23 = SecretQuestionFragment.class.getSimpleName();
    @ViewInject(R.id.question_content)
    SecretQuestionView question1;
    @ViewInject(R.id.hint_text)
    TextView hintText;

    @ViewInject(R.id.question_content2)
    SecretQuestionView question2;

    @ViewInject(R.id.question_content3)
    SecretQuestionView question3;

    @ViewInject(R.id.question_content4)
    SecretQuestionView question4;

    @ViewInject(R.id.question_content5)
    SecretQuestionView question5;

    @ViewInject(R.id.question_content6)
    SecretQuestionView question6;


    @ViewInject(R.id.question_content7)
    SecretQuestionView question7;
    @ViewInject(R.id.next_step)
    Button nextButton;
    /**
     * Read by onNextClick; its size bounds the loop, so it must be set before next is handled.
     */
    ArrayList<GetQuestionObj> questionList;
    StepListener callback;
    /**
     * Views in the order question1 to question7, which onNextClick indexes in step with
     * questionList.
     */
    ArrayList<SecretQuestionView> questionViews;
    int count = 0;
    boolean loaded = false;
    /**
     * Reset on each onNextClick, so repeated taps recount from zero.
     */
    private int answeredCount = 0;

    @OnClick(R.id.back_btn)
    public void onBackClick(final View view) {
        if (callback != null) {
            callback.onRetry();
        }
    }

    public static SecretQuestionFragment newInstance(final StepListener callback) {
        SecretQuestionFragment frag = new SecretQuestionFragment();
        frag.callback = callback;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = null;

        view = inflater.inflate(R.layout.activity_secret_question, container, false);
        ViewUtils.inject(this, view);
        setupTitle(view, getString(R.string.title_secret_question), true, false);

        // The hint and button text are set in code rather than taken from the layout.
        hintText.setText("请回答您的密保答案");
        nextButton.setText("下一步");

        AlternateQuestionCheckListener questionCheckListener = new AlternateQuestionCheckListener(this);
        question1.questionCheck.setOnCheckedChangeListener(questionCheckListener);
        question2.questionCheck.setOnCheckedChangeListener(questionCheckListener);
        question3.questionCheck.setOnCheckedChangeListener(questionCheckListener);
        question4.questionCheck.setOnCheckedChangeListener(questionCheckListener);
        question5.questionCheck.setOnCheckedChangeListener(questionCheckListener);
        question6.questionCheck.setOnCheckedChangeListener(questionCheckListener);
        question7.questionCheck.setOnCheckedChangeListener(questionCheckListener);

        // Built in display order so questionViews.get(i) matches questionList.get(i).
        questionViews = new ArrayList<>();
        questionViews.add(question1);
        questionViews.add(question2);
        questionViews.add(question3);
        questionViews.add(question4);
        questionViews.add(question5);
        questionViews.add(question6);
        questionViews.add(question7);

        // Runs after questionViews is built, so a callback that fills the views can find them.
        loadQuestions();

        nextButton.setOnClickListener(new NextStepClickListener(this));

        return view;
    }

    public void loadQuestions() {
        final QuestionsLoadCallback internalCallback = new QuestionsLoadCallback(this, getFragmentManager(), getActivity(), 1);
        internalCallback.execute();
    }

    public void onNextClick() {
        // Reset before counting; without this, a second tap would continue from the previous
        // count.
        answeredCount = 0;
        // Both arrays are filled with "" so unused slots compare equal to "" instead of being
        // null.
        String[] answers = new String[7];
        Arrays.fill(answers, "");
        String[] hints = new String[7];
        Arrays.fill(hints, "");

        // Checked views are packed in order; for example, if views 2, 4 and 5 are checked, their
        // answers land in slots 0, 1 and 2.
        for (int i = 0; i < questionList.size(); i++) {
            if (questionViews.get(i).isChecked()) {
                answers[answeredCount] = questionViews.get(i).getAnswer();
                hints[answeredCount] = questionViews.get(i).getHint();
                answeredCount++;
            }
        }

        // Exactly three are required; checking two or four is rejected with the same toast.
        if (answeredCount != 3) {
            ToastUtils.showToast("请回答三个密保问题");
            return;
        }

        // Only the three packed slots are checked, and any empty answer stops the request.
        if ("".equals(answers[0]) || "".equals(answers[1])
                || "".equals(answers[2])) {
            ToastUtils.showToast("问题的答案不能为空");
            return;
        }

        // Hints and answers are passed as three pairs, in the order they were collected.
        VerifyCallback2 verifyCallback = new VerifyCallback2(this, getFragmentManager(), getActivity(),
                hints[0], answers[0], hints[1], answers[1], hints[2], answers[2]);
        verifyCallback.execute();
    }
}

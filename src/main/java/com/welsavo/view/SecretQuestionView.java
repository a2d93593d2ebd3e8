/*
 * Wraps one inflated layout, with a question checkbox, an answer field, an answer row and a hint
 * text, in a single-child ViewGroup. Every constructor runs initViews, which caches those widgets
 * and applies the styled attributes before any public method can be called. onMeasure sizes the
 * view to the inflated content, and onLayout stretches that content over the whole view. Callers
 * then toggle the answer field with updateAnswerVisibility and read the input back with getAnswer,
 * isChecked and getHint.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.StyleableAttrs;

public class SecretQuestionView extends ViewGroup {
	public static final String TAG = SecretQuestionView.class.getSimpleName();
	
	public CheckBox questionCheck;
	EditText answerInput;
	RelativeLayout answerLayout;
	TextView hintView;
	
	View contentView;
	
	public SecretQuestionView(Context context) {
		super(context);
		initViews(context, null, 0);
	}
	
	/**
	 * Construtor.
	 * @param context
	 * @param attrs
	 */
	public SecretQuestionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs, 0);
	}
	
	/**
	 * Construtor.
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	@SuppressLint("NewApi")
	public SecretQuestionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context, attrs, defStyle);
	}
	
	@SuppressLint("InflateParams")
	protected void initViews(Context context, AttributeSet attrs, int defStyle) {		
		// Inflated without a parent, so the layout params on the layout's root are not applied;
		// addView below gives it this ViewGroup's defaults instead.
		contentView = LayoutInflater.from(context).inflate(R.layout.secret_question_view, null);
		questionCheck = (CheckBox) contentView.findViewById(R.id.question_checkbox);
		answerInput = (EditText) contentView.findViewById(R.id.answer_input);
		answerLayout = (RelativeLayout) contentView.findViewById(R.id.answer_input_layout);
		hintView = (TextView) contentView.findViewById(R.id.hint_content);
		addView(contentView);		
		
		// Index 0 is read as the question text, index 1 as the initial checked state and index 2
		// as whether the whole answer row is hidden. Unset values fall back to null or false.
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.SecretQuestionView, defStyle, 0);
		
		String question = ta.getString(0);
		Boolean hideAnswer = ta.getBoolean(2, false);
		
		if(hideAnswer != null && hideAnswer) {
			answerLayout.setVisibility(View.GONE);
		} else {
			answerLayout.setVisibility(View.VISIBLE);
		}
		
		questionCheck.setText(question);
		questionCheck.setTextColor(App.getInstance().getResources().getColor(R.color.ttj_foreground_light));
		// A true initial-check attribute shows the answer input and ticks the box together, the
		// same pairing that updateAnswerVisibility keeps later.
		if(ta.getBoolean(1, false)) {
			answerInput.setVisibility(View.VISIBLE);
			questionCheck.setChecked(true);
		} else {
			answerInput.setVisibility(View.GONE);
			questionCheck.setChecked(false);
		}
		// Recycled only after all three indices have been read; the array must not be read after
		// this.
		ta.recycle();	
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// super.onMeasure has just stored sizes taken from the incoming specs. A size of zero or
		// less is treated as no limit, so the content can choose its own size.
		int maxWidth = getMeasuredWidth();
		int maxHeight = getMeasuredHeight();
		
        if (maxHeight <= 0) {
            maxHeight = Integer.MAX_VALUE;
        }

        if (maxWidth <= 0) {
            maxWidth = Integer.MAX_VALUE;
        }

        int widthMode = MeasureSpec.AT_MOST;
        int heightMode = MeasureSpec.AT_MOST;

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, heightMode);

        contentView.measure(widthMeasureSpec, heightMeasureSpec);

        // The view takes exactly the content's measured size, so the parent's specs only act as
        // upper bounds.
        setMeasuredDimension(contentView.getMeasuredWidth(), contentView.getMeasuredHeight());		
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The single child fills the view from its top-left corner.
		contentView.layout(0, 0, this.getWidth(), this.getHeight());		
	}
	
	/**
	 * 点击密码问题时显示与隐藏答案
	 */
	public void updateAnswerVisibility() {
		// A ticked box shows and focuses the answer input. An unticked box hides it with GONE, so
		// it takes no space.
		boolean flag = questionCheck.isChecked();
		if(flag) {
			answerInput.setVisibility(View.VISIBLE);
			answerInput.requestFocus();
		} else {
			answerInput.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Get secret answer.
	 * @return
	 */
	public String getAnswer() {
		return answerInput.getText().toString();
	}
	
	public void setQuestion(String str) {
		// Null and empty input both end as empty text.
		if(str == null || "".equals(str)) {
			questionCheck.setText("");
		} else {
			questionCheck.setText(str);
		}
	}
	
	/**
	 * Get hint text.
	 * @return
	 */
	public String getHint() {
		return hintView.getText().toString();
	}
	
	public void setHint(String str) {
		if(str == null || "".equals(str)) {
			hintView.setText("");
		} else {
			hintView.setText(str);
		}
	}
	
	@Override
	public void setVisibility(int visibility) {
		// Only the answer row changes; this view keeps its own visibility.
		answerLayout.setVisibility(visibility);
	}
	
	/**
	 * Get current ChecBox is checked.
	 * @return
	 */
	public boolean isChecked() {
		return questionCheck.isChecked();
	}
}

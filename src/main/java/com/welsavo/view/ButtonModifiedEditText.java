/*
 * A numeric stepper: a ViewGroup that inflates a layout with decrement and increment buttons, an
 * edit box and a unit label, and holds an integer value. Both buttons share one click listener and
 * the edit box gets a text watcher, each built from this view. setValue stores a value and
 * notifies the listener set through setOnValueChangeListener. Measuring and layout size this view
 * to the inflated layout and stretch the layout over it.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsavo.R;

public class ButtonModifiedEditText extends ViewGroup{
	
	public static final String TAG = ButtonModifiedEditText.class.getSimpleName();
	public ButtonModifiedEditText(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public ButtonModifiedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	public ButtonModifiedEditText(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}
	
	int maxValue = 10000;
	int minValue = 0;
	int value = 0;
	boolean updating = false;
	
	View contentView;
	Button decrementButton;
	RelativeLayout buttonContainer;
	EditText editText;
	TextView unitText;
	Button incrementButton;
	ValueListener valueListener;
	
	/**
	 * Field initializers run before the constructor body, so these listeners already exist when
	 * initView attaches them.
	 */
	View.OnClickListener clickListener = new StepClickListener(this);
	TextWatcher textWatcher = new ValueTextWatcher(this);
	
	
	View.OnFocusChangeListener focusListener = new EmptyFocusListener(this);
	
	
	
	@SuppressLint("InflateParams")
	void initView(Context context, AttributeSet attrs, int defStyleAttr){
		
		// Inflated against this view to get layout params but not attached, then added once at the
		// end of initView.
		contentView = LayoutInflater.from(context).inflate(R.layout.button_editbox_layout, this, false);
		decrementButton = (Button) contentView.findViewById(R.id.decrement_button);
		buttonContainer = (RelativeLayout) contentView.findViewById(R.id.buttonlayout);
		editText = (EditText) contentView.findViewById(R.id.editbox);
		unitText = (TextView) contentView.findViewById(R.id.unit_tv);
		incrementButton = (Button) contentView.findViewById(R.id.increment_button);
		
		decrementButton.setOnClickListener(clickListener);
		incrementButton.setOnClickListener(clickListener);
		editText.addTextChangedListener(textWatcher);
		
		this.addView(contentView);
		
	}

	public void setOnValueChangeListener(ValueListener listener){
		this.valueListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		//Measure explicitly
		int widthMode = MeasureSpec.EXACTLY;
		int heightMode = MeasureSpec.AT_MOST;

		// Width is measured exactly at the parent's size when one is given; a size of 0 becomes
		// AT_MOST the largest int. Height is always AT_MOST, so the content picks its own height.
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		if(widthSize <= 0) {
			widthSize = (Integer.MAX_VALUE);
			widthMode = MeasureSpec.AT_MOST;
		}

		if(heightSize <= 0) {
			heightSize = (Integer.MAX_VALUE);
		}

		int cw = MeasureSpec.makeMeasureSpec(widthSize,
				widthMode);
		int ch = MeasureSpec.makeMeasureSpec(heightSize,
				heightMode);

		contentView.measure(cw, ch);

		final int measuredWidth, measuredHeight;
		measuredWidth = contentView.getMeasuredWidth();
		measuredHeight = contentView.getMeasuredHeight();
		// Replaces the size super.onMeasure set, so this view is exactly as big as its content.
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The content fills this view from its top-left corner.
		contentView.layout(0, 0, getWidth(), getHeight());
	}
	
	public int getValue(){
		return this.value;
	}

	void setValue(int val){
		
		// The listener fires only on a real change: setting 5 twice notifies once.
		if(val != this.value) {
			this.value = val;
			if(valueListener != null)
				valueListener.onValueChanged(this.value);
		}
	}
}

/*
 * Combines an icon, an input field and a clear button in one row, with a validity flag controlling
 * how the clear button looks and behaves. initView inflates the row, hooks the focus callback, the
 * internal text watcher and the clear listener to the child views, and hides the clear button
 * outside layout preview. Callers set the flag with setValidFlag or setValidState. They call
 * validateAndShowClear to reveal the red clear button when the input is not valid.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welsavo.App;
import com.welsavo.R;

/**
 * 自定义带图标及清除功能的输入框
 */
public class TTJEditText extends LinearLayout implements View.OnFocusChangeListener {
	private ImageView iconView = null;
	EditText editText = null;
	Button clearButton = null;
	private boolean valid = false;	
	
	public TTJEditText(Context context) {
		super(context);
		initView(context, null, 0);
	}
	
	public TTJEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}
	
	@SuppressLint("NewApi")
	public TTJEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs, defStyle);
	}
	
	protected void initView(Context context, AttributeSet attrs, int defStyle) {
		View view = LayoutInflater.from(context).inflate(R.layout.iconedit, this, false);
		iconView = (ImageView) view.findViewById(R.id.edit_icon);
		editText = (EditText) view.findViewById(R.id.edit_input);
		clearButton = (Button) view.findViewById(R.id.edit_del_audit);
		addView(view);
		
		editText.setOnFocusChangeListener(this);
		// textWatcher and clearListener are declared further down, but as instance initializers
		// they are set right after super returns, so they are non-null here.
		editText.addTextChangedListener(textWatcher);		
		clearButton.setOnClickListener(clearListener);
		if(!isInEditMode()) {
			clearButton.setVisibility(View.INVISIBLE);
		}	
	}
	
	/**
	 * 设置输入框提示
	 * @param hint
	 */
	public void setHint(CharSequence hint) {
		editText.setHint(hint);
	}
	
	/**
	 * 添加输入框监听
	 * @param watcher
	 */
	public void addTextWatcher(TextWatcher watcher) {
		editText.addTextChangedListener(watcher);
	}
	
	public void setValidState(boolean flag) {
		setValidFlag(flag);
		if(flag) {
			clearButton.setBackgroundResource(R.drawable.edt_clear);
			// A valid input gets the plain clear background and a disabled button; an invalid one
			// gets the green background and an enabled button. Visibility is left as it is.
			clearButton.setEnabled(false);
		} else {
			clearButton.setBackgroundResource(R.drawable.edt_green_clear_bg);
			clearButton.setEnabled(true);
		}
	}
	
	public void setIconResource(int resId) {
		Drawable drawable = App.getInstance().getResources().getDrawable(resId);
		iconView.setImageDrawable(drawable);
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Focus on the inner field is mirrored on this container: gaining focus requests it here,
		// and losing it clears it.
		if(v == editText) {
			if (hasFocus) {
				requestFocus();// 获取输入焦点
			} else {
				clearFocus();
			}
		}		
	}
	
	View.OnClickListener clearListener = new ClearClickListener(this);
	TextWatcher textWatcher = new InputWatcher(this);
	
	/**
	 * 返回验证状态，若验证未通过，显示清除键
	 * @return
	 */
	public boolean validateAndShowClear() {
		// Only an invalid state changes the button: red background, disabled and made visible. A
		// valid state leaves the button unchanged.
		if(!valid) {
			clearButton.setBackgroundResource(R.drawable.edt_red_clear_bg);
			clearButton.setEnabled(false);
			clearButton.setVisibility(View.VISIBLE);			
		}
		return valid;
	}
	
	public void setPasswordInput() {
		// Replaces the whole input type, so any earlier input type settings are dropped.
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}
	
	public void setValidFlag(boolean flag) {
		valid = flag;
	}
	
	public String getText() {	
		return editText.getText().toString();	
	}
}

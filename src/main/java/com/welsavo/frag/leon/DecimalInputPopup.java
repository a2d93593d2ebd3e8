/*
 * Full-screen, focusable popup with a decimal input field and confirm and cancel buttons. The
 * constructor inflates the layout and wires both buttons to one DecimalInputClickListener. It
 * attaches a DecimalTextWatcher that normalises typed text, and it keeps the callback that
 * receives the text on confirm.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.welsavo.R;

public class DecimalInputPopup extends PopupWindow {
	public static final String LOG_TAG = AreaPickerFragment.class.getSimpleName();
	
	EditText inputEdit;
	private Button confirmButton;
	private Button cancelButton;
	
	/**
	 * Field initialisers run before the constructor body, so both listeners already exist when the
	 * constructor attaches them.
	 */
	protected View.OnClickListener buttonClickListener = new DecimalInputClickListener(this);
	private TextWatcher textWatcher = new DecimalTextWatcher(this);
	
	/**
	 * Set once in the constructor; DecimalInputClickListener skips the call when it is null.
	 */
	InputConfirmListener inputCallback;
	
	public DecimalInputPopup(Activity activity, InputConfirmListener callback) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dlg_decimal_input, null);
		inputEdit = (EditText)view.findViewById(R.id.input);
		confirmButton = (Button)view.findViewById(R.id.button1);
		cancelButton = (Button)view.findViewById(R.id.button2);
		confirmButton.setOnClickListener(buttonClickListener);
		cancelButton.setOnClickListener(buttonClickListener);
		inputEdit.addTextChangedListener(textWatcher);
		
		inputCallback = callback;
		
		this.setContentView(view);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		// ColorDrawable(0) is a fully transparent background behind the full-screen content.
		this.setBackgroundDrawable(new ColorDrawable(0));
		setFocusable(true);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		// setSoftInputMode replaces the whole mode, so only adjust-resize takes effect after the
		// second call.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}
}

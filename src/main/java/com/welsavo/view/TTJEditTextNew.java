/*
 * A labelled text input for Android that validates what is typed against a configured type (phone,
 * code, password and others). It wraps an inflated layout of icon, edit field, clear button,
 * counter and tip text, configured once from XML attributes in initView and applyConfig. Focus
 * changes and explicit calls to refreshClearButton, validateAndRefresh or checkValid all run
 * isValid and then switch the border background, icon, clear-button image and tip text. isValid
 * dispatches through getTypeCode to one checker per type. The password checkers can overwrite
 * errorText, which the tip shows on a later failure.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.StyleableAttrs;
import com.welsavo.util.PasswordChecker;
import com.utils.IdentityCarUtils;
import com.utils.PhoneUtils;

public class TTJEditTextNew extends LinearLayout implements View.OnFocusChangeListener {
	private ImageView iconView = null;
	public EditText editText = null;
	Button clearButton = null;
	public TextView tipView;

	/**
	 * Holds -1 when the attribute is absent. It serves both as the input cap in applyConfig and as
	 * the minimum length in isValid.
	 */
	private int maxLength;
	private String initialText;
	private String labelText;
	private String hintText;
	private Drawable defaultIcon;
	private Drawable focusIcon;
	private String validateType;
	/**
	 * Starts as the XML error message, but isPasswordValid and isNewPasswordValid replace it with
	 * the checker's message whenever a check fails.
	 */
	private String errorText;
	/**
	 * Snapshot of the input that only refreshClearButton updates. Every isCurrent* method reads
	 * this snapshot, so call refreshClearButton first or those methods test stale text.
	 */
	private String currentText = "";
	/**
	 * Required by the "validateSame" type: isSameAsPaired reads it without a null check, so
	 * setPairedEdit must run before that type is validated.
	 */
	private TTJEditTextNew pairedEditText = null;
	private LayoutListener layoutListener;
	View anchorView;
	View contentView;
	private Drawable focusBackground = null;
	private Drawable blurBackground = null;
	private TextView counterLabel;
	private boolean passwordMode = false;
	private LinearLayout borderLayout;
	private LinearLayout extraLayout;

	@SuppressLint("NewApi")
	public TTJEditTextNew(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs, defStyle);
	}

	public TTJEditTextNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	public TTJEditTextNew(Context context) {
		super(context);
		initView(context, null, 0);

	}

	/**
	 * The layout is inflated with attachToRoot false and then added by hand, so every child lookup
	 * is done on the inflated view before it is attached.
	 */
	protected void initView(Context context, AttributeSet attrs, int defStyle) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_ttjinput_new, this, false);
		this.iconView = (ImageView) view.findViewById(R.id.ttjedit_icon);
		this.editText = (EditText) view.findViewById(R.id.ttjedit_edit);
		this.clearButton = (Button) view.findViewById(R.id.ttjedit_clear_button);
		this.tipView = (TextView) view.findViewById(R.id.ali_input_tipmsg);
		this.counterLabel = (TextView) view.findViewById(R.id.ttjedit_counter);
		this.borderLayout = (LinearLayout) view.findViewById(R.id.ttjedit_border);
		this.extraLayout = (LinearLayout) view.findViewById(R.id.ali_extra_layout);
		this.addView(view);
		// Attributes are read by their index in StyleableAttrs.ttjInputNew. Missing strings and
		// drawables come back null, and the getInt default of -1 means "no length rule".
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ttjInputNew);
		this.initialText = a.getString(7);
		this.defaultIcon = a.getDrawable(2);
		this.focusIcon = a.getDrawable(3);
		this.maxLength = a.getInt(1, -1);
		this.focusBackground = a.getDrawable(9);
		this.blurBackground = a.getDrawable(10);
		this.validateType = a.getString(0);
		this.errorText = a.getString(4);
		this.labelText = a.getString(5);
		this.passwordMode = a.getBoolean(6, false);
		this.hintText = a.getString(8);
		a.recycle();
		// The listener must exist before focus listening starts, because onFocusChange calls it
		// first on every change.
		this.layoutListener = new LayoutListener(this);
		applyConfig();
		this.editText.setOnFocusChangeListener(this);
		this.clearButton.setOnClickListener(clickListener);
		// Without this line the border keeps the layout's own background until the first blur,
		// when onFocusChange falls back to the normal drawable.
		if (this.blurBackground != null) {
			this.borderLayout.setBackgroundDrawable(this.blurBackground);
		}
	}

	/**
	 * 点击清空
	 */
	View.OnClickListener clickListener = new ClickListener(this);

	/**
	 * 应用属性设置
	 */
	private void applyConfig() {
		// Order matters here: applyInputType installs per-type length filters, and the maxLength
		// block below replaces the whole filter array, so an XML maxLength overrides the type's
		// cap.
		editText.setLongClickable(false);
		if (initialText != null) {
			editText.setText(initialText);
		}
		if (labelText != null) {
			// The tip starts in the neutral label colour; the error colour is only set later by
			// onFocusChange.
			tipView.setTextColor(App.getInstance().getResources().getColor(R.color.textColor4));
		}
		tipView.setText(labelText);
		if (validateType != null) {
			applyInputType();
		}
		if (passwordMode) {
			editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// With both set, maxLength wins. For example, type "code" with maxLength 8 lets 8 digits
		// be entered, yet isValid then requires at least 8 and isCodeValid exactly 6.
		if (maxLength > 0) {
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		}
		if (hintText != null) {
			editText.setHint(hintText);
			editText.setHintTextColor(App.getInstance().getResources().getColor(R.color.textColor4));
		} else {
			editText.setHint("");
		}
		if (defaultIcon != null) {
			iconView.setImageDrawable(defaultIcon);
		}
	}

	/**
	 * 应用输入类型
	 */
	private void applyInputType() {
		// Each type sets its keyboard class and a fixed length cap; the checks run one after
		// another, so at most one matches. Types with no matching branch keep the layout's
		// defaults.
		if (validateType.equals("phone")) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		}
		if (validateType.equals("password")) {
			editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		}
		if (validateType.equals("passwordNew")) {
			editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		}
		if (validateType.equals("validateSame")) {
			editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		}
		if (validateType.equals("code")) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
		}
		if (validateType.equals("text")) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(255) });
		}
		if (validateType.equals("textpassword")) {
			editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		}
		if (validateType.equals("pictureCode")) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
		}
		if (validateType.equals("investCode")) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		}
	}

	public EditText getEditText() {
		return this.editText;
	}

	public Button getClearButton() {
		return this.clearButton;
	}

	public TextView getMessageView() {
		return this.tipView;
	}

	public void setInputText(String text) {
		editText.setText(text);
	}

	public String getInputText() {
		return editText.getText().toString();
	}

	public void setHintText(CharSequence text) {
		editText.setHint(text);
	}

	public void setIconResource(int resId) {
		iconView.setImageDrawable(App.getInstance().getResources().getDrawable(resId));
	}

	public void setInputType(int type) {
		editText.setInputType(type);
	}

	/**
	 * Passing false leaves the extra layout as it is; nothing here makes it visible again.
	 */
	public void hideDetail(boolean flag) {
		if (flag) {
			extraLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 隐藏图标和标签
	 */
	public void hideIconAndLabel() {
		// Hides the counter, icon and tip only; the clear button keeps following the validity
		// logic.
		counterLabel.setVisibility(View.GONE);
		iconView.setVisibility(View.GONE);
		tipView.setVisibility(View.GONE);
	}

	public void setPairedEdit(TTJEditTextNew pairedEdit) {
		this.pairedEditText = pairedEdit;
	}

	/**
	 * 焦点改变时刷新边框、图标和提示
	 */
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void onFocusChange(View v, boolean hasFocus) {

		// The layout listener is told first, then the view state is rebuilt from the current text.
		layoutListener.onFocusChanged(hasFocus);
		if (hasFocus) {
			if (this.focusBackground == null) {
				borderLayout.setBackgroundResource(R.drawable.ttj_input_focus_background);
			} else {
				borderLayout.setBackgroundDrawable(this.focusBackground);
			}

			if (editText.getText().length() > 0) {
				clearButton.setVisibility(View.VISIBLE);
				// Code-like types never show the verified tick while focused. For them and for
				// failing input, the error text is put in the tip, but the label block below
				// overwrites it whenever labelText is set.
				if (isValid(editText.getText().toString()) && !"code".equals(validateType) && !"pictureCode".equals(validateType)) {
					clearButton.setBackgroundResource(R.drawable.ali_icon_verified);
				} else {
					if (!"pictureCode".equals(validateType)) {
						tipView.setVisibility(View.VISIBLE);
						tipView.setText(errorText);
						tipView.setTextColor(App.getInstance().getResources().getColor(R.color.itemTextColor2));
					}
					clearButton.setVisibility(View.VISIBLE);
					clearButton.setBackgroundResource(R.drawable.ali_icon_cleartext);
				}

			} else {
				clearButton.setVisibility(View.GONE);
			}

			// "pictureCode" keeps the tip's current visibility on focus.
			if (!"pictureCode".equals(validateType)) {
				tipView.setVisibility(View.VISIBLE);
			}
			if (labelText != null) {
				tipView.setTextColor(App.getInstance().getResources().getColor(R.color.textColor4));
				tipView.setText(labelText);
			}
			if (this.focusIcon != null) {
				iconView.setImageDrawable(focusIcon);
			}
		} else {
			// On blur the tip and clear button are updated even for empty text, because an empty
			// string fails isValid and takes the error branch.
			if (this.blurBackground == null) {
				borderLayout.setBackgroundResource(R.drawable.ttj_input_normal_background);
			} else {
				borderLayout.setBackgroundDrawable(this.blurBackground);
			}

			// Unlike the focused branch, the verified tick is shown here for any type, code-like
			// ones included.
			if (isValid(editText.getText().toString())) {
				clearButton.setBackgroundResource(R.drawable.ali_icon_verified);
			} else {
				if (!"pictureCode".equals(validateType)) {
					tipView.setVisibility(View.VISIBLE);
					tipView.setText(errorText);
					tipView.setTextColor(App.getInstance().getResources().getColor(R.color.itemTextColor2));
				}
				clearButton.setVisibility(View.VISIBLE);
				clearButton.setBackgroundResource(R.drawable.ali_icon_cleartext_blur);

			}

			if (this.defaultIcon != null) {
				iconView.setImageDrawable(defaultIcon);
			}
		}
	}

	public void bindLayoutViews(View scrollTo, View contentView) {
		this.anchorView = scrollTo;
		this.contentView = contentView;
		registerLayoutListener();
	}

	/**
	 * Registration happens only when both views are supplied; the listener is added to the
	 * anchor's tree observer.
	 */
	private void registerLayoutListener() {
		if (anchorView != null && contentView != null)
			anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	/**
	 * 当状态发生改变的时候--刷新清空按钮
	 */
	public void refreshClearButton() {
		// This is the only place currentText is refreshed.
		currentText = editText.getText().toString();
		if (!"".equals(editText.getText().toString())) {
			if (isValid(currentText) && !"code".equals(validateType) && !"pictureCode".equals(validateType)) {
				clearButton.setBackgroundResource(R.drawable.ali_icon_verified);
			} else {
				clearButton.setBackgroundResource(R.drawable.ali_icon_cleartext);
				// For failing input of code-like types the tip is left hidden; other types reveal
				// it with whatever text it already holds.
				if (!"code".equals(validateType) && !"pictureCode".equals(validateType)) {
					tipView.setVisibility(View.VISIBLE);
				}
			}
			clearButton.setVisibility(View.VISIBLE);
		} else {
			clearButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 验证数据并刷新clear按钮
	 * 
	 * @return 验证是否正确
	 */
	public boolean validateAndRefresh() {
		boolean flag = false;
		// When unfocused, the result is computed without touching any view. When focused, the
		// clear button reflects the result: a tick if valid, hidden if empty, the clear icon
		// otherwise.
		if (!editText.isFocused()) {
			flag = isValid(editText.getText().toString());
		} else {
			if (isValid(editText.getText().toString())) {
				clearButton.setVisibility(View.VISIBLE);
				clearButton.setBackgroundResource(R.drawable.ali_icon_verified);
			} else {
				if ("".equals(editText.getText().toString())) {
					clearButton.setVisibility(View.GONE);
				} else {
					clearButton.setVisibility(View.VISIBLE);
					clearButton.setBackgroundResource(R.drawable.ali_icon_cleartext);
				}
			}
			flag = isValid(editText.getText().toString());
		}
		return flag;
	}

	/**
	 * 判断字符串是否为合法格式
	 * 
	 * @param str
	 *            传入的字符串
	 * @return 是否合法
	 */
	public boolean isValid(String str) {
		boolean flag = false;
		// The length rule applies only when maxLength is set. For example, with maxLength 11,
		// "1380013" (7 chars) fails before any type check runs, and with -1 every length goes on
		// to the type switch.
		if (str != null && str != "" && (maxLength == -1 || str.length() >= maxLength)) {
			if (validateType != null) {
				// Any type that getTypeCode does not map, such as "text" or "textpassword",
				// returns -1 and falls to the default branch.
				switch (getTypeCode(validateType)) {
				case 1:
					flag = isPhoneValid(str);
					break;
				case 2:
					flag = isCodeValid(str);
					break;
				case 3:
					flag = isIdCardValid(str);
					break;
				case 4:
					flag = isPasswordValid(str);
					break;
				case 5:
					flag = isSameAsPaired(str);
					break;
				case 6:
					flag = isPictureCodeValid(str);
					break;
				case 7:
					flag = isNameValid(str);
					break;
				case 8:
					flag = isLengthAllowed(str);
					break;
				case 9:
					flag = isNewPasswordValid(str);
					break;
				// The default case ignores str and checks the edit field's own text instead.
				default:
					flag = hasNonEmptyText();
				}

			} else {
				// With no validate type, any text that passes the length rule counts as valid.
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * 判断数据合法性
	 * 
	 * @return 是否合法
	 */
	public boolean checkValid() {
		boolean flag = isValid(editText.getText().toString());
		if (flag) {
			if (!"code".equals(validateType) && !"pictureCode".equals(validateType)) {
				clearButton.setBackgroundResource(R.drawable.ali_icon_verified);
			}
		} else {
			if (!"code".equals(validateType) && !"pictureCode".equals(validateType)) {
				tipView.setVisibility(View.VISIBLE);
			}
		}
		// The clear button is made visible here even when the text is empty.
		clearButton.setVisibility(View.VISIBLE);
		return flag;
	}

	private boolean isSameAsPaired(String str) {

		// Both fields must hold text before they are compared. With an empty pair the result is
		// false, so the confirm field never shows valid on its own.
		if (str != null && str != "" && pairedEditText.getInputText() != null && pairedEditText.getInputText() != "" && editText.getText() != null
				&& !getInputText().equals("")) {
			return str.equals(pairedEditText.getInputText());
		} else {
			return false;
		}
	}

	private boolean isLengthAllowed(String str) {

		// Used by "investCode". For example, "12345" and an 11-character value pass, and so does
		// an empty string when it comes through isInputLengthValid.
		return str.length() == 5 || str.length() == 11 || str.length() == 0;
	}

	public boolean isInputLengthValid() {

		return isLengthAllowed(currentText);
	}

	private boolean isPhoneValid(String str) {

		return PhoneUtils.isPhoneValid(str);
	}

	public boolean isCurrentPhoneValid() {

		return isPhoneValid(currentText);
	}

	private boolean isNameValid(String str) {

		// A name passes on length alone: four characters or more.
		return str.length() >= 4;
	}

	public boolean isCurrentNameValid() {

		return isNameValid(currentText);
	}

	private boolean isCodeValid(String str) {

		return str.length() == 6;
	}

	public boolean isCurrentCodeValid() {

		return isCodeValid(currentText);
	}

	private boolean isPictureCodeValid(String str) {

		return str.length() == 4;
	}

	public boolean isCurrentPictureCodeValid() {
		return isPictureCodeValid(currentText);
	}

	/**
	 * 身份证校验
	 */
	private boolean isIdCardValid(String str) {

		return IdentityCarUtils.verify(str);
	}

	public boolean isCurrentIdCardValid() {

		return isIdCardValid(currentText);
	}

	/**
	 * 校验失败时把错误信息存为提示文字
	 */
	private boolean isPasswordValid(String str) {
		// A null result from the checker means the password passed; any other result becomes the
		// message shown in the tip on the next failure.
		String error = PasswordChecker.validatePassword(str, 1);
		if (error != null) {
			errorText = error;
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Current表示当前编辑文本框的数据、规则验证
	 */
	public boolean isCurrentPasswordValid() {

		return isPasswordValid(currentText);
	}

	private boolean isNewPasswordValid(String str) {
		String error = PasswordChecker.validatePassword(str, 2);
		// This checker runs in mode 2, where a result of "1" counts as success; any other result
		// is kept as the error message.
		if (error == "1") {
			return true;
		} else {
			errorText = error;
			return false;
		}

	}

	public boolean isCurrentPasswordRuleValid() {

		// This applies the mode 1 password rule to the snapshot, the same check as
		// isCurrentPasswordValid.
		return isPasswordValid(currentText);
	}

	/**
	 * 判断编辑框是否包含文字
	 */
	public boolean hasNonEmptyText() {

		return !editText.getText().toString().equals("");
	}

	/**
	 * 得到验证类型对应的编号
	 */
	private int getTypeCode(String type) {
		// The codes must match the case labels in isValid's switch. Any unlisted or null type
		// stays -1 and reaches the default branch.
		int code = -1;
		if (type != null) {
			if (type.equals("phone")) {
				code = 1;
			} else if (type.equals("code")) {
				code = 2;
			} else if (type.equals("idCard")) {
				code = 3;
			} else if (type.equals("password")) {
				code = 4;
			} else if (type.equals("validateSame")) {
				code = 5;
			} else if (type.equals("pictureCode")) {
				code = 6;
			} else if (type.equals("name")) {
				code = 7;
			} else if (type.equals("investCode")) {
				code = 8;
			} else if (type.equals("passwordNew")) {
				code = 9;
			}
		}
		return code;
	}
}

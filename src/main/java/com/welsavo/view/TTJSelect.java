/*
 * A select field that reuses all of TTJEditText's behaviour, adding only the three standard view
 * constructors.
 */
package com.welsavo.view;

import android.content.Context;
import android.util.AttributeSet;

public class TTJSelect extends TTJEditText {

	public TTJSelect(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TTJSelect(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TTJSelect(Context context) {
		super(context);
	}
}

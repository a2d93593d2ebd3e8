/*
 * Saved view state that stores a checked flag and a float value after the superclass state. The
 * Parcel constructor must read in the exact order writeToParcel writes: super state, a one-element
 * boolean array, then the float.
 */
package com.welsavo.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {

	public boolean checked = false;
	public float value = 0;

	SavedState(Parcel in) {
		super(in);
		// The array length must equal the written length of 1, or readBooleanArray throws.
		boolean[] vals = new boolean[1];
		in.readBooleanArray(vals);

		if(vals != null && vals.length > 0) {
			checked = vals[0];
		}
		value = in.readFloat();
	}

	SavedState(Parcelable s) {
		super(s);
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeBooleanArray(new boolean[] { checked });
		out.writeFloat(value);
	}

	public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
}

/*
 * Rebuilds SavedState objects from a Parcel through their Parcel constructor, and makes arrays of
 * them, as Parcelable.Creator requires.
 */
package com.welsavo.view;

import android.os.Parcel;
import android.os.Parcelable;

class SavedStateCreator implements Parcelable.Creator<SavedState> {

	@Override
	public SavedState createFromParcel(Parcel in) {
		return new SavedState(in);
	}

	@Override
	public SavedState[] newArray(int size) {
		return new SavedState[size];
	}
}

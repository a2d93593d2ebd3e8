package com.utils;

import android.os.Environment;

import com.welsavo.App;

import java.io.File;

public class PathUtils {

	public static final String TAG = PathUtils.class.getSimpleName();

	/**
	 * A new builder holding the storage root, ending with "/": the external storage directory when
	 * it is mounted, otherwise the app's own files directory
	 * 
	 * @return
	 */
	public static StringBuilder getRootPathBuilder() {
		StringBuilder builder = new StringBuilder();
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
		} else {
			builder.append(App.getInstance().getFilesDir().getAbsolutePath());
		}
		return builder.append(File.separator);
	}

}

/*
 * Version check result: a latest-version flag, remark text and version number, all as strings.
 */
package com.welsavo.entities.home;

public class VersionVo {

	public final static String TAG = VersionVo.class.getSimpleName();

	public String isLatest;
	public String remark;
	public String versionNo;

}

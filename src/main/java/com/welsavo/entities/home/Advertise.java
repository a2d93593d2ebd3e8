/*
 * One advertisement entry: ID, title, picture URL and a login flag, all as strings.
 */
package com.welsavo.entities.home;

public class Advertise {

	public final static String TAG = Advertise.class.getSimpleName();

	public String pic_id;
	public String pic_title;
	public String isLogin;
	public String pic_url;

}

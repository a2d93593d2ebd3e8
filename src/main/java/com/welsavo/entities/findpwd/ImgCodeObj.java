/*
 * Both fields start as empty strings, so an unset field reads as an empty string and never as
 * null.
 */
package com.welsavo.entities.findpwd;

public class ImgCodeObj {
	public String verifySrc = "";
	public String executeId = "";
}

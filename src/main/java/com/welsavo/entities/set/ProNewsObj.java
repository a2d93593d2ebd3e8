/*
 * Plain holder for a news item; every field defaults to an empty string.
 */
package com.welsavo.entities.set;

public class ProNewsObj {
	
	public String id="";							//#id
	public String title="";
	public String releaseTime="";
}

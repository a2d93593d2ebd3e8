/*
 * A forecast entry with a title, an ID and a release time, all as strings.
 */
package com.welsavo.entities;

public class proFrocastItem {
	public String title;
	public String id;
	public String releaseTime;
}

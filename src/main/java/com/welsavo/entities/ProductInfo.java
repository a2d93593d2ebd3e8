/*
 * A newly released item, with its id, title and release time as strings.
 */
package com.welsavo.entities;

/**
 * 最新发布标的
 */
public class ProductInfo {
	public String id;
	public String title;
	public String releaseTime;
}

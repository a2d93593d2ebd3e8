/*
 * Describes a product category with a numeric type, a title, two icon ids, a description and a
 * product count. The title is a CharSequence, so it can hold styled text as well as a plain
 * String.
 */
package com.welsavo.entities;

/**
 * 三个标的
 */
public class ProductType {
	public static final String TAG = ProductType.class.getSimpleName();
	
	/**
	 * Four fixed product codes, numbered 1 to 4.
	 */
	public static final int PRODUCT_HUAKUAI = 1;
	public static final int PRODUCT_HUALI = 2;
	public static final int PRODUCT_XIAODAI = 3;
	public static final int PRODUCT_XIAOPIAO = 4;
	public int type;
	public CharSequence title;
	public int icon1;
	public int icon2;
	public String description;
	public int productCount;
}

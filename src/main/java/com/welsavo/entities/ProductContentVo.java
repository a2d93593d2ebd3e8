/*
 * Wraps a single ProductContent in its detail field.
 */
package com.welsavo.entities;

/**详情
 */
public class ProductContentVo {

	public ProductContent detail;
}

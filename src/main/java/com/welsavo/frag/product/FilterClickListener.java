/*
 * Single callback the repayment tabs fire when their highlighted header tab is clicked.
 */
package com.welsavo.frag.product;

/**
 * 
 * 过滤点击接口
 * 
 *
 */
public interface FilterClickListener {

	void onFilterClick();
}

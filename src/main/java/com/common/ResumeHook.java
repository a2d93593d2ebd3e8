/*
 * onResume has an empty body, so calling it changes no state.
 */
package com.common;

/**
 * 页面回到前台时的钩子；ManageMoneyDetailActivity 刷新详情时调用，调用方不读取任何结果
 */
public class ResumeHook {

	public static void onResume() {
	}
}

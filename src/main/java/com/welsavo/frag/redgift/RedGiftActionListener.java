/*
 * Callbacks SendRedGiftFragment reports to its host. RedGiftClickListener calls the click
 * callbacks, and InitRedGiftRequest calls onCreateRedGift or one of the two Ready callbacks
 * depending on the server's toPage.
 */
package com.welsavo.frag.redgift;

import com.welsavo.entities.RedGiftCreate;

public interface RedGiftActionListener {
	void onBack();
	void onRulesClick();
	/**
	 * {@link RedGiftCreate} 为从后台获得的分享信息
	 * */
	void onCreateRedGift(int number,double amount,double mymoney,RedGiftCreate share);
	void onPublishClick();
	void onRecordClick();
	void onShareClick();
	void onFaceRedGiftReady(double mymoney);
	void onPopuRedGiftReady(double mymoney);
	
}

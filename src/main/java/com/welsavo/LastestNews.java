/*
 * Announcement list screen with a pull-to-refresh XListView backed by LastestNewsAdapter.
 * Refreshes go to LastestNewsCallback, and GetProNewsFinal runs LastestNewsRequest.
 */
package com.welsavo;

import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.util.ActivityUtils;
import com.lorroria.XListView;

//最新公告
public class LastestNews extends BaseActivity  {
	private static final String ProFrocastDetailUrl = "vistuser/cmsContent/queryContentForId.html";
	LastestNewsAdapter adapter;
	@ViewInject(R.id.lv_news)
	XListView lv_news;
	int PROFrocast = 2;

	
	public LastestNews(){
		// The adapter is built in the constructor, before onCreate, so it already exists when the
		// list is set up.
		adapter = new LastestNewsAdapter(this);
	}
	
	
	@OnClick(R.id.btn_title_left)
    public void BackUp(View view){
    	ActivityUtils.finishActivityBackward(this);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pro_news);
		initTitleBar("发布预告", true, false);
		ViewUtils.inject(this);
		// The list is only set up when injection found it, and loading more on pull is turned off.
		if (lv_news != null){
			lv_news.setAdapter(adapter);
			lv_news.setPullLoadEnabled(false);
			lv_news.setRefreshListener(new LastestNewsCallback(this));
			lv_news.stopRefreshAfter(300);
		}
	}
	
	protected void GetProNewsFinal(){
		LastestNewsRequest GetProNews = new LastestNewsRequest(this, getSupportFragmentManager(), this);
		GetProNews.execute();
	}
}

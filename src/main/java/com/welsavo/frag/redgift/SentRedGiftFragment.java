/*
 * Lists the red gifts the current user has sent, under a header showing the total amount and the
 * number sent. Refresh and load-more set the page and start a background thread that sends the
 * history request. updateList then reads historyVo, writes the header texts and posts the page to
 * a handler. The handler fills the shared records list. The same listener is given to the list
 * adapter and used by the close button.
 */
package com.welsavo.frag.redgift;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.adapter.RedGiftHistoryAdapter2;
import com.welsavo.entities.RedGiftMyGiveHistory;
import com.welsavo.entities.RedGiftMyGiveHistoryVo;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.SpanUtils;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.List;

public final class SentRedGiftFragment extends BaseFragment {

	private static final String TAG = "TestFragment:Content";

	/**
	 * Shared with the adapter, so row actions and the close button report to the same object.
	 */
	RedGiftShareListener listener;
	
	private FragmentManager fragmentManager;
		
	@ViewInject(R.id.listView)
	XListView listView;
	
	@ViewInject(R.id.emptyView)
	TextView emptyView;
	
	@ViewInject(R.id.titleView)
	private TextView nameView;
	
	@ViewInject(R.id.operateButton)
	private TextView amountView;
	
	@ViewInject(R.id.totalView)
	private TextView totalView;
	
	@ViewInject(R.id.noteView)
	private TextView noteView;
	
	@ViewInject(R.id.layoutHeader)
	private LinearLayout headerLayout;
	
	@ViewInject(R.id.countView)
	private TextView sentCountView;
	
	/**
	 * Read by the load task; page 0 selects the REFRESH path.
	 */
	public int pageSize = 10;
	public int page = 0;
		
	private SentRedGiftClickListener clickListener;
	
	List<RedGiftMyGiveHistory> records;
	
	RedGiftMyGiveHistoryVo historyVo;
	
	RedGiftHistoryAdapter2 adapter;
	
	public static SentRedGiftFragment newInstance(RedGiftShareListener listener) {
		SentRedGiftFragment fragment = new SentRedGiftFragment();
		fragment.listener=listener;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        View layout=inflater.inflate(R.layout.fragment_sent_red_gift, container,false);
        fragmentManager=getActivity().getSupportFragmentManager();
        ViewUtils.inject(this, layout);
		setupTitleLayout(layout, "发出的红包", true, false, 1);
		clickListener = new SentRedGiftClickListener(this);
		// Recreated with each view; the handler fills this list and the adapter shows it.
		records = new ArrayList<RedGiftMyGiveHistory>();
		adapter = new RedGiftHistoryAdapter2(records,getActivity(),listener);
		listView.setAdapter(adapter);
		listView.setRefreshListener(loadListener);
		listView.stopRefreshAfter(300);
		showHeader();
		return layout;
	}

	/**
	 * Shows the sent-count line and hides the header layout. The name prefix is set only while a
	 * user is logged in.
	 */
	private void showHeader() {
		sentCountView.setVisibility(View.VISIBLE);
		headerLayout.setVisibility(View.GONE);
		if (App.currentUser != null) {
			nameView.setText(App.currentUser.custName+"共发出");
		}
	}
	
	@OnClick(R.id.btnClose)
	public void onBackClick(View paramView) {
		// The close button calls onShareStart on the listener.
		listener.onShareStart();
	}
	
	/**
	 * The request is built on a new thread; the page field set beforehand decides which page is
	 * fetched.
	 */
	void loadData(final int operate) {
		Thread thread=new Thread(new SentRedGiftLoadTask(this));
		thread.start();
	}
	
	/**
	 * 刷新
	 */
	protected RefreshListener loadListener = new SentRedGiftLoadListener(this);
	
	/**
	 * Bound to the looper of the thread that constructs the fragment, so list changes run there.
	 */
	private Handler handler = new SentRedGiftHandler(this);
	
	public static final int REFRESH = 0;
	public static final int LOAD_MORE = 1;
	
	final void updateList(){
		 if (historyVo!=null) {
			//显示总价
			String total=FormatUtils.formatMoneyOrZero(historyVo.amount)+"元";
			amountView.setText(SpanUtils.setAbsoluteSizeChecked(getActivity(), total,total.length()-1,total.length(), 15));
			//更新发出红包数量
			sentCountView.setText(Html.fromHtml("发出红包<font color='#F94B0C'>"+historyVo.number+"</font>个"));
			Message message = handler.obtainMessage();
			// Page 0 replaces the list; later pages are appended to it.
			if (page == 0) {
				message.what = REFRESH;
			} else {
				message.what = LOAD_MORE;
			}
			message.obj = historyVo.gridData;
			handler.sendMessage(message);
		}
	}

}

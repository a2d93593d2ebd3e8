/*
 * Shows one sent promotion: a summary built from strings the activity sets before display, plus a
 * paged list of its detail records. A pull or load-more gesture sets the page and starts a
 * background thread that issues the detail request. The reply calls updateList, which posts the
 * page to a handler. The handler fills the shared list and refreshes the adapter. The footer and
 * close buttons report back through the RedGiftDetailActions listener.
 */
package com.welsavo.frag.redgift;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.adapter.RedGiftDetailAdapter;
import com.welsavo.entities.RedGiftMyGiveDetail;
import com.welsavo.entities.RedGiftMyGiveDetailVo;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.List;

public final class RedGiftDetailFragment extends BaseFragment {

	private static final String TAG = "TestFragment:Content";

	RedGiftDetailActions listener;
	
	private FragmentManager fragmentManager;
		
	@ViewInject(R.id.listView)
	XListView listView;
	
	@ViewInject(R.id.emptyView)
	TextView emptyView;
	
	@ViewInject(R.id.titleView)
	private TextView titleView;
	
	@ViewInject(R.id.summaryView)
	private TextView summaryView;
	
	@ViewInject(R.id.red_bar)
	private LinearLayout remainLayout;
	
	@ViewInject(R.id.btnFoot)
	private Button actionButton;
	
	/**
	 * The load task reads both values when it builds the request. Page 0 means a refresh; any
	 * higher page is appended.
	 */
	public int pageSize = 10;
	public int page = 0;
		
	private RedGiftDetailClickListener clickListener;
	
	List<RedGiftMyGiveDetail> details;
	
	RedGiftMyGiveDetailVo detailVo;
	
	RedGiftDetailAdapter adapter;
	
	public static RedGiftDetailFragment newInstance(RedGiftDetailActions listener) {
		RedGiftDetailFragment fragment = new RedGiftDetailFragment();
		fragment.listener=listener;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        View layout=inflater.inflate(R.layout.fragment_red_gift_detail, container,false);
        fragmentManager=getActivity().getSupportFragmentManager();
        ViewUtils.inject(this, layout);
		setupTitleLayout(layout, "红包详情", true, false, 1);
		// The title is shown only while a user is logged in.
		if (App.currentUser!=null) {
			titleView.setText(title);
		}
		// With giftCount 5, totalMoney 20 and remainCount 3, this reads 5个红包共20元     剩余3个.
		summaryView.setText(giftCount+"个红包共"+totalMoney+"元     剩余"+remainCount+"个");
		// Stays -1 when remainCount is null or not a number, which hides the bar just as a count
		// of zero does.
		int count=-1;
		try {
			count = Integer.parseInt(remainCount);
		} catch (Exception e) {
		}
		
		if (count>0) {
			remainLayout.setVisibility(View.VISIBLE);
		} else {
			remainLayout.setVisibility(View.GONE);
		}
		clickListener = new RedGiftDetailClickListener(this);
		actionButton.setOnClickListener(clickListener);
		// A new list each time the view is built; the adapter and the handler both work on this
		// list.
		details = new ArrayList<RedGiftMyGiveDetail>();
		adapter = new RedGiftDetailAdapter(details,getActivity());
		listView.setAdapter(adapter);
		listView.setRefreshListener(loadListener);
		listView.stopRefreshAfter(300);

		initUser();
		return layout;
	}

	private void initUser() {
		if (App.currentUser == null) {
			return;
		}
	}
	
	/**
	 * Set by the activity before the fragment is shown; onCreateView and the load task read them.
	 */
	public String promotionId;

	public String remainCount;
	
	public String giftCount;
	
	public String totalMoney;
	
	public String title;
	
	@OnClick(R.id.btnClose)
	public void onBackClick(View paramView) {
		listener.onBack();
	}
	
	/**
	 * What is fetched depends only on the page field, which the load listener sets beforehand.
	 */
	void loadData(final int operate) {
		Thread thread=new Thread(new RedGiftDetailLoadTask(this));
		thread.start();
	}
	
	/**
	 * 刷新
	 */
	protected RefreshListener loadListener = new RedGiftDetailLoadListener(this);
	
	/**
	 * Created along with the fragment, so its messages run on the looper of the thread that
	 * constructed it.
	 */
	private Handler handler = new RedGiftDetailHandler(this);
	
	public static final int REFRESH = 0;
	public static final int LOAD_MORE = 1;
	
	/**
	 * Does nothing until a reply has been stored. Page 0 marks the message as REFRESH, which
	 * replaces the list; any other page marks it as LOAD_MORE, which appends.
	 */
	final void updateList(){
		 if (detailVo!=null) {
			 
			Message message = handler.obtainMessage();
			if (page == 0) {
				message.what = REFRESH;
			} else {
				message.what = LOAD_MORE;
			}
			message.obj = detailVo.gridData;
			handler.sendMessage(message);
		}
	}

}

/*
 * Paged list of withdraw history. A pull-to-refresh sets pageIndex to 0 and a load-more raises it;
 * a background thread then runs HistoryLoadTask to request that page. HistoryFragmentRequest
 * stores the result in historyVo and calls showHistory, which posts it to HistoryHandler to update
 * the list. pageIndex is the shared state that decides whether a page replaces the list or extends
 * it.
 */
package com.welsavo.frag.withdraw;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.adapter.WithdrawHistoryAdapter;
import com.welsavo.entities.ProductContent;
import com.welsavo.entities.WithdrawHistory;
import com.welsavo.entities.WithdrawHistoryVo;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.List;

public class WithdrawHistoryFragment extends BaseFragment {

	@ViewInject(R.id.common_xlv_product) XListView listView;
	@ViewInject(R.id.product_tv_empty) TextView emptyView;

	public final static String TAG = WithdrawHistoryFragment.class.getSimpleName();

	/**
	 * Message codes telling HistoryHandler whether to replace the rows or append them.
	 */
	public static final int ACTION_REFRESH = 0;

	public static final int ACTION_LOAD_MORE = 1;


	private PagingCallback callback;

	public ProductContent product;
	public String productName;



	// 分页信息，默认第一页
	public int pageSize = 10;
	/**
	 * Zero-based page sent as "page"; a failed load steps it back.
	 */
	public int pageIndex = 0;

	WithdrawHistoryVo historyVo;
	List<WithdrawHistory> histories;
	WithdrawHistoryAdapter historyAdapter;

	/**
	 * Bound to the looper of the thread that creates the fragment, where page updates are applied.
	 */
	private Handler handler = new HistoryHandler(this);

	public static WithdrawHistoryFragment newInstance(PagingCallback callback) {
		WithdrawHistoryFragment instance = new WithdrawHistoryFragment();
		instance.callback = callback;
		return instance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.trans_fragment, container, false);
		ViewUtils.inject(this, view);

		setupTitle(view, getString(R.string.withdraw_history), true, false);

		histories = new ArrayList<WithdrawHistory>();
		historyAdapter = new WithdrawHistoryAdapter(histories, getActivity());
		listView.setAdapter(historyAdapter);
		listView.setRefreshListener(refreshListener);
		listView.stopRefreshAfter(300);
		return view;
	}

	@OnClick(R.id.iv_back)
	public void onBackClick(View v) {
		callback.onBack();
	}


	final void showHistory() {
		Message msg = handler.obtainMessage();
		// Page 0 replaces the rows; after two load-mores pageIndex is 2 and the rows are appended.
		if (pageIndex == 0) {
			msg.what = ACTION_REFRESH;
		} else {
			msg.what = ACTION_LOAD_MORE;
		}
		msg.obj = historyVo.gridData;
		handler.sendMessage(msg);
	}

	protected RefreshListener refreshListener = new HistoryRefreshListener(this);

	// Lets the refresh listener start a load while loadPage stays private.
	static void requestPage(WithdrawHistoryFragment fragment, int action) {
		fragment.loadPage(action);
	}

	private void loadPage(int action) {
		// Each load starts its request from a new thread.
		new Thread(new HistoryLoadTask(this)).start();
	}
}

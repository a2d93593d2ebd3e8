/*
 * Shows a paged list of investment records for one product. A pull gesture reaches
 * RecordListListener, which moves pageIndex and calls loadPage. A worker thread then runs
 * HistoryFetchTask; HistoryRequest stores historyVo and calls showRecords, and RecordHandler
 * merges the page into records and refreshes the adapter. These classes share records, adapter and
 * historyVo, so onCreateView must create the list and the adapter before any load.
 */
package com.welsavo.frag.productdetail;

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
import com.welsavo.adapter.ProductHistoryAdapter2;
import com.welsavo.entities.ProductContent;
import com.welsavo.entities.ProductHistory;
import com.welsavo.entities.ProductHistoryVo;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.List;

public class InvestRecordFragment extends BaseFragment {

	/**
	 * Resource id of the xlistview to pull refresh.
	 */
	@ViewInject(R.id.id_listview)
	XListView listView;

	@ViewInject(R.id.text_empty)
	TextView emptyView;

	/**
	 * Request mode of pull refresh.
	 */
	public static final int MODE_REFRESH = 0;

	public static final int MODE_LOAD_MORE = 1;

	/**
	 * Given to newInstance; when it is null, onCloseClick falls back to the activity's back press.
	 */
	private RecordCallbacks callbacks;

	public int pageSize = 10;

	/**
	 * Zero-based page number; showRecords treats 0 as a refresh that replaces the list and any
	 * other value as a page to append.
	 */
	public int pageIndex = 0;

	/**
	 * Built with the fragment, so it handles messages on the Looper of the thread that constructs
	 * the fragment.
	 */
	private Handler handler = new RecordHandler(this);

	protected RefreshListener loadListener = new RecordListListener(this);

	/**
	 * The current fragment name.
	 */

	public static final String TAG = InvestRecordFragment.class
			.getSimpleName();

	ProductHistoryAdapter2 adapter;

	List<ProductHistory> records;

	ProductHistoryVo historyVo;

	public ProductContent product;
	
	/**
	 * Sent as proinfoId by HistoryFetchTask, so it has to be set before the first load.
	 */
	public String productId;

	/**
	 * Creates an instance for this fragment.
	 * 
	 * @return An instance of fragment.
	 */

	public static InvestRecordFragment newInstance(RecordCallbacks _callback) {
		InvestRecordFragment fragment = new InvestRecordFragment();
		fragment.callbacks = _callback;
		return fragment;
	}

	/**
	 * Creates basic view of the fragment.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_investhistory, container, false);

		ViewUtils.inject(this, view);

		setupTitle(view, "投资记录", true, false);

		records = new ArrayList<ProductHistory>();
		adapter = new ProductHistoryAdapter2(records, getActivity());

		listView.setAdapter(adapter);
		listView.setRefreshListener(loadListener);
		listView.stopRefreshAfter(300);
		return view;
	}

	/**
	 * Shows history of deals for this fragment.
	 */
	final void showRecords() {
		Message msg = handler.obtainMessage();
		if (pageIndex == 0) {
			msg.what = MODE_REFRESH;
		} else {
			msg.what = MODE_LOAD_MORE;
		}

		// The page travels as the message object, so the list is changed on the handler's thread
		// and not on the request's thread.
		msg.obj = historyVo.gridData;

		handler.sendMessage(msg);
	}

	/**
	 * Loads product history data to this fragment.
	 * 
	 * @param mode
	 *            Refresh or load more ?
	 */
	void loadPage(int mode) {// 加载数据
		// Each call starts a new thread; the page fetched is whatever pageIndex HistoryFetchTask
		// reads when it runs.
		Thread thread = new Thread(new HistoryFetchTask(this));
		thread.start();
	}

	@OnClick(R.id.imgbtn_close)
	public void onCloseClick(View view) {
		if (callbacks != null) {
			callbacks.onLoadMore();
		} else if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}

}

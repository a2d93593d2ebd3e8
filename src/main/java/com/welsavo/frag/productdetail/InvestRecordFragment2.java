/*
 * Shows a paged list of investment records in a pull-to-refresh list. A refresh resets the page
 * index to zero and a load-more raises it; then a worker thread sends the page request. Results
 * come back as a Handler message whose kind, refresh or load-more, is picked from the page index.
 * The handler then replaces or extends the shared records list that backs the adapter.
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
import com.welsavo.adapter.ProductHistoryAdapter;
import com.welsavo.entities.ExepProductHistory;
import com.welsavo.entities.ExepProductHistoryVo;
import com.welsavo.entities.ProductContent;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.List;

public class InvestRecordFragment2 extends BaseFragment {

	public static final String TAG85 = InvestRecordFragment2.class
			.getSimpleName();

	private ProductActions callback;
	public String productCode;
	public ProductContent content;

	@ViewInject(R.id.lv_record)
	XListView listView;

	@ViewInject(R.id.tv_empty_record)
	TextView tvEmpty;

	public int pageSize = 10;
	public int pageIndex = 0;

	ProductHistoryAdapter adapter;
	List<ExepProductHistory> records;
	ExepProductHistoryVo historyVo;

	/**
	 * Built with no Looper argument, so it delivers messages on the thread that creates the
	 * fragment, and the handler can touch views.
	 */
	private Handler handler = new RecordHandler2(this);
	public static final int MODE_REFRESH = 0;
	public static final int MODE_LOAD_MORE = 1;

	public static InvestRecordFragment2 newInstance(ProductActions callback) {
		InvestRecordFragment2 fragment = new InvestRecordFragment2();
		fragment.callback = callback;
		return fragment;
	}

	protected RefreshListener refreshListener = new RecordRefresher(this);

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_invest_record2, container,
				false);
		ViewUtils.inject(this, v);
		setupTitle(v, "投资记录", true, false);

		// The adapter must hold this same list instance, because the handler changes it in place
		// and then notifies the adapter.
		records = new ArrayList<ExepProductHistory>();
		adapter = new ProductHistoryAdapter(records, getActivity());
		listView.setAdapter(adapter);
		listView.setRefreshListener(refreshListener);
		listView.stopRefreshAfter(300);

		return v;
	}

	/**
	 * Needs historyVo already filled before it is called. Page 0 maps to MODE_REFRESH and any
	 * later page to MODE_LOAD_MORE.
	 */
	final void sendRecordMessage() {
		Message msg = handler.obtainMessage();
		if (pageIndex == 0) {
			msg.what = MODE_REFRESH;
		} else {
			msg.what = MODE_LOAD_MORE;
		}
		msg.obj = historyVo.gridData;
		handler.sendMessage(msg);
	}

	void loadRecords(int mode) {
		new Thread(new RecordLoadTask(this)).start();
	}

	@OnClick(R.id.btn_bottom_left)
	public void onBottomButtonClick(View v) {
		callback.onSecondary();
	}

}

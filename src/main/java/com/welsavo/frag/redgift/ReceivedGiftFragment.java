/*
 * Shows received gift history with totals. onCreateView injects views, attaches an adapter over
 * items, registers a ReceivedPageListener and fills the header. A refresh resets page to 0 and
 * load-more increments it; either way loadPage starts a LoadPageTask thread that sends
 * ReceiveHistoryRequest. On success that request stores history and calls bindData, which fills
 * the totals and passes gridData to ReceivedGiftHandler. The handler refreshes or appends
 * depending on page.
 */
package com.welsavo.frag.redgift;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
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
import com.welsavo.adapter.RedGiftHistoryAdapter;
import com.welsavo.entities.RedGiftMyReceiveHistory;
import com.welsavo.entities.RedGiftMyReceiveHistoryVo;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.SpanUtils;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.List;

public final class ReceivedGiftFragment extends BaseFragment {

	private static final String TAG = "TestFragment:Content";
	/**
	 * Message codes for ReceivedGiftHandler: LOAD_REFRESH replaces the list, LOAD_MORE appends to
	 * it.
	 */
	public static final int LOAD_REFRESH = 0;
	public static final int LOAD_MORE = 1;
	GiftPageCallback callback;
	private FragmentManager fragmentManager;

	public static ReceivedGiftFragment newInstance(GiftPageCallback callback) {
		ReceivedGiftFragment f = new ReceivedGiftFragment();
		f.callback = callback;
		return f;
	}

	@ViewInject(R.id.red_gift_accept_username)
	private TextView receivedCountView;
	@ViewInject(R.id.red_gift_amount)
	private TextView amountView;
	@ViewInject(R.id.red_gift_number)
	private TextView numberView;
	@ViewInject(R.id.red_gift_best_luck)
	private TextView bestLuckView;

	@ViewInject(R.id.red_gift_empty)
	TextView emptyView;

	@ViewInject(R.id.red_gift_received_header)
	private LinearLayout header;

	@ViewInject(R.id.red_gift_share_view)
	private TextView hintView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.frag_received_gift, container,
				false);

		fragmentManager = getActivity().getSupportFragmentManager();
		ViewUtils.inject(this, view);
		setupTitleLayout(view, "收到的红包", true, false, 1);

		clickListener = new ReceivedClickListener(this);

		// items is the adapter's backing list; the handler mutates it in place and then notifies
		// the adapter.
		items = new ArrayList<RedGiftMyReceiveHistory>();
		adapter = new RedGiftHistoryAdapter(items, getActivity());

		listView.setAdapter(adapter);
		listView.setRefreshListener(listener);
		listView.stopRefreshAfter(300);

		// Shows the header with the user's name; the totals stay blank until bindData runs.
		updateHeader();

		return view;
	}

	@ViewInject(R.id.red_gift_history_list)
	XListView listView;

	List<RedGiftMyReceiveHistory> items;
	RedGiftMyReceiveHistoryVo history;
	RedGiftHistoryAdapter adapter;

	private ReceivedClickListener clickListener;

	/**
	 * Created during field initialization, before onCreateView, so it exists when
	 * setRefreshListener is called.
	 */
	protected RefreshListener listener = new ReceivedPageListener(this);

	private void updateHeader() {
		hintView.setVisibility(View.GONE);
		header.setVisibility(View.VISIBLE);
		if (App.currentUser != null) {
			receivedCountView
					.setText(App.currentUser.custName + "共收到");
		}
	}

	/**
	 * Sent as the pagesize parameter on every request.
	 */
	public int pageSize = 10;

	/**
	 * Zero-based page index: ReceivedPageListener sets it to 0 on refresh and increments it on
	 * load-more.
	 */
	public int page = 0;

	/**
	 * type is not read; the request takes page from the fragment, and bindData derives the message
	 * type from page when the reply arrives.
	 */
	void loadPage(final int type) {
		new Thread(new LoadPageTask(this)).start();
	}

	/**
	 * Created with the fragment and bound to the looper of the thread that constructs it; list
	 * changes are applied in its handleMessage.
	 */
	private Handler handler = new ReceivedGiftHandler(this);

	final void bindData() {
		// Without a successful reply nothing is bound.
		if (history == null)
			return;

		bestLuckView.setText(String.valueOf(FormatUtils.toIntegerString(history.bestLuck)));

		// Appends one unit character and sizes only that character, span start length-1 to end
		// length; for a formatted "12.50" the text has length 6, giving span 5 to 6 at size 15.
		String amount = FormatUtils.formatMoneyOrZero(history.amount) + "元";
		amountView.setText(SpanUtils.setAbsoluteSizeChecked(getActivity(),
				amount, amount.length() - 1, amount.length(), 15));

		numberView.setText(String.valueOf(FormatUtils.toIntegerString(history.number)));

		Message msg = handler.obtainMessage();
		// Page 0 means the whole list is replaced; any later page is appended.
		if (page == 0) {
			msg.what = LOAD_REFRESH;
		} else {
			msg.what = LOAD_MORE;
		}
		msg.obj = history.gridData;
		handler.sendMessage(msg);
	}

	@OnClick(R.id.redgift_submit_btn)
	public void onSubmitClick(View v) {
		callback.onBack();
	}

}

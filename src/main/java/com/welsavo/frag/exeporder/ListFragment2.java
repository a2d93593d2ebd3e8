/*
 * Shows the user's orders in a paged XListView, with a text shown when there are none. Pull and
 * load-more go through ListRefreshListener to requestPage, which sends a ListRequest. A successful
 * reply sets listVo and calls publishPage, whose message ListHandler turns into a replaced or
 * appended orders list. The OrderPageCallback given to newInstance reaches both the row adapter
 * and the back button.
 */
package com.welsavo.frag.exeporder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.adapter.OrderAdapter;
import com.welsavo.entities.ExepOderInfo;
import com.welsavo.entities.ExepOderVo;
import com.welsavo.frag.BaseFragment;
import com.utils.FragmentUtil;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListFragment2 extends BaseFragment {

	public static final List<String> names = new ArrayList<String>();

	private FragmentManager fragmentManager;

	XListView listView;

	TextView emptyView;

	List<ExepOderInfo> orders;

	ExepOderVo listVo;

	OrderAdapter adapter;

	/**
	 * Codes matched by ListHandler's cases 1 and 2.
	 */
	final int MODE_REFRESH = 1;

	final int MODE_LOAD_MORE = 2;

	/**
	 * Zero-based page index. At 0 the list is replaced; at any higher value rows are appended.
	 */
	int page = 0;

	OrderPageCallback callback;

	private Handler handler;

	protected RefreshListener listener;

	/**
	 * callback is a plain field, so a fragment recreated by the system has none, and back then
	 * falls through to the activity.
	 */
	public static ListFragment2 newInstance(OrderPageCallback onHandleOrderListener) {
		ListFragment2 fragment = new ListFragment2();
		fragment.callback = onHandleOrderListener;
		return fragment;
	}

	/**
	 * The handler and the refresh listener both point back at this fragment and exist before the
	 * view is built.
	 */
	public ListFragment2() {
		handler = new ListHandler(this);
		listener = new ListRefreshListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Uses the same fragment_order_detail layout as DetailFragment, so that layout must
		// provide the listView and txt_empty views read below.
		View root = inflater.inflate(R.layout.fragment_order_detail, container, false);

		fragmentManager = getActivity().getSupportFragmentManager();

		ViewUtils.inject(this, root);

		setupTitle(root, "体验标订单", true, false);

		listView = (XListView) root.findViewById(R.id.listView);
		emptyView = (TextView) root.findViewById(R.id.txt_empty);

		orders = new ArrayList<ExepOderInfo>();

		adapter = new OrderAdapter(orders, getActivity(), callback);

		listView.setAdapter(adapter);

		listView.setRefreshListener(listener);
		listView.stopRefreshAfter(300);

		return root;
	}

	@OnClick(R.id.backBn)
	public void onBackClick(View source) {
		// Prefers the host callback, which finishes the activity in OrderListCallback, and
		// otherwise falls back to the activity's own back handling.
		if (callback != null) {
			callback.onBack();
		} else if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}

	final void requestPage() {
		HashMap<String, String> params = new HashMap<String, String>();
		// When nobody is logged in, the session fields are sent as empty strings.
		if (App.currentUser != null) {
			params.put("sessionId", App.currentUser.sessionId);
			params.put("vacode", App.currentUser.vacode());
		} else {
			params.put("sessionId", "");
			params.put("vacode", "");
		}
		// Pages hold 10 orders; page is sent as decimal text.
		params.put("pagesize", "10");
		params.put("page", page + "");

		ListRequest listRequest = new ListRequest(this, getChildFragmentManager(), getActivity());
		listRequest.setParams(params);
	}

	final void publishPage() {
		// Posts only after the view has created orders. listVo is set by ListRequest just before
		// this call.
		if (orders != null) {
			Message msg = handler.obtainMessage();
			if (page == 0) {
				msg.what = MODE_REFRESH;
			} else {
				msg.what = MODE_LOAD_MORE;
			}
			// ListHandler casts this payload to a list of ExepOderInfo.
			msg.obj = listVo.gridData;
			handler.sendMessage(msg);
		}
	}

	void showFragment(Fragment fragment) {
		FragmentUtil.showFragmentInContainer(fragmentManager, fragment, R.id.content, MainActivity.TAG);
	}

}

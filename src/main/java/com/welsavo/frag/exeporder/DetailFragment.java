/*
 * Shows the paged rows of one order's detail in an XListView. A pull or load-more sets page
 * through DetailRefreshListener and calls requestDetail, which builds a DetailRequest. On a
 * successful reply, the request stores detailVo and calls publishDetail. publishDetail posts the
 * rows to DetailHandler, which merges them into orders and refreshes the adapter on the handler's
 * thread. The order id survives recreation through the saved instance state.
 */
package com.welsavo.frag.exeporder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.adapter.OrderDetailAdapter;
import com.welsavo.adapter.ProductAdapter;
import com.welsavo.entities.ExepOderDetailInfo;
import com.welsavo.entities.ExepOderDetailVo;
import com.welsavo.entities.ExepOderVo;
import com.welsavo.entities.ProductNew;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DetailFragment extends BaseFragment {

	/**
	 * Bundle key under which orderId is saved and restored.
	 */
	private static final String STATE_KEY = "TestFragment:Content";

	public String orderId;

	private SharedPreferences prefs;

	private List<ProductNew> products;

	private ProductAdapter productAdapter;

	private String pageStatus = "0";

	private String restoredId;

	private FragmentManager childFragments;

	XListView listView;

	List<ExepOderDetailInfo> orders;

	ExepOderDetailVo detailVo;

	OrderDetailAdapter orderAdapter;

	private ExepOderVo listVo;
	
	/**
	 * Zero-based page index. At 0 the reply replaces the list; at any higher value it is appended.
	 */
	int page = 0;

	/**
	 * Message codes that DetailHandler matches as its cases 1 and 2. Changing these values
	 * requires changing that handler too.
	 */
	final int MODE_REFRESH = 1;

	final int MODE_LOAD_MORE = 2;

	private Handler handler;

	protected RefreshListener listener;

	private BackListener callback;

	/**
	 * The handler and the refresh listener are made in the constructor, so they exist before any
	 * view does. Both keep a reference back to this fragment.
	 */
	public DetailFragment() {
		handler = new DetailHandler(this);
		listener = new DetailRefreshListener(this);
	}

	/**
	 * Sets the back callback and the order id as plain fields. When the system recreates the
	 * fragment, only orderId comes back, from the saved state; callback is then null, so back
	 * falls through to the activity.
	 */
	public static DetailFragment newInstance(BackListener callback, String id) {
		DetailFragment fragment = new DetailFragment();
		fragment.callback = callback;
		fragment.orderId = id;

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A saved id takes precedence over the one given to newInstance.
		if (savedInstanceState != null && savedInstanceState.containsKey(STATE_KEY)) {
			restoredId = savedInstanceState.getString(STATE_KEY);
			orderId = restoredId;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.fragment_order_detail, container, false);

		prefs = App.getPrefs();

		childFragments = getActivity().getSupportFragmentManager();

		ViewUtils.inject(this, root);

		setupTitle(root, "奖券详情", true, false);

		listView = (XListView) root.findViewById(R.id.listView);

		// A fresh, empty list is made each time the view is created. DetailHandler mutates this
		// instance in place and then notifies orderAdapter.
		orders = new ArrayList<ExepOderDetailInfo>();

		orderAdapter = new OrderDetailAdapter(orders, getActivity(), null);

		listView.setAdapter(orderAdapter);

		listView.setRefreshListener(listener);
		listView.stopRefreshAfter(300);

		return root;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(STATE_KEY, orderId);
	}

	final void publishDetail() {
		// Nothing is posted until a reply has set detailVo.
		if (detailVo != null) {
			Message msg = handler.obtainMessage();
			if(page == 0){
				msg.what = MODE_REFRESH;
			}else{
				msg.what = MODE_LOAD_MORE;
			}
			// Handed to the handler as the message payload; DetailHandler casts it to a list of
			// ExepOderDetailInfo.
			msg.obj = detailVo.gridData;
			handler.sendMessage(msg);
		}

	}

	final void requestDetail() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Without a logged-in user, the session fields are sent as empty strings rather than left
		// out.
		if (App.currentUser != null) {
			params.put("sessionId", App.currentUser.sessionId);
			params.put("vacode", App.currentUser.vacode());
		} else {
			params.put("sessionId", "");
			params.put("vacode", "");
		}

		// Requests pages of 10 rows, with page sent as its decimal text, for example "2" for the
		// third page.
		params.put("orderId", this.orderId);
		params.put("pagesize", "10");
		params.put("page", page + "");

		// A new request object is built for each call and bound to this fragment. Its reply
		// reaches handleSuccess in DetailRequest.
		DetailRequest listRequest = new DetailRequest(this, getChildFragmentManager(), getActivity());
		listRequest.setParams(params);
	}

	@OnClick(R.id.backBn)
	public void onBackClick(View source) {
		// Prefers the host's callback and falls back to the activity's own back handling when no
		// callback was set.
		if (callback != null) {
			callback.onBack();
		} else if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}
}

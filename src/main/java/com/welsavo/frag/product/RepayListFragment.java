/*
 * Shows the products for one repayment type as a paged, pull-to-refresh list. The page listener
 * sets page and starts DelayedLoadTask on a new thread, which passes the query to
 * RepayListRequestCallback. The callback caches page 0, stores the reply in response and calls
 * dispatchResults to post the rows to RepayListHandler. The adapter and products share one list,
 * which the handler clears or extends before notifying the adapter.
 */
package com.welsavo.frag.product;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.adapter.ProductAdapter;
import com.welsavo.entities.ProductNew;
import com.welsavo.entities.ProductVo;
import com.welsavo.util.GsonUtils;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 按还款方式分类的产品列表
 * 
 *
 */
public final class RepayListFragment extends Fragment {
	List<ProductNew> products;
	ProductAdapter adapter;
	XListView listView;
	ProductVo response;
	private static final String KEY_CONTENT = "TestFragment:Content";
	/**
	 * Stays 0 when newInstance gets null or a title that matches none of its branches.
	 */
	String repayType = "0";
	/**
	 * Zero-based page sent as the page parameter. 0 replaces the list; higher values append.
	 */
	int page = 0;
	final int MSG_RESET = 1, MSG_APPEND = 2;
	private Handler handler;
	private String contentText = "???";
	protected RefreshListener pageListener;
	SharedPreferences prefs;

	public RepayListFragment() {
		// Bound to the looper of the constructing thread, so rows posted from load threads are
		// applied there.
		handler = new RepayListHandler(this);
		pageListener = new RepayListPageListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is shared with ProductListFragment; whichever list resumes first clears it.
		if (App.needRefresh) {
			listView.setSelection(0);
			listView.stopRefreshAfter(300);
			App.needRefresh = false;
		}
	}

	// 创建新的实例
	public static RepayListFragment newInstance(String title) {
		RepayListFragment fragment = new RepayListFragment();
		// Titles are trimmed before matching because the tab titles carry padding spaces. For
		// example, the padded second tab title trims to a match and yields repayType 2.
		if (title != null) {
			if ("全部".equals(title.trim())) {
				fragment.repayType = "0";
			} else if ("每月付息".equals(title.trim())) {
				fragment.repayType = "2";
			} else if ("到期本息".equals(title.trim())) {
				fragment.repayType = "3";
			} else if ("等额本息".equals(title.trim())) {
				fragment.repayType = "1";
			}
		}
		return fragment;
	}

	// 重新创建持久化实例
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ((savedInstanceState != null)
				&& savedInstanceState.containsKey(KEY_CONTENT)) {
			contentText = savedInstanceState.getString(KEY_CONTENT);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.include_listview, container,
				false);
		// prefs and the adapter must exist before loadCachedProducts, which reads the one and
		// updates the other.
		prefs = App.getPrefs();
		listView = (XListView) rootView.findViewById(R.id.page_list);

		// 初始化产品列表
		products = new ArrayList<ProductNew>();
		adapter = new ProductAdapter(products, getActivity());

		listView.setAdapter(adapter);
		loadCachedProducts();
		listView.setRefreshListener(pageListener);
		listView.stopRefreshAfter(300);
		listView.setOnScrollListener(new RepayListScrollListener(this));
		return rootView;
	}

	// 读取缓存的第一页数据
	private void loadCachedProducts() {
		// Key example: repayType 2 reads pro_item2, which cannot clash with the product list's
		// five-digit type codes.
		String cachedResponse = prefs.getString("pro_item" + repayType, "");
		if (!"".equals(cachedResponse)) {
			response = GsonUtils.getGson().fromJson(cachedResponse,
					ProductVo.class);
			// Replaces the working list with the cached rows and gives the adapter the same
			// object, so later handler updates show up.
			products = response.gridData;
			adapter.setProducts(products);
			adapter.notifyDataSetChanged();
		}
	}

	// 保存实例状态，回调重用实例
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_CONTENT, contentText);
	}

	final void dispatchResults() {
		if (response != null) {
			Message msg = handler.obtainMessage();
			// Example: a refresh sends code 1 and the rows are replaced; load-more at page 1 sends
			// code 2 and the rows are appended.
			if (page == 0) {
				msg.what = MSG_RESET;
			} else {
				msg.what = MSG_APPEND;
			}
			msg.obj = response.gridData;
			handler.sendMessage(msg);
		}
	}

	void startDelayedLoad(int type) {
		// Each call starts a new thread, so the 700 ms sleep in DelayedLoadTask does not block the
		// caller.
		new Thread(new DelayedLoadTask(this)).start();
	}
}

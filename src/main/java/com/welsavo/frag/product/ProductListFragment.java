/*
 * Shows one product category as a paged, pull-to-refresh list. onCreateView fills the list from
 * the cached first page. The page listener resets or advances page and starts a background load.
 * ProductListRequestCallback stores each reply in response and calls dispatchResults, which posts
 * the rows to ProductListHandler to replace or extend products. The adapter holds the same list
 * object as products, so every change goes through that shared list followed by
 * notifyDataSetChanged.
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
 * 产品列表类
 * 
 *
 */
public final class ProductListFragment extends Fragment {

	/**
	 * Same list object the adapter holds. loadCachedProducts swaps both together, and the handler
	 * only clears it and adds to it.
	 */
	List<ProductNew> products;
	ProductAdapter adapter;
	private int position;
	XListView listView;
	/**
	 * Latest page object, from the cache or the server. The handler reads its pageInfo.count to
	 * decide whether more pages remain.
	 */
	ProductVo response;
	private static final String KEY_CONTENT = "TestFragment:Content";
	String productType = "";
	/**
	 * The handler matches these as literal 1 and 2, so changing them needs the same change there.
	 */
	final int MSG_RESET = 1, MSG_APPEND = 2;
	/**
	 * Zero-based page index. At 0 dispatchResults replaces the list; any higher value appends to
	 * it.
	 */
	int page = 0;
	private Handler handler;
	private String contentText = "???";
	protected RefreshListener pageListener;
	SharedPreferences prefs;

	public ProductListFragment() {
		// A Handler built here binds to the looper of the thread constructing the fragment, so
		// rows posted from load threads are applied on that thread.
		handler = new ProductListHandler(this);
		pageListener = new ProductListPageListener(this);
	}

	// 创建新的实例
	public static ProductListFragment newInstance(String title) {
		ProductListFragment fragment = new ProductListFragment();
		// Maps each of the four tab titles to a product type code. Any other title, null included,
		// falls to the else branch and gets 10004, the same code as the first branch.
		if ("华快宝".equals(title)) {
			fragment.productType = "10004";
		} else if ("华利宝".equals(title)) {
			fragment.productType = "10003";
		} else if ("小贷宝".equals(title)) {
			fragment.productType = "10002";
		} else if ("小票宝".equals(title)) {
			fragment.productType = "10001";
		} else {
			fragment.productType = "10004";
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
		listView = ((XListView) rootView.findViewById(R.id.page_list));
		// prefs must be set before loadCachedProducts below, which reads it.
		prefs = App.getPrefs();
		products = new ArrayList<ProductNew>();
		adapter = new ProductAdapter(products, getActivity());
		listView.setAdapter(adapter);
		listView.setRefreshListener(pageListener);
		listView.stopRefreshAfter(300);
		listView.setOnScrollListener(new ProductListScrollListener(this));
		loadCachedProducts();
		return rootView;
	}

	// 保存实例状态，回调重用实例
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_CONTENT, contentText);
	}

	// 读取缓存的第一页数据
	private void loadCachedProducts() {
		// The key is pro_item plus the product type, e.g. pro_item10004, the same key the request
		// callback writes for page 0. The empty default means nothing is cached yet.
		String cachedResponse = prefs.getString("pro_item" + productType, "");
		if (!"".equals(cachedResponse)) {
			response = GsonUtils.getGson().fromJson(cachedResponse,
					ProductVo.class);
			// Adopts the cached rows as the working list and points the adapter at that same
			// object, so the two stay shared.
			products = response.gridData;
			adapter.setProducts(products);
			adapter.notifyDataSetChanged();
		}
	}

	// 分发结果
	final void dispatchResults() {
		if (response != null) {
			Message msg = handler.obtainMessage();
			// Example: a refresh sets page to 0 and the reply replaces the rows; a load-more that
			// reached page 2 appends them.
			if (page == 0) {
				msg.what = MSG_RESET;
			} else {
				msg.what = MSG_APPEND;
			}
			// Only the rows travel in the message; the handler reads pageInfo from response when
			// it handles the message.
			msg.obj = response.gridData;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// App.needRefresh is one global flag. Clearing it here means only the first list fragment
		// to resume after it was set scrolls back to the top.
		if (App.needRefresh) {
			listView.setSelection(0);
			listView.stopRefreshAfter(300);
			App.needRefresh = false;
		}
	}

	void startDelayedLoad(int type) {
		// Each call starts a new thread for ProductListLoadTask, keeping the load off the caller's
		// thread.
		new Thread(new ProductListLoadTask(this)).start();
	}
}

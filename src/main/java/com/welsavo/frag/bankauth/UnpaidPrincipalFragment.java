/*
 * Shows a paged list of unpaid principal entries with pull-to-refresh. ListRefreshListener turns
 * refresh and load-more into loadPage calls. UnpaidPrincipalRequest fetches a page, converts it
 * with buildItems, fills the adapter and toggles the empty view. pageIndex, pageInfo, adapter and
 * listView are state that these helpers read and write directly.
 */
package com.welsavo.frag.bankauth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.PageInfo;
import com.welsavo.entities.account.UnpaidPrincipalList;
import com.welsavo.frag.BaseFragment;
import com.welsavo.view.NoDataView;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;

public class UnpaidPrincipalFragment extends BaseFragment {
	
	public static final String TAG = UnpaidPrincipalFragment.class.getSimpleName();
	@ViewInject(android.R.id.list)
	XListView listView;
	UnpaidPrincipalAdapter adapter = new UnpaidPrincipalAdapter(this);
	/**
	 * Zero-based page to request; refresh resets it and load-more increments it.
	 */
	int pageIndex = 0;
	/**
	 * Metadata of the last page received. It stays null until a page loads and decides when
	 * load-more ends.
	 */
	PageInfo pageInfo;
	@ViewInject(R.id.noDataView)
	private NoDataView noDataView;
	private RefreshListener refreshListener = new ListRefreshListener(this);
	
	private Refreshable listener;
	
	/**
	 * The given Refreshable is what the refresh button calls, and null is allowed.
	 */
	public static UnpaidPrincipalFragment newInstance(Refreshable listener) {
		UnpaidPrincipalFragment fragment = new UnpaidPrincipalFragment();
		fragment.listener = listener;
		return fragment;
	}
	
	protected String getTitle() {
		return "未收本金明细";
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.frag_unpaid_principal, container, false);
		// Must run before listView is used, since it fills the @ViewInject fields.
		ViewUtils.inject(this, root);
		setupTitle(root, getTitle(), true, false);
		listView.setAdapter(adapter);
		listView.setRefreshListener(refreshListener);
		return root;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		listView.stopRefreshAfter(300);
	}
	
	@OnClick(R.id.btnRefresh)
	public void onConfirmClick(View v) {
		if (listener != null) {
			listener.refresh();
		}
	}
	
	/**
	 * Each call starts a new request on the child fragment manager, and the result comes back
	 * through UnpaidPrincipalRequest.
	 */
	protected void loadPage(int pageIndex) {
		new UnpaidPrincipalRequest(this, getChildFragmentManager(), getActivity(), pageIndex).execute();
	}
	
	/**
	 * 获取数据项
	 */
	protected ArrayList<HashMap<String, String>> buildItems(ArrayList<UnpaidPrincipalList> list) {
		// Builds one map per entry, keyed text1 to text7, each value a label plus the field
		// formatted by App.formatString, which is the layout UnpaidPrincipalAdapter reads. Null
		// entries are skipped, and null or empty input gives an empty list.
		ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
		if (list != null && list.size() > 0) {
			for (UnpaidPrincipalList e : list) {
				if (e != null) {
					HashMap<String, String> item = new HashMap<String, String>();
					
					item.put("text1", App.formatString("项目：%1$s", e.projName));
					item.put("text2", App.formatString("期号：%1$s", e.seq));
					item.put("text3", App.formatString("本金：%1$s元", e.corpus));
					item.put("text4", App.formatString("利息：%1$s元", e.interest));
					item.put("text5", App.formatString("应收罚金：%1$s元", e.penaltyAmount));
					item.put("text6", App.formatString("状态：%1$s", e.status));
					item.put("text7", App.formatString("预计收款时间：%1$s", e.collectionDate));
					items.add(item);
				}
			}
		}
		return items;
	}
	
	/**
	 * Does nothing until injection has set noDataView.
	 */
	void setEmptyVisible(boolean visible) {
		if (this.noDataView != null) {
			if (visible) {
				this.noDataView.setVisibility(View.VISIBLE);
			} else {
				this.noDataView.setVisibility(View.GONE);
			}
		}
	}
}

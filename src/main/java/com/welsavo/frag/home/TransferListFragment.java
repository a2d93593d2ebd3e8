package com.welsavo.frag.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorroria.XListView;
import com.welsavo.R;
import com.welsavo.adapter.TransferZoneListAdapter;
import com.welsavo.entities.TransferZone;
import com.welsavo.entities.TransferZoneList;
import com.welsavo.frag.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 转让专区列表: pages of TransferZoneRequest (page 0 replaces the rows, later pages append);
 * a tapped row goes to the host through TransferListCallback.
 */
public class TransferListFragment extends BaseFragment {

	TransferListCallback callback;
	XListView listView;
	List<TransferZoneList> items;
	TransferZoneListAdapter adapter;
	/** The page the next request asks for, 0 first. */
	int page = 0;
	TransferZone response;

	public static TransferListFragment newInstance(TransferListCallback callback) {
		TransferListFragment fragment = new TransferListFragment();
		fragment.callback = callback;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_transfer_zone_list, container, false);
		setupTitle(view, "转让专区", false, false);
		listView = (XListView) view.findViewById(R.id.page_list);
		items = new ArrayList<TransferZoneList>();
		adapter = new TransferZoneListAdapter(items, getActivity());
		listView.setAdapter(adapter);
		TransferListPageListener pageListener = new TransferListPageListener(this);
		listView.setRefreshListener(pageListener);
		listView.setOnItemClickListener(pageListener);
		// Opens the header and fires the first load.
		listView.stopRefreshAfter(300);
		return view;
	}

	void load() {
		new TransferZoneLoader(this).execute();
	}

	/** Page 0 replaces the rows, any other page appends them. */
	void showPage(TransferZone result) {
		response = result;
		if (page == 0) {
			items.clear();
		}
		if (result.gridData != null) {
			items.addAll(result.gridData);
		}
		adapter.notifyDataSetChanged();
	}

	/** After each request: closes the header, and keeps load-more on while the server has more rows. */
	void finishLoad() {
		listView.onPullRelease();
		listView.finishLoadMore(response != null && response.pageInfo != null
				&& response.pageInfo.count > items.size());
	}
}

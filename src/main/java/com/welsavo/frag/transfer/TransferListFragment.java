/*
 * Shows one paged list of transfer entries for a single status; tapping a row opens its detail
 * screen. Gestures reach TransferListRefreshListener, which changes pageIndex and calls loadData.
 * A worker thread then sends a TransferListRequest, whose "0000" reply is stored in result and
 * passed to updateList. updateList posts the rows to TransferListHandler, which replaces items
 * when pageIndex is 0, appends them otherwise, and then notifies the adapter. The handler, the
 * request and the click listener all read or write this fragment's package-level fields.
 */
package com.welsavo.frag.transfer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.adapter.TransferListAdapter;
import com.welsavo.entities.TransferListInfo;
import com.welsavo.entities.TransferListVo;
import com.welsavo.view.NoDataView;
import com.utils.FragmentUtil;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TransferListFragment extends Fragment {
	private static final String tag = null;
	/**
	 * The same list object the adapter and the click listener read; the handler changes it in
	 * place.
	 */
	List<TransferListInfo> items;
	TransferListAdapter adapter;
	/**
	 * The latest successful reply, whose pageInfo.count drives load-more and the empty view.
	 */
	TransferListVo result;
	NoDataView noDataView;
	XListView listView;
	String status = "";
	private FragmentManager childFragmentManager;
	
	/**
	 * status is also kept in the arguments, so a fragment recreated by the system gets it back.
	 */
	public static TransferListFragment newInstance(String status) {
		TransferListFragment fragment = new TransferListFragment();
		fragment.status = status;
		Bundle args = new Bundle();
		args.putString("status", status);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null && getArguments().containsKey("status")) {
			// Restores status when the fragment is recreated without newInstance; otherwise the
			// field would keep its default of "".
			status = getArguments().getString("status");
		}
		if ((savedInstanceState != null) && savedInstanceState.containsKey("TestFragment:Content")) {
			// Reads back the value saved under STATE_KEY.
			savedText = savedInstanceState.getString("TestFragment:Content");
		}
		HashMap<String, String> params = new HashMap<String, String>();
		if(null != App.currentUser){
			params.put("sessionId", App.currentUser.sessionId);
			params.put("vacode", App.currentUser.vacode());//校验码Vacode
		}else{
			params.put("sessionId", "");
		}
		params.put("status", status);
		params.put("pagesize", "10");//每页行数
		params.put("page", "0");//请求第n页
		// Cached for showChildFragment.
		this.childFragmentManager = getChildFragmentManager();
	}
	
	void showChildFragment(Fragment fragment, boolean addToBackStack){
		FragmentUtil.addFragmentWithDefaultAnim(childFragmentManager, fragment, R.id.fragment_container, tag, addToBackStack);
	}
	
	private SharedPreferences prefs;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.layout_listview,container, false);
		prefs = App.getPrefs();
		listView = (XListView) rootView.findViewById(R.id.listView);
		noDataView = (NoDataView) rootView.findViewById(R.id.noDataView);
		items = new ArrayList<TransferListInfo>();
		adapter = new TransferListAdapter(items, getActivity());
		listView.setAdapter(adapter);
		setupViews();
		// Tapping a row opens TransferDetailActivity for that entry.
		listView.setOnItemClickListener(new TransferListItemClickListener(this));
		listView.setRefreshListener(listener);
		listView.stopRefreshAfter(400);
		return rootView;
	}
	
	private void setupViews() {

	}


	private static final String STATE_KEY = "TestFragment:Content";
	private String savedText = "???";

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves savedText so onCreate can restore it after recreation; its default is "???".
		outState.putString(STATE_KEY, savedText);
	}

	/**
	 * Shared with the refresh listener and the load task: 0 is the first page, and each load-more
	 * adds one.
	 */
	int pageIndex = 0;
	final int modeRefresh = 1;
	final int modeLoadMore = 2;
	/**
	 * Example: after two load-mores pageIndex is 2, so the reply is posted as modeLoadMore and
	 * appended. Nothing happens while result is null.
	 */
	final void updateList() {
		if (result != null) {
			Message msg = handler.obtainMessage();
			if (pageIndex == 0) {
				msg.what = modeRefresh;
			} else {
				msg.what = modeLoadMore;
			}
			msg.obj = result.gridData;
			handler.sendMessage(msg);
		}
	}

	/**
	 * Created along with the fragment, so messages from updateList are handled on that thread's
	 * looper, whatever thread the reply arrives on.
	 */
	private Handler handler = new TransferListHandler(this);

	protected RefreshListener listener = new TransferListRefreshListener(this);
	
	void loadData(int mode) {
		// The mode argument is not used; the task reads pageIndex when it runs.
		new Thread(new TransferListLoadTask(this)).start();
	}
}

/*
 * Shows a paged investment list for one type in an XListView. A pull refresh or a load-more from
 * MoneyListPullListener sets pageIndex and starts MoneyListLoader on a new thread. After
 * MoneyListRequestCallback stores a "0000" reply in listVo, dispatchData posts its rows to
 * MoneyListHandler, which updates moneyList and the adapter on the handler's thread. pageIndex
 * decides whether a page replaces the list or extends it.
 */
package com.welsavo.frag.moneylist;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.adapter.MoneyListAdapter;
import com.welsavo.entities.MoneyListInfo;
import com.welsavo.entities.MoneyListVo;
import com.utils.FragmentUtil;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MoneyListFragment extends Fragment {
	MoneyListVo listVo;
	MoneyListAdapter adapter;
	List<MoneyListInfo> moneyList;
	String type = "";
	int pageIndex = 0;
	private static final String TYPE_KEY = "MoneyListFragment:type";
	/**
	 * type is set directly and also saved in the arguments, so onCreate can restore it when the
	 * system recreates the fragment through its no-argument constructor.
	 */
	public static MoneyListFragment newInstance(String type) {
		MoneyListFragment fragment = new MoneyListFragment();
		fragment.type = type;
		Bundle args = new Bundle();
		args.putString(TYPE_KEY, type);
		fragment.setArguments(args);
		return fragment;
	}

	XListView listView;
	TextView emptyView;
	private SharedPreferences prefs;
	private static final String NO_TAG = null;
	
	private static final String CONTENT_KEY = "TestFragment:Content";
	/**
	 * These values must match the case labels 1 and 2 in MoneyListHandler.
	 */
	final int REFRESH_WHAT  = 1;
	final int LOAD_MORE_WHAT = 2;

	/**
	 * A Handler built with no arguments binds to the looper of the thread that creates the
	 * fragment, so messages sent from the loader thread are handled on that thread.
	 */
	private Handler handler = new MoneyListHandler(this);
	
	private FragmentManager childFragmentManager;
	private MoneyDetailActivity detailActivity;
	/**
	 * Written under CONTENT_KEY in onSaveInstanceState and read back in onCreate when present.
	 */
	private String savedContent = "???";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null && getArguments().containsKey(TYPE_KEY)) {
			type = getArguments().getString(TYPE_KEY);
		}
		
		if ((savedInstanceState != null) && savedInstanceState.containsKey(CONTENT_KEY)) {
	        savedContent =  savedInstanceState.getString(CONTENT_KEY);
	    }
		Map<String, String> params = new HashMap<String, String>();
		if(App.currentUser != null){
			params.put("sessionId", App.currentUser.sessionId);
			params.put("vacode", App.currentUser.vacode());
		}else{
			params.put("sessionId", "");
		}
		params.put("type",type );
		childFragmentManager = getChildFragmentManager();
	}
	
	void showFragment(Fragment fragment, boolean animated) {
		FragmentUtil.addFragmentWithDefaultAnim(childFragmentManager, fragment, 
				R.id.container, NO_TAG, animated);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView  =  inflater.inflate(R.layout.frag_tzjl, container, false);
		
		prefs = App.getPrefs();
		
		listView = (XListView) fragmentView.findViewById(R.id.lv_manage_money);
		emptyView = (TextView) fragmentView.findViewById(R.id.empty_view);
		
		moneyList = new ArrayList<MoneyListInfo>();
		// The adapter gets the same moneyList instance that the handler later clears and fills.
		adapter = new MoneyListAdapter(moneyList, getActivity());
		adapter.setFilter(type);
		listView.setAdapter(adapter);
		init();
		listView.setRefreshListener(pullListener);
		listView.stopRefreshAfter(400);
		return fragmentView;
	}
	
	private void init() {
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    outState.putString(CONTENT_KEY, savedContent);
	}
	
	/**
	 * Nothing is posted while listVo is null. Example: pageIndex 0 sends what 1 so the rows
	 * replace the list, and pageIndex 2 sends what 2 so they are appended.
	 */
	final void dispatchData() {
		if (listVo != null) {
			Message msg = handler.obtainMessage();
			if (pageIndex == 0) {
				msg.what = REFRESH_WHAT;
			} else {
				msg.what = LOAD_MORE_WHAT;
			}
			msg.obj = listVo.gridData;
			handler.sendMessage(msg);
		}
	}
	
	void loadData(int action){
		// Each call starts a new thread that runs a fresh MoneyListLoader for this fragment.
		new Thread(new MoneyListLoader(this)).start();
	}

	protected RefreshListener pullListener = new MoneyListPullListener(this);
	
}

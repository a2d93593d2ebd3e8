/*
 * Screen for picking a bank by typing part of its name. Each resume reloads the list for the
 * province and city given to newInstance, through BankListRequest2. BankSearchWatcher narrows the
 * list as the user types, and BankItemClickListener2 reports a tap through the
 * BankSelectListener2. Three lists are shared with those helpers: allBanks holds the last server
 * reply, filteredBanks holds the visible subset, and bankNames holds the strings the adapter
 * shows, kept index-aligned with filteredBanks by refreshNames().
 */
package com.welsavo.frag.withdraw;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.frag.BaseFragment;

import java.util.ArrayList;

public class BankSearchFragment extends BaseFragment {
	public static final String TAG = BankSearchFragment.class.getSimpleName();
	
	@ViewInject(R.id.fm_withdraw_bank_search_input) private EditText searchInput;
	@ViewInject(R.id.fm_withdraw_bankcard_bank_name_list) private ListView bankList;
	
	private String province, city;
	BankSelectListener2 listener;
	ArrayAdapter<String> adapter = null;
	ArrayList<NetAASInfoObj> allBanks = new ArrayList<NetAASInfoObj>();
	ArrayList<NetAASInfoObj> filteredBanks = new ArrayList<NetAASInfoObj>();
	/**
	 * Backing list of the adapter. It is cleared and refilled in place, never reassigned, because
	 * the adapter was built on this exact instance.
	 */
	private ArrayList<String> bankNames = new ArrayList<String>();
	
	public static BankSearchFragment newInstance(BankSelectListener2 listener, String province, String city) {
		BankSearchFragment fm = new BankSearchFragment();
		fm.listener = listener;
		fm.province = province;
		fm.city = city;
		
		return fm;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fm_withdraw_bank_search, container, false);
		ViewUtils.inject(this, v);
		
		setupTitle(v, getString(R.string.store_withdraw), true, false, true);
		
		// Created before onResume starts the first load, because BankListRequest2 and the watcher
		// both call notifyDataSetChanged() on it.
		adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_str_simple, bankNames);
		bankList.setAdapter(adapter);
		bankList.setOnItemClickListener(itemClickListener);
		searchInput.addTextChangedListener(textWatcher);
		
		return v;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Runs on every resume, so returning to this screen fetches the list again and replaces
		// any filtered view.
		loadBanks(city, province);
	}
	
	@Override
	protected void onLeftClick(View v) {
		if (listener != null)
			listener.onBack();
	}
	
	private AdapterView.OnItemClickListener itemClickListener = new BankItemClickListener2(this);
	
	private TextWatcher textWatcher = new BankSearchWatcher(this);
	
	private void loadBanks(String city, String province) {
		new BankListRequest2(this, getChildFragmentManager(), getActivity(), city, province).execute();
	}
	
	final void refreshNames() {
		bankNames.clear();
		
		for (NetAASInfoObj bank : filteredBanks) {
			String name = bank != null ? bank.name : null;
			bankNames.add(name);
		}
	}
}

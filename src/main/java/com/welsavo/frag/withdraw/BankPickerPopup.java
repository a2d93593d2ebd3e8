/*
 * Full-screen popup with two lists, banks and branches. Building it starts the bank request; a
 * bank tap stores selectedBank and requests that bank's branches; a branch tap hands the bank and
 * branch to the BankSelectListener. The list requests and item listeners work on the
 * package-private lists and adapters directly. Each entity list is kept parallel to its name list,
 * so a tapped position indexes both.
 */
package com.welsavo.frag.withdraw;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.welsavo.R;
import com.welsavo.entities.aas.NetAASInfoObj;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class BankPickerPopup extends PopupWindow {

	private FragmentActivity activity;

	private View contentView;

	private ListView bankListView;
	private ListView branchListView;

	ArrayList<NetAASInfoObj> bankList = new ArrayList<NetAASInfoObj>();
	ArrayList<NetAASInfoObj> branchList = new ArrayList<NetAASInfoObj>();

	ArrayList<String> bankNames = new ArrayList<String>();
	ArrayList<String> branchNames = new ArrayList<String>();

	ArrayAdapter<String> bankAdapter;
	ArrayAdapter<String> branchAdapter;

	BankSelectListener listener;

	/**
	 * Set by the latest bank tap and passed along with the chosen branch.
	 */
	NetAASInfoObj selectedBank;

	private AdapterView.OnItemClickListener bankClickListener = new BankItemClickListener(this);
	private AdapterView.OnItemClickListener branchClickListener = new BranchItemClickListener(this);

	@SuppressWarnings("deprecation")
	public BankPickerPopup(FragmentActivity activity, BankSelectListener listener) {
		super(activity);
		this.activity = activity;
		this.listener = listener;
		contentView = LayoutInflater.from(activity).inflate(R.layout.pop_bank_list, null);
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		setFocusable(true);

		bankListView = (ListView) contentView.findViewById(R.id.lv_bank);
		branchListView = (ListView) contentView.findViewById(R.id.lv_branch);
		// ArrayAdapter keeps the very list it is given, so clearing and refilling bankNames
		// followed by notifyDataSetChanged is enough to redraw.
		bankAdapter = new ArrayAdapter<String>(activity, R.layout.bank_name_item, bankNames);
		branchAdapter = new ArrayAdapter<String>(activity, R.layout.bank_item, branchNames);

		bankListView.setAdapter(bankAdapter);
		branchListView.setAdapter(branchAdapter);

		bankListView.setOnItemClickListener(bankClickListener);
		branchListView.setOnItemClickListener(branchClickListener);

		// The bank list is requested once per popup instance, when it is built.
		loadBankList();

	}

	private void loadBankList() {
		new BankListRequest(this, activity.getSupportFragmentManager(), activity).execute();
	}

	final void loadBranches(String bankCode) {
		new BranchListRequest(this, activity.getSupportFragmentManager(), activity, bankCode).execute();
	}

}

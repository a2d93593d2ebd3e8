/*
 * Screen for choosing the province, city and opening branch of a bank card before submitting it.
 * Callers pass card details through setBankInfo, and the views show those fields only while the
 * fragment is resumed, refreshed again on resume and on hide changes. Tapping the area opens
 * BankPickerPopup, whose AreaSelectListener sets areaCode and starts BankCityRequest. Tapping the
 * branch text opens a list popup, whose BranchItemClickListener sets selectedBranch and
 * selectedBranchCode. Submit checks that the area, bankCityCode and branch code are present, then
 * runs ApplyRequest.
 */
package com.welsavo.frag;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.frag.withdraw.BankPickerPopup;
import com.welsavo.frag.withdraw.BankSelectListener;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

public class BankBranchFragment extends BaseFragment {
	@ViewInject(R.id.title_text)
	TextView titleText;

	@ViewInject(R.id.bank_icon)
	ImageView bankIconView;

	@ViewInject(R.id.area_text)
	TextView areaText;

	@ViewInject(R.id.bank_name_text)
	TextView bankNameText;

	/**
	 * Shown in the branch popup by showAreaPopup; its rows use the area item layout.
	 */
	AreaAdapter popupAdapter;
	private AreaAdapter provinceAdapter;
	private AreaAdapter cityAdapter;

	private ListView provinceList;
	private ListView cityList;
	private ListView popupList;

	private LinearLayout topLayout;

	private LinearLayout popupView;

	BackListener listener;

	BankPickerPopup areaPopup;

	private String title;
	public String provinceName;
	/**
	 * Starts from setBankInfo and is replaced by the picker: the city code when a city is picked,
	 * else the province code.
	 */
	public String areaCode;
	public String cityName;
	String sessionId;
	String verifyCode;
	private String defaultProvince = "安徽省";
	private String cardNumber;

	private String logoKey;

	private BitmapUtils bitmapUtils;

	PopupWindow popupWindow;

	public String accountName;
	public String bankBranchName;
	public String bankCode;
	/**
	 * Passed to BankCityRequest and required to be non-empty by onSubmitClick; only setBankInfo
	 * assigns it here.
	 */
	String bankCityCode;
	/**
	 * The user's pick from the branch popup; it is shown in preference to bankBranchName and is
	 * cleared by setBankInfo, so a new card needs a fresh pick.
	 */
	String selectedBranch;
	String selectedBranchCode;

	/**
	 * Read by position in BranchItemClickListener.
	 */
	ArrayList<NetAASInfoObj> branches = new ArrayList<NetAASInfoObj>();

	private BankSelectListener popupListener = new AreaSelectListener(this);

	public static BankBranchFragment newInstance(BackListener listener) {
		BankBranchFragment fragment = new BankBranchFragment();

		fragment.listener = listener;
		return fragment;
	}

	/**
	 * Stores the card fields and drops any earlier branch pick; the redraw happens now only if the
	 * fragment is resumed, otherwise onResume does it.
	 */
	public void setBankInfo(String accountName, String bankBranchName, String bankCode, String provinceName, String areaCode, String cityName,
			String cardNumber, String title, String sessionId, String bankCityCode, String logoKey) {
		this.logoKey = logoKey;
		this.title = title;
		this.bankCityCode = bankCityCode;
		this.accountName = accountName;
		this.bankBranchName = bankBranchName;
		this.bankCode = bankCode;
		this.provinceName = provinceName;
		this.areaCode = areaCode;
		this.cityName = cityName;
		selectedBranch = null;
		selectedBranchCode = null;
		updateViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_bank_branch, container, false);
		ViewUtils.inject(this, view);

		// The title switches to the modify text when the current user's bankVali is true.
		String title = App.getStringById(R.string.title_add_bank_card);
		if (App.currentUser != null) {
			if (App.currentUser.bankVali) {
				title = App.getStringById(R.string.title_modify_bank_card);
			}
			// The session id and vacode() are read once here; with no current user both stay null.
			sessionId = App.currentUser.sessionId;
			verifyCode = App.currentUser.vacode();
		}

		setupTitle(view, title, true, false);

		bitmapUtils = new BitmapUtils(this.getActivity());
		areaPopup = new BankPickerPopup(this.getActivity(), popupListener);

		provinceAdapter = new AreaAdapter(this, this.getActivity(), R.layout.frag_bank_branch_area_item);
		cityAdapter = new AreaAdapter(this, this.getActivity(), R.layout.frag_bank_branch_city_item);
		popupAdapter = new AreaAdapter(this, this.getActivity(), R.layout.frag_bank_branch_area_item);

		areaText.setOnClickListener(new ProvinceClickListener(this));
		bankNameText.setOnClickListener(new BranchClickListener(this));

		return view;
	}

	/**
	 * Guarded by isResumed so that calls made before the views are injected, such as an early
	 * setBankInfo, do nothing.
	 */
	private void updateViews() {
		if (this.isResumed()) {
			if (!TextUtils.isEmpty(title)) {
				titleText.setText(title);
			} else {
				titleText.setText("");
			}

			// The area reads "province-city" only when both names are set, otherwise it is empty,
			// and onSubmitClick treats an empty area as missing.
			if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
				areaText.setText(provinceName + "-" + cityName);
			} else {
				areaText.setText("");
			}

			if (!TextUtils.isEmpty(selectedBranch)) {
				bankNameText.setText(selectedBranch);
			} else if (!TextUtils.isEmpty(bankBranchName)) {
				bankNameText.setText(bankBranchName);
			} else {
				bankNameText.setText("");
			}

			if (bitmapUtils != null) {
				// The bank logo is loaded again from App.buildUrl(logoKey) on every refresh.
				bitmapUtils.display(bankIconView, App.buildUrl(logoKey));
			}
		}
	}

	@SuppressLint("InflateParams")
	protected void showAreaPopup(View v) {
		// A new popup is built on every tap from the two-list layout, with the city list hidden so
		// only popupAdapter's entries show.
		popupView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frag_bank_branch_popup2, null);

		popupList = (ListView) popupView.findViewById(R.id.area_popup);
		ListView cityListPopup = (ListView) popupView.findViewById(R.id.city_popup);
		cityListPopup.setVisibility(View.GONE);

		popupList.setAdapter(popupAdapter);
		popupWindow = new PopupWindow(v);
		// The width matches the branch text so the dropdown lines up under it.
		popupWindow.setWidth(bankNameText.getWidth());
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		Drawable dw = new BitmapDrawable();
		popupWindow.setBackgroundDrawable(dw);
		// Outside-touch and focus settings let a tap elsewhere or the back key close the popup.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setContentView(popupView);
		popupWindow.showAsDropDown(bankNameText, 0, 0);

		popupList.setOnItemClickListener(new BranchItemClickListener(this));
	}

	@OnClick (R.id.btn_back)
	public void onBackClick(View view) {
		if (listener != null) {
			listener.onBack();
		}
	}

	@OnClick (R.id.btn_submit)
	public void onSubmitClick(View view) {
		// Checks run in order and stop at the first gap: area text, then bankCityCode, then the
		// chosen branch code; the first two share one toast.
		if ("".equals(areaText.getText().toString())) {
			ToastUtils.showToast("请选择省市");
		} else if (bankCityCode == null || "".equals(bankCityCode)) {
			ToastUtils.showToast("请选择省市");
		} else if (selectedBranchCode == null || "".equals(selectedBranchCode)) {
			ToastUtils.showToast("请选择开户行");
		} else {
			ApplyRequest task = new ApplyRequest(this, getFragmentManager(), getActivity());
			task.execute();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		updateViews();
	}

	/**
	 * Showing or hiding also redraws, though updateViews still does nothing unless the fragment is
	 * resumed.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		updateViews();
	}
}

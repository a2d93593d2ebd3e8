/*
 * Shows the logged-in user's money summary above a pager of account tiles, nine tiles per page,
 * with one indicator dot per page. The tiles live in the shared list App.accountViews. initPager
 * seeds that list with twelve tiles and builds the pages and dots; saveAccountOrder and
 * updatePageCount rebuild them after the list or its order changes. A pull-to-refresh runs
 * HomeUserInfoRequest, which replaces App.currentUser and calls refreshMoneyInfo. saveAccounts,
 * loadAccounts and saveAccountOrder keep an order of tile types as a JSON list under
 * ACCOUNT_STR_KEY.
 */
package com.welsavo.frag.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.AccountAndSecurity;
import com.welsavo.App;
import com.welsavo.MyAssets;
import com.welsavo.R;
import com.welsavo.adapter.HomePagerAdapter;
import com.welsavo.entities.MoneyPack;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.GsonUtils;
import com.welsavo.view.AccountViewPage;
import com.welsavo.view.DragGridView;
import com.welsavo.view.PullDownUpdateLayout;
import com.welsavo.view.TTJAcount;
import com.lorroria.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment2 extends BaseFragment {

	public static final String ACCOUNT_STR_KEY = "AccountStr";
	/**
	 * Set in onCreateView; saveAccountOrder writes through it, so it must not run before the view
	 * is created.
	 */
	private SharedPreferences prefs;

	private PullDownUpdateLayout pullDownLayout;
	
	
	@ViewInject(R.id.account_info_custName)
	private TextView userNameView;
	@ViewInject(R.id.account_info_leve)
	private TextView securityLevelView;
	@ViewInject(R.id.account_info_total_amount)
	private TextView totalAmountView;
	@ViewInject(R.id.account_info_total_account)
	private TextView totalAccountView;
	@ViewInject(R.id.account_info_balance)
	private TextView balanceView;
	@ViewInject(R.id.account_info_frozen)
	private TextView frozenView;

	/**
	 * Looked up with findViewById rather than injected, so it is set before ViewUtils.inject runs.
	 */
	private TextView titleView3;

	/**
	 * Index 0 to 2 of the header background image; HomeUserInfoRequest reads, advances and saves
	 * it, which is why it is package-visible.
	 */
	int imgFlag=0;
	@ViewInject(R.id.account_info_bg)
	RelativeLayout backgroundView;

	@ViewInject(R.id.accountPager)
	private AccountViewPage accountPager;

	@ViewInject(R.id.indicator_container)
	private ViewGroup indicatorContainer;

	@ViewInject(R.id.dots_layout)
	private LinearLayout dotsLayout;

	/**
	 * Holds one GridPageFragment per page; every use casts entries to that type.
	 */
	private List<Fragment> pageList;

	private MoneyPack moneyPack;

	private HomePagerAdapter pagerAdapter;

	/**
	 * Kept parallel to pageList: dot i belongs to page i.
	 */
	private List<ImageView> dots;
	
	public static HomeFragment2 instance=null;  
	/**
	 * Each call replaces App.homeFragment2, so the global always points at the newest instance.
	 */
	public static HomeFragment2 newInstance(HomeCallback2 host) { 
		App.homeFragment2=new HomeFragment2();
		App.homeFragment2.host=host; 			
		return App.homeFragment2;
	}
	
	/**
	 * Keeps the positive types in list order and skips null tiles, then appends 28 if it is
	 * missing. Example: types [3, 0, 28, 5] are saved as [3,28,5]; [1, 2] as [1,2,28]. A null or
	 * empty list returns early and leaves the stored value unchanged.
	 */
	public static void saveAccounts(List<TTJAcount> accountList) {
		if (accountList == null || accountList.size() <= 0)
			return;
		List<Integer> strList = new ArrayList<Integer>();
		for (TTJAcount ttjAcount : accountList) {
			if (ttjAcount==null) continue;
			int num = ttjAcount.getType();
			
			if (num > 0) {
				strList.add(num);
			}
		}
		if(!strList.contains(28))strList.add(28);
		
		if (strList.size() > 0) {
			String json = GsonUtils.getGson().toJson(strList);
			App.getPrefs().edit().putString(ACCOUNT_STR_KEY, json).commit();
		}
	}
	
	/**
	 * Parses the stored JSON back into integers and builds one TTJAcount per type in that order.
	 * It returns null when the key is missing or empty, or when the parsed list is empty.
	 */
	public static ArrayList<TTJAcount> loadAccounts(Context context) {
		final String key = ACCOUNT_STR_KEY;

		String typelistString = App.getPrefs().getString(key, null);
		if (!TextUtils.isEmpty(typelistString)){
			ArrayList<Integer> typList = GsonUtils.getGson().fromJson(typelistString, new TypeToken<ArrayList<Integer>>(){}.getType());
			if (typList == null || typList.size() <= 0) {
				return null;
			}
			ArrayList<TTJAcount> typeNumList = new ArrayList<TTJAcount>();

			for (int i : typList) {
				typeNumList.add(new TTJAcount(context, i));
			}
			return typeNumList;
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home2, container, false);
		prefs = App.getPrefs();
		pullDownLayout = (PullDownUpdateLayout) view.findViewById(R.id.fragment_home_pull_down_layout);
		// refreshListener is a field initializer, so it already exists when it is passed here.
		pullDownLayout.setPullListener(refreshListener);
		pullDownLayout.showHeader(500);

		titleView3 = (TextView) view.findViewById(R.id.fragment_head_title);

		// Must run before refreshMoneyInfo, initPager and the background listener below, because
		// all of them use injected views.
		ViewUtils.inject(this, view);
		
		titleView3.setText("我的账户");
		
		refreshMoneyInfo();

		// Created before initPager, which adds the first set of dots to it.
		dots = new ArrayList<ImageView>();

		initPager(inflater);
		
		backgroundView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				hideAccounts();
				
			}
		});

		return view;
	}

	protected RefreshListener refreshListener = new RefreshListener() {
		// Loading more is not supported, so this is left empty.
		@Override
		public void onLoadMore() {
		}
		@Override
		public void onRefresh() {
			loadUserInfo();
		}
	};

	/**
	 * Does nothing when no user is logged in. Otherwise it passes the session id and vacode to a
	 * HomeUserInfoRequest.
	 */
	protected void loadUserInfo() {
		if (App.currentUser != null) {
			String sds = App.currentUser.sessionId != null ? App.currentUser.sessionId : null;
			String d = App.currentUser.vacode;
			new HomeUserInfoRequest(this, getFragmentManager(), getActivity(),
					sds, d) {
				@Override
				public void onRequestFinish() {
					super.onRequestFinish();
					// Ends the pull-to-refresh header once the base request handling is done.
					pullDownLayout.finishRefresh();
				}
			}.execute();
		}
	}

	public void showAccounts() {
		AnimationSet set = new AnimationSet(true);
		Animation alphaAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_to_exit);
		set.addAnimation(alphaAnimation);
		// A tile's badge text holds its type, so the type-28 tile is the only one whose badge
		// stays hidden.
		for (int i=0; i<App.accountViews.size(); i++) {
			TTJAcount ttjAcount = App.accountViews.get(i);
			if(ttjAcount.getBadgeView().getText().toString().equals("28"))
				continue;
			else ttjAcount.getBadgeView().setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Unlike showAccounts, this hides every badge, the type-28 one included.
	 */
	public void hideAccounts() {
		for (int i=0; i<App.accountViews.size(); i++) {
			TTJAcount ttjAcount = App.accountViews.get(i);
			ttjAcount.getBadgeView().setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Rebuilds App.accountViews in the order the grids currently show, moves the "28" entry to the
	 * end, saves that order and then redraws the pages and dots.
	 */
	public void saveAccountOrder() {

		// Collects the tiles in the order the grids now show them, so a drag reorder becomes the
		// list order. Each grid detaches its views so that fillGrid can add them again, since an
		// Android view can have only one parent.
		App.accountViews.clear();
		List<String> strList =new ArrayList<String>();

		for (int i=0; i<pageList.size(); i++) {
			DragGridView grid = ((GridPageFragment)pageList.get(i)).getGridView();
			App.accountViews.addAll(grid.getChildViews());
			grid.removeAllViewsInLayout();
		}

		List<TTJAcount> list = new ArrayList<TTJAcount>();

		// the last account labelled "28", appended at the end
		TTJAcount account = null;

		for (int i=0; i<App.accountViews.size(); i++) {
			TTJAcount current = App.accountViews.get(i);
			if(current.getBadgeView().getText().toString().equals("28")) {
				account = current;
				continue;
			}
			list.add(current);
			// Saved as strings taken from the badge text, whereas saveAccounts saves integers.
			strList.add(current.getBadgeView().getText().toString());
		}
		
		strList.add("28");
		
		list.add(account);
		
		//  还有"我的计划"要加进去，让“理财计划”显示在最后一个
		SharedPreferences.Editor editor=prefs.edit();
		//存(最后的编辑),
		editor.putString(ACCOUNT_STR_KEY,GsonUtils.getGson().toJson(strList));
		//提交 做出调整
		editor.commit();
		
		App.accountViews.clear();
		App.accountViews.addAll(list);

		for (int i=0; i<pageList.size(); i++) {
			((GridPageFragment)pageList.get(i)).fillGrid();
		}

		// Ceiling of tiles divided by nine: 12 tiles give 1 + 1 = 2 pages, 18 give 2, 19 give 3.
		int pages = App.accountViews.size()/9 + (App.accountViews.size()%9 > 0 ? 1 : 0);

		// When the count differs, the last page's grid is hidden and that page is dropped, and the
		// adapter is told so the pager stops showing it.
		if (pageList.size() != pages) {
			((GridPageFragment)pageList.get(pageList.size() - 1)).getGridView().hideGrid();
			pageList.remove(pageList.size()-1);
			pagerAdapter.notifyDataSetChanged();
		}

		// Dots are rebuilt all as normal; highlightDot then marks the current page.
		indicatorContainer.removeAllViews();
		dots.clear();

		for (int i=0; i<pageList.size(); i++) {
			ImageView iv = new ImageView(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 0, 0, 0);
			iv.setLayoutParams(params);
			iv.setBackgroundResource(R.drawable.dot_normal);
			dots.add(iv);
			indicatorContainer.addView(iv);
		}

		// Clamps the current page after pages are removed: on page 1 of 2, dropping to one page
		// moves it to 0.
		if (currentPage >= pageList.size()) {
			currentPage = pageList.size() - 1;
		}
		highlightDot(currentPage);
	}

	/**
	 * Brings the page count in line with App.accountViews. It removes at most one surplus page or
	 * adds every missing one, then refills all the grids and rebuilds the dots.
	 */
	public void updatePageCount() {
		int pages = App.accountViews.size()/9 + (App.accountViews.size()%9 > 0 ? 1 : 0);
		if (pageList.size() > pages) {
			((GridPageFragment)pageList.get(pageList.size() - 1)).getGridView().hideGrid();
			pageList.remove(pageList.size()-1);
			pagerAdapter.notifyDataSetChanged();
		}else if (pageList.size() < pages) {
			// New pages take indexes from the current size onward: with 2 pages and 19 tiles, a
			// page with index 2 is added.
			for (int i=pageList.size(); i<pages; i++) {
				GridPageFragment fragment = GridPageFragment.newInstance(i, accountPager);
				pageList.add(fragment);
			}
			pagerAdapter.notifyDataSetChanged();
		}

		for (int i=0; i<pageList.size(); i++) {
			((GridPageFragment)pageList.get(i)).fillGrid();
		}

		indicatorContainer.removeAllViews();
		dots.clear();

		for (int i=0; i<pageList.size(); i++) {
			ImageView iv = new ImageView(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 0, 0, 0);
			iv.setLayoutParams(params);
			iv.setBackgroundResource(R.drawable.dot_normal);
			dots.add(iv);
			indicatorContainer.addView(iv);
		}

		if (currentPage >= pageList.size()) {
			currentPage = pageList.size() - 1;
		}
		highlightDot(currentPage);
	}

	/**
	 * Page index last reported by the pager's scroll callback, used to mark the right dot after a
	 * rebuild.
	 */
	int currentPage;

	private void initPager(LayoutInflater inflater) {
		pageList = new ArrayList<Fragment>();
		// Fills App.accountViews first, because the page count is derived from its size.
		initAccountList();
		int pages = App.accountViews.size()/9 + (App.accountViews.size()%9 > 0 ? 1 : 0);
		for (int i=0; i<pages; i++) {
			GridPageFragment fragment = GridPageFragment.newInstance(i, accountPager);
			pageList.add(fragment);
		}

		for (int i = 0; i < pageList.size(); i++) {
			ImageView iv = new ImageView(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 0, 0, 0);
			iv.setLayoutParams(params);
			// The first dot starts as pressed to match setCurrentItem(0) below.
			if (i == 0)
			{
				iv.setBackgroundResource(R.drawable.dot_pressed);
			}
			else
			{
				iv.setBackgroundResource(R.drawable.dot_normal);
			}
			dots.add(iv);
			indicatorContainer.addView(iv);
		}

		pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), pageList,accountPager);
		accountPager.setAdapter(pagerAdapter);
		accountPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// The position given during a scroll is the leftmost visible page, so the marked
				// dot follows a drag while it is still in progress.
				currentPage=position;
				highlightDot(position);
				
			}

			@Override
			public void onPageSelected(int position) {
			}
		});
		accountPager.setCurrentItem(0);
	}

	/**
	 * Replaces the shared tile list with types 1 to 11 followed by 28, which puts 28 last, as
	 * saveAccountOrder also does. Twelve tiles make two pages.
	 */
	private void initAccountList() {
		TTJAcount account = new TTJAcount(getActivity(),1);
		App.accountViews.clear();
		App.accountViews.add(account);
		App.accountViews.add(new TTJAcount(getActivity(),2));
		App.accountViews.add(new TTJAcount(getActivity(),3));
		App.accountViews.add(new TTJAcount(getActivity(),4));
		App.accountViews.add(new TTJAcount(getActivity(),5));
		App.accountViews.add(new TTJAcount(getActivity(),6));
		App.accountViews.add(new TTJAcount(getActivity(),7));
		App.accountViews.add(new TTJAcount(getActivity(),8));
		App.accountViews.add(new TTJAcount(getActivity(),9));
		App.accountViews.add(new TTJAcount(getActivity(),10));
		App.accountViews.add(new TTJAcount(getActivity(),11));
		App.accountViews.add(new TTJAcount(getActivity(),28));
	}

	/**
	 * Fills the summary from the cached App.currentUser and returns early when there is no user or
	 * no moneyPack. It is called from onCreateView, from onResume and by HomeUserInfoRequest on
	 * code "0000".
	 */
	final void refreshMoneyInfo() {
		if (App.currentUser == null)
			return;
		moneyPack = App.currentUser.moneyPack;
		if (moneyPack == null)
			return;
		totalAmountView.setText(FormatUtils.formatMoney(moneyPack.totalAmount));
		totalAccountView.setText("账户总金额(元)\n" + FormatUtils.formatMoney(moneyPack.totalAmount));
		balanceView.setText("可用金额(元)\n" + FormatUtils.formatMoney(moneyPack.balanceAmount));
		frozenView.setText("冻结金额(元)\n" + FormatUtils.formatMoney(moneyPack.frozenAmount));
		// A non-null custName takes priority even when it is empty, and in that case the view
		// keeps its old text even if iphone is set. The name view is cleared only when both
		// custName and iphone are null.
		if(App.currentUser.custName!=null){
			if(!App.currentUser.custName.equals("")){
				userNameView.setText(App.currentUser.custName);
			}
		}else if(App.currentUser.iphone!=null){		
			if(!App.currentUser.iphone.equals("")){
			 userNameView.setText(App.currentUser.iphone);
			}
		}else{
			userNameView.setText("");
		}
		// When saveLeve is null, a fixed placeholder label is shown after the prefix.
		securityLevelView.setText("安全等级:" + (App.currentUser.saveLeve != null ? App.currentUser.saveLeve : "安全等级"));
	}

	/**
	 * Set by newInstance.
	 */
	HomeCallback2 host;
	@Override
	public void onResume() {
		refreshMoneyInfo();
		// Shows the refresh header once per pending request, then clears the shared flag so that
		// later resumes do not show it again.
		if (App.refreshPending) {
			pullDownLayout.showHeader(500);
			App.refreshPending = false;
		}
		super.onResume();
	}

	@OnClick(R.id.account_info_security)
	public void onAccountSecurityClick(View view) {
		Intent intent = new Intent(getActivity(),AccountAndSecurity.class);
		ActivityUtils.startActivityForward(getActivity(), intent);

	}
	@OnClick(R.id.account_info_custName)
	public void onUserNameClick(View view) {
		Intent intent = new Intent(getActivity(),AccountAndSecurity.class);
		ActivityUtils.startActivityForward(getActivity(), intent);
	}

	@OnClick(R.id.account_info_total_account)
	public void onAssetsClick(View view) {
		Intent intent = new Intent(getActivity(),MyAssets.class);
		ActivityUtils.startActivityForward(getActivity(), intent);
	}
	@OnClick(R.id.account_info_balance)
	public void onBalanceClick(View view) {
		Intent intent = new Intent(getActivity(),MyAssets.class);
		// The balance and frozen handlers open MyAssets with type 3 and 4; the total-account
		// handler passes no type.
		intent.putExtra("type", 3);
		ActivityUtils.startActivityForward(getActivity(), intent);
	}
	@OnClick(R.id.account_info_frozen)
	public void onFrozenClick(View view) {
		Intent intent = new Intent(getActivity(),MyAssets.class);
		intent.putExtra("type", 4);
		ActivityUtils.startActivityForward(getActivity(), intent);

	}

	/**
	 * An index outside the list, such as -1 when no pages exist, leaves every dot in the normal
	 * state.
	 */
	private void highlightDot(int posititon) {
		for (int i=0; i<dots.size(); i++) {
			if (i == posititon) {
				dots.get(i).setBackgroundResource(R.drawable.dot_pressed);
			}else {
				dots.get(i).setBackgroundResource(R.drawable.dot_normal);
			}
		}
	}
}

/*
 * Home tab fragment with a pull-to-refresh layout, an auto-scrolling ad banner, a header for the
 * first product in the home data, and a paged grid of account tiles (nine per page). onCreateView
 * wires the views, restores the HomeVo cached as JSON under "homeVoStr", and calls updateHeader,
 * which builds the banner pages through rebuildAds and the dots through buildIndicators.
 * AutoScrollTask and AdScrollHandler share currentPage and the pager. onResume and rebuildAds
 * start the timer, and onPause stops it. Account order lives in the static App.accountViews list;
 * it is read from "AccountStr" by loadAccounts and written back by saveAccountOrder.
 */
package com.welsavo.frag.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.adapter.HomePagerAdapter;
import com.welsavo.entities.home.Advertise;
import com.welsavo.entities.home.HomeVo;
import com.welsavo.entities.home.Proj;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.GsonUtils;
import com.welsavo.util.SpanUtils;
import com.welsavo.view.AccountViewPage;
import com.welsavo.view.DragGridView;
import com.welsavo.view.PullDownUpdateLayout;
import com.welsavo.view.TTJAcount;
import com.welsavo.viewpage.JazzyViewPager;
import com.utils.StringUtil;
import com.lorroria.RefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment3 extends Fragment implements View.OnClickListener {

	/** 广告自动滚动时间间隔 */
	public static final int AUTO_SCROLL_DELAY = 3000;
	/**
	 * Milliseconds between automatic banner page moves; AutoScrollTask and every postDelayed here
	 * use it.
	 */
	public static final int AUTO_SCROLL_INTERVAL = AUTO_SCROLL_DELAY;// 页间切换时间间隔
	/** 缓存的数据 */
	public static HomeVo cachedHomeVo = null;
	@ViewInject(R.id.account_pager)
	private AccountViewPage accountPager;
	private BannerPagerAdapter pagerAdapter;
	@ViewInject(R.id.root_container)
	private FrameLayout bannerContainer;
	@ViewInject(R.id.promo_badge)
	ImageView promoBadge;
	@ViewInject(R.id.product_type_icon)
	private ImageView productTypeIcon;
	@ViewInject(R.id.product_title_head)
	private TextView nameHead;
	@ViewInject(R.id.product_title_tail)
	private TextView nameTail;
	@ViewInject(R.id.product_rate)
	private TextView rateText;
	@ViewInject(R.id.product_deadline)
	private TextView deadlineText;
	@ViewInject(R.id.product_price)
	private TextView priceText;
	private SharedPreferences prefs;
	private RotateAnimation rotateAnimation;
	ImageView[] indicatorDots;
	private LinearLayout indicatorLayout;
	private ImageView flagIcon;
	/**
	 * Page counter incremented by AutoScrollTask and compared by AdScrollHandler against the ad
	 * count.
	 */
	int currentPage = 0;
	JazzyViewPager viewPager = null;
	/**
	 * Read by AdScrollHandler; when false, timer messages arrive but the pager does not move.
	 */
	boolean autoScrollEnabled = true;
	JazzyViewPager.TransitionEffect transitionEffect = JazzyViewPager.TransitionEffect.Accordion;
	Handler scrollHandler = new AdScrollHandler(this);
	Runnable scrollTask = new AutoScrollTask(this);
	/**
	 * Replaced in onCreateView by the parse of the cached JSON, so it can become null;
	 * updateHeader returns early in that case.
	 */
	HomeVo homeData = new HomeVo();
	/** 广告图下载缓存工具 */
	private BitmapUtils bitmapUtils = null;
	HomeCallback listener;
	private TextView titleText;
	private Button registerButton;
	private Button accountButton;
	PullDownUpdateLayout pullLayout = null;
	/** 广告地址 */
	private ArrayList<String> adUrls;
	/**
	 * One view per ad with a non-empty pic_id; its index matches adUrls and the dots built by
	 * buildIndicators.
	 */
	ArrayList<ImageView> adImageViews; // 广告图片view
	/**
	 * Pages handed to the banner: a copy of the last ad, then the shown ads, then a copy of the
	 * first ad when there are two or more. For ads A, B and C it holds C, A, B, C, A.
	 */
	ArrayList<ImageView> loopImageViews;// 轮播图片view
	Proj currentProj;
	protected RefreshListener refreshListener = new HomeRefreshListener(this);
	private HomePagerAdapter accountAdapter;
	private List<Fragment> pages;
	private AdClickListener adClickListener;
	BannerScroller pageHelper;

	public static HomeFragment3 newInstance(HomeCallback l) {

		HomeFragment3 f = new HomeFragment3();
		// The listener is only set here, so a fragment built any other way has none, and onResume
		// then skips the refresh.
		f.listener = l;
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(
				R.layout.fragment_tab_home3_grid, container, false);
		initPullLayout(view);
		// Injection must run before initAccountPages and updateHeader, which use the injected
		// accountPager and product views. initPullLayout runs earlier because it looks its view up
		// directly.
		ViewUtils.inject(this, view);
		// Must be set before initAccountPages, whose loadAccounts reads "AccountStr" from it.
		prefs = App.getPrefs();
		initAccountPages(inflater);
		initAnimation();
		titleText = (TextView) view.findViewById(R.id.title_text);
		registerButton = (Button) view.findViewById(R.id.register_btn);
		accountButton = (Button) view.findViewById(R.id.title_right_button);
		accountButton.setVisibility(View.VISIBLE);
		Drawable drawable = getResources().getDrawable(R.drawable.i_account);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight()); // 设置边界
		accountButton.setCompoundDrawables(drawable, null, null, null);// 画在左边
		if (App.currentUser == null) {
			registerButton.setVisibility(View.VISIBLE);
			registerButton.setText("注册");
		} else {
			registerButton.setVisibility(View.INVISIBLE);
		}
		titleText.setText(getString(R.string.title_home));
		accountButton.setOnClickListener(new HomeActionClickListener(this));
		registerButton.setOnClickListener(new LoginClickListener(this));
		adClickListener = new AdClickListener(this);
		viewPager = (JazzyViewPager) view.findViewById(R.id.pager);
		// Hooks a BannerScroller into the pager before any adapter is attached in rebuildAds.
		pageHelper = new BannerScroller(this, getActivity());
		pageHelper.attachScroller(viewPager);
		flagIcon = (ImageView) view.findViewById(R.id.test_flag_icon);
		indicatorLayout = (LinearLayout) view.findViewById(R.id.ll_points);
		bitmapUtils = new BitmapUtils(getActivity(), getActivity()
				.getApplicationContext().getFilesDir().getAbsolutePath()
				+ "/TabHomeFrag/Img/");
		pullLayout.showHeader(500);
		viewPager.setOnTouchListener(new BannerTouchListener(this));
		viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));
		// Restores the last saved home data so the header and banner can be drawn before any
		// network refresh.
		String cachedString = App.getPrefs().getString("homeVoStr", "");
		Type ValueLevelType = new HomeVoTypeToken(this).getType();
		homeData = GsonUtils.getGson().fromJson(cachedString, ValueLevelType);
		adUrls = new ArrayList<String>();
		adImageViews = new ArrayList<ImageView>();
		loopImageViews = new ArrayList<ImageView>();
		// Builds the header, banner pages and indicator dots from the restored data.
		updateHeader(true);
		bannerContainer.setOnClickListener(new ProductClickListener(this));
		return view;
	}

	private void initAnimation() {

		// Swings from 30 to -30 degrees around the top centre of the view, reversing on every 2000
		// ms pass without end; it drives the promo badge.
		rotateAnimation = new RotateAnimation(30, -30,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0f);
		rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
		rotateAnimation.setRepeatMode(RotateAnimation.REVERSE);
		rotateAnimation.setDuration(2000);
		rotateAnimation.setAnimationListener(new RotateAnimationListener(this));
	}

	private void initAccountPages(LayoutInflater inflater) {
		pages = new ArrayList<Fragment>();
		loadAccounts();
		// Rounds up to whole pages of nine tiles: 10 accounts give 10/9 = 1 plus 1 for the
		// remainder, so 2 pages; 9 give 1 page; 0 give no pages.
		int totalPage = App.accountViews.size() / 9
				+ (App.accountViews.size() % 9 > 0 ? 1 : 0);
		for (int i = 0; i < totalPage; i++) {

			// Each page fragment gets only its index and the pager, and fills itself from the
			// shared App.accountViews.
			Fragment frag = GridPageFragment.newInstance(i, accountPager);
			pages.add(frag);
		}
		accountAdapter = new HomePagerAdapter(this.getChildFragmentManager(), pages,
				accountPager);
		accountPager.setAdapter(accountAdapter);

	}

	/**
	 * Rebuilds App.accountViews from the saved "AccountStr" JSON list of numbers; with nothing
	 * saved, it falls back to accounts 1 to 8.
	 */
	private void loadAccounts() {

		String accountStr = prefs.getString("AccountStr", "");
		if (!"".equals(accountStr)) {

			// Integer.parseInt below throws if any saved entry is not a number.
			List<String> lst = GsonUtils.getGson().fromJson(accountStr,
					new AccountListTypeToken(this).getType());
			if (App.accountViews != null) {

				// Clearing the existing list instead of replacing it means any other holder of the
				// same list object sees the new contents.
				App.accountViews.clear();
			} else {

				App.accountViews = new ArrayList<TTJAcount>();
			}
			for (int i = 0; i < lst.size(); i++) {

				App.accountViews
						.add(new TTJAcount(getActivity(), Integer.parseInt(lst.get(i))));

			}
		} else {

			TTJAcount acc1 = new TTJAcount(getActivity(), 1);
			if (App.accountViews != null) {

				App.accountViews.clear();
			} else {

				App.accountViews = new ArrayList<TTJAcount>();
			}
			App.accountViews.add(acc1);
			App.accountViews.add(new TTJAcount(getActivity(), 2));
			App.accountViews.add(new TTJAcount(getActivity(), 3));
			App.accountViews.add(new TTJAcount(getActivity(), 4));
			App.accountViews.add(new TTJAcount(getActivity(), 5));
			App.accountViews.add(new TTJAcount(getActivity(), 6));
			App.accountViews.add(new TTJAcount(getActivity(), 7));
			App.accountViews.add(new TTJAcount(getActivity(), 8));
		}

	}

	/** 更新页面头部 */
	@SuppressWarnings("deprecation")
	protected void updateHeader(boolean init) {
		// The flag icon is updated even when there is no data to show.
		if (App.showFlag) {
			flagIcon.setVisibility(View.VISIBLE);
		}else{
			flagIcon.setVisibility(View.GONE);
		}
		// 头部内容
		if (homeData == null || titleText == null)
			return;
		currentProj = null;
		// Only the first entry of gridData feeds the header; with an empty or null list the method
		// returns before the banner is rebuilt.
		ArrayList<Proj> pList = homeData.gridData;
		if (pList != null && pList.size() > 0)
			currentProj = pList.get(0);
		if (currentProj == null)
			return;
		int progress = (int) (currentProj.progress * 100);
		// 首页产品图标
		if ("10002".equals(currentProj.productType)) {
			productTypeIcon
					.setBackgroundResource(R.drawable.project_zhuanr_banner);
		} else if ("10004".equals(currentProj.productType)) {
			productTypeIcon.setBackgroundResource(R.drawable.icon_weekmoney);
		} else if ("10003".equals(currentProj.productType)) {
			productTypeIcon.setBackgroundResource(R.drawable.icon_burnmoney);
		} else if ("10003"
				.equals(currentProj.productType)) {
			productTypeIcon.setBackgroundResource(R.drawable.icon_moon_money);
		}
		String rate = FormatUtils.formatMoneyOrZero(currentProj.expect_rate)
				+ "%";
		String projName = currentProj.proj_name;
		// Splits the name after three characters: "ABCDEF" shows "ABC" and "DEF". Shorter names
		// clear the tail text.
		if (projName.length() > 3) {

			nameHead.setText(projName.substring(0, 3));
			nameTail.setText(projName.substring(3, projName.length()));
		} else {

			nameHead.setText(projName);
			nameTail.setText("");
		}
		// A null count leaves the badge and animation as they were; otherwise a parsed value above
		// zero shows and animates the badge. A non-numeric string throws NumberFormatException.
		if (currentProj.promotion_proj_count != null) {
			if (Double.parseDouble(currentProj.promotion_proj_count) > 0) {
				// 显示优惠标志
				promoBadge.setVisibility(View.VISIBLE);
				promoBadge.setAnimation(rotateAnimation);
				rotateAnimation.start();
			} else {

				promoBadge.setVisibility(View.INVISIBLE);
				rotateAnimation.cancel();
			}
		}
		// 利率 23号字体
		rateText.setText(SpanUtils.setAbsoluteSize(getActivity(), rate,
				rate.length() - 1, rate.length(), 23));
		deadlineText.setText(currentProj.loanDeadline);
		priceText.setText(FormatUtils
				.toIntegerString(currentProj.average_share_amount)
				+ "元起购");
		// 构造广告轮播及指示点
		rebuildAds();
		buildIndicators();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The badge animation is paused and resumed only while the badge is visible, in step with
		// the tab being shown or hidden.
		if (promoBadge.getVisibility() == View.VISIBLE) {

			if (hidden) {

				rotateAnimation.cancel();
			} else {

				rotateAnimation.start();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (promoBadge.getVisibility() == View.VISIBLE) {

			rotateAnimation.cancel();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Removing first stops a second chain of AutoScrollTask from running beside the first,
		// which would advance the banner twice as fast.
		viewPager.removeCallbacks(scrollTask);
		viewPager.postDelayed(scrollTask, AUTO_SCROLL_INTERVAL);
		// The flag is cleared even when no listener is set, so that pending refresh is dropped.
		if (App.needRefresh) {

			if (listener != null) {

				refreshListener.onRefresh();
			}
			App.needRefresh = false;
		}
		if (App.needPullRefresh) {

			pullLayout.showHeader(300);
			App.needPullRefresh = false;
		}
		if (App.currentUser == null) {

			registerButton.setVisibility(View.VISIBLE);
			registerButton.setText("注册");
		} else {

			registerButton.setVisibility(View.INVISIBLE);
		}
		if (promoBadge.getVisibility() == View.VISIBLE) {

			initAccountPages(null);
			rotateAnimation.start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		viewPager.removeCallbacks(scrollTask);
	}

	/**
	 * 重新构造广告列表
	 */
	public void rebuildAds() {
		Activity ctx = getActivity();
		// Views are built with the activity as context, so nothing is built while it is missing or
		// finishing.
		if (ctx == null || ctx.isFinishing())
			return;
		adUrls = new ArrayList<String>();
		adImageViews = new ArrayList<ImageView>();
		loopImageViews = new ArrayList<ImageView>();
		ArrayList<Advertise> adList = null;
		ArrayList<Advertise> shownAds = new ArrayList<Advertise>();
		if(homeData!=null){
			adList = homeData.advertise;
			if (adList != null && adList.size() > 0) {
				for (Advertise ad : adList) {
					// Ads with no picture id get no view, no URL and no dot, so later indexes
					// follow only the ads kept.
					if (ad == null || StringUtil.isEmpty(ad.pic_id)) {
						continue;
					}
					ImageView adImgView = new ImageView(getActivity());
					adImgView.setScaleType(ImageView.ScaleType.FIT_XY);
					adImageViews.add(adImgView);
					shownAds.add(ad);
					bitmapUtils.display(adImgView, App.buildUrl(ad.pic_id));
					adUrls.add(App.buildUrl(ad.pic_id));
				}
			}
		}
		// The edge copies read the unfiltered advertise list, so a first or last entry without a
		// picture id still supplies a copy.
		adList = homeData.advertise;
		// 设置原有图片
		if (adList != null && adList.size() > 0) {

			if (adList != null && adList.size() > 0) {

				if (adList.size() >= 1) {
					ImageView imgView = new ImageView(getActivity());
					imgView.setScaleType(ImageView.ScaleType.FIT_XY);
					// The ad is stored under R.id.ad_data so that AdClickListener can recover
					// which ad was tapped.
					imgView.setTag(R.id.ad_data,
							adList.get(adList.size() - 1));
					bitmapUtils.display(imgView,
							App.buildUrl(adList.get(adList.size() - 1).pic_id));
					loopImageViews.add(imgView);
					imgView.setOnClickListener(adClickListener);
				}
			}
		}
		// 添加新图片
		if (adImageViews.size() > 1) {
			for (int i = 0; i < adImageViews.size(); i++) {
				ImageView imgView = new ImageView(getActivity());
				imgView.setScaleType(ImageView.ScaleType.FIT_XY);
				ImageView imgP = adImageViews.get(i);
				imgP.setTag(R.id.ad_data, shownAds.get(i));
				loopImageViews.add(imgP);
				imgP.setOnClickListener(adClickListener);
			}
			// 设置第一个图片
			if (adList != null && adList.size() > 0) {

				if (adList.size() >= 1) {
					ImageView imgView = new ImageView(getActivity());
					imgView.setScaleType(ImageView.ScaleType.FIT_XY);
					bitmapUtils.display(imgView, App.buildUrl(adList.get(0).pic_id));
					imgView.setTag(R.id.ad_data, adList.get(0));
					loopImageViews.add(imgView);
					imgView.setOnClickListener(adClickListener);
				}
			}
		}
		// Built after the loop list is complete, since the adapter reads the owner's lists.
		pagerAdapter = new BannerPagerAdapter(this);

		// Restarts the timer so the new pages get a full interval before the first automatic move.
		viewPager.removeCallbacks(scrollTask);
		viewPager.postDelayed(scrollTask, AUTO_SCROLL_INTERVAL);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setPageMargin(0);
		viewPager.setTransitionEffect(transitionEffect);
		// Index 1 is the first real ad; index 0 is the copy of the last one.
		viewPager.setCurrentItem(1);
		pagerAdapter.notifyDataSetChanged();
	}

	public void buildIndicators() {
		if (getActivity() == null) {
			return;
		}
		// One dot per shown ad, not per loop page, so the edge copies get none; with no ads the
		// layout is just emptied.
		indicatorDots = new ImageView[adImageViews.size()];
		indicatorLayout.removeAllViews();
		for (int i = 0; i < indicatorDots.length; i++) {
			ImageView imageView = new ImageView(getActivity());
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(10, 0, 0, 0);
			imageView.setLayoutParams(layoutParams);
			indicatorDots[i] = imageView;
			// The first dot starts lit to match setCurrentItem(1) in rebuildAds.
			if (i == 0) {
				indicatorDots[i].setBackgroundResource(R.drawable.ad_flag_on);
			} else {
				indicatorDots[i].setBackgroundResource(R.drawable.ad_flag_off);
			}
			indicatorLayout.addView(imageView);
		}
	}

	/**
	 * 获取指定位置的广告图片
	 * 
	 * @param position
	 * @return
	 */
	public String getAdUrl(int position) {
		// Positions outside the URL list return null rather than throwing.
		if (position >= 0 && position < adUrls.size()) {
			return adUrls.get(position);
		}
		return null;
	}

	protected void initPullLayout(View view) {
		// 上下拉刷新布局
		pullLayout = (PullDownUpdateLayout) view
				.findViewById(R.id.pull_layout);
		// refreshListener is set when the fragment is constructed, so it exists before
		// onCreateView calls this.
		pullLayout.setPullListener(refreshListener);
	}

	protected void reloadPager() {
		// HomeRefreshAdapter closes the pull header once the request finishes.
		new HomeRefreshAdapter(this, getChildFragmentManager()).execute();
	}

	public void saveAccountOrder() {
        // Rebuilds the shared list from what the grids now show, page by page, so any drag
        // reordering is kept.
        App.accountViews.clear();
        for (int i = 0; i < pages.size(); i++) {
            GridPageFragment gridPage = (GridPageFragment) pages.get(i);
            DragGridView gridView = gridPage.getGridView();
            // If any page's grid has not been created yet, the pages are rebuilt from the saved
            // order and nothing is saved.
            if(gridView==null){
            	initAccountPages(null);
            	return;
            }
            App.accountViews.addAll(gridView.getChildViews());
            // Detaches the tiles from this grid so fillGrid can add the same views again; an
            // Android view can have only one parent.
            gridView.removeAllViewsInLayout();
        }
        List<TTJAcount> newLst = new ArrayList<TTJAcount>();
        TTJAcount zsAcc = null;
        List<String> tempLst = new ArrayList<String>();
        for (int i = 0; i < App.accountViews.size(); i++) {
            TTJAcount acc = App.accountViews.get(i);
            // The badge text is the account number that loadAccounts parses; the account showing
            // "28" is kept out of the saved order and is appended last.
            if(!acc.getBadgeView().getText().toString().equals("28")){
            	newLst.add(acc);
                tempLst.add(acc.getBadgeView().getText().toString());
            }else{
            	zsAcc = acc;
            }
        }
        newLst.add(zsAcc);
        SharedPreferences.Editor editor = prefs.edit();
        // Only the numbers of the reordered accounts are stored, so the next loadAccounts rebuilds
        // from this list.
        editor.putString("AccountStr", GsonUtils.getGson().toJson(tempLst));
        editor.commit();
        App.accountViews.clear();
        App.accountViews.addAll(newLst);
        for (int i = 0; i < pages.size(); i++) {
            GridPageFragment gridPage = (GridPageFragment) pages.get(i);
            // Refills every page from the reordered shared list.
            gridPage.fillGrid();
        }
    }

}

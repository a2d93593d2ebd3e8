/*
 * Main screen with five bottom radio tabs whose fragments share the main_content container, plus a
 * locked side drawer that holds the menu fragment tagged RIGHT. The tab to show comes from the
 * frag_type extra, both at creation and on each new intent. After that, selectTab switches pages
 * by index, either directly from the back key or 200 ms after Login returns a result for request
 * 2051. Each show method reuses a cached fragment and hands it to FragmentUtil, and
 * onRestoreInstanceState clears that cache so restored instances are not duplicated. onCreate also
 * records the screen size, prepares a version check, registers share platforms, and starts a user
 * info task when the stored login settings allow it.
 */
package com.welsavo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.welsavo.entities.home.VersionVo;
import com.welsavo.frag.InviteFragment;
import com.welsavo.frag.home.AccountFragment;
import com.welsavo.frag.home.HomeFragment3;
import com.welsavo.frag.home.RefreshListener;
import com.welsavo.frag.home.TransferApplyFragment;
import com.welsavo.frag.home.TransferListFragment;
import com.welsavo.frag.regestlogin.LoginFragment;
import com.welsavo.frag.set.SsMainFrag;
import com.welsavo.frag.product.ProductTabsFragment;
import com.welsavo.frag.product.RepayTabsFragment;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.LoginPrefs;
import com.welsavo.util.ToastUtils;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.update.UmengUpdateAgent;
import com.utils.FragmentUtil;

import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = MainActivity.class.getSimpleName();
	public static final int TAB_HOME = 1;
	public static final int TAB_ORDERS = 2;
	public static final int TAB_MINE = 3;
	public static final int TAB_MORE = 4;
	public static final int TAB_SETTINGS = 5;
	
	DrawerLayout drawerLayout;
	/**
	 * Implicit action used by start. Login.onBackPressed uses start to reach TAB_HOME.
	 */
	public static final String ACTION_START = "com.icanong.MainActivity.start_action";
	private static final String KEY_FRAG_TYPE = "frag_type";
	public static final String KEY_AUTO_LOGIN = "is_auto_login";
	VersionVo versionInfo;
	FragmentManager fragmentManager;
	/**
	 * Launches through ActivityUtils.startActivityForward with the tab number as frag_type. If a
	 * running instance receives the intent in onNewIntent, the same extra picks the tab there.
	 */
	public static void start(Activity activity, int type) {
		Intent intent = new Intent();
		intent.setAction(ACTION_START);
		intent.putExtra(KEY_FRAG_TYPE, type);
		ActivityUtils.startActivityForward(activity, intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.main_container_layout);
		// The tab buttons must be found before selectTabFromIntent runs, because it checks one of
		// them.
		tabHome = (RadioButton) findViewById(R.id.radio_home);
		tabOrders = (RadioButton) findViewById(R.id.radio_orders);
		tabMine = (RadioButton) findViewById(R.id.radio_mine);
		tabMore = (RadioButton) findViewById(R.id.radio_more);
		tabSettings = (RadioButton) findViewById(R.id.radio_settings);
		
		// All five tab buttons share one click listener. The red packet view is handled by onClick
		// in this class.
		tabListener = new MainActivityClickListener(this);
		tabHome.setOnClickListener(tabListener);
		tabOrders.setOnClickListener(tabListener);
		tabMine.setOnClickListener(tabListener);
		tabMore.setOnClickListener(tabListener);
		tabSettings.setOnClickListener(tabListener);
		findViewById(R.id.red_packet_view).setOnClickListener(this);

		selectTabFromIntent();
		setupDrawer();
		UmengUpdateAgent.setAppkey("YOUR_UMENG_APPKEY");
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		
		// The package's versionCode is sent as versionNo, together with type android, in the
		// parameters given to VersionCheckTask.
		PackageInfo pi = null;  
		try {  
			PackageManager pm = this.getPackageManager();  
            pi = pm.getPackageInfo(this.getPackageName(), 0);  
		} catch (Exception e) {  
            
        }
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", "android");
		map.put("versionNo", pi.versionCode+"");
		VersionCheckTask vCheckTask = new VersionCheckTask(this,fragmentManager, this);
		vCheckTask.setParams(map);
		
		readScreenSize();
		
		
		//友盟分享
				//设置分享内容
		        UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
		        mController.setShareContent("友盟社会化组件（SDK）让移动应用快速整合社交分享功能，http://www.umeng.com/social");
		        
		        //设置分享图片, 参数2为图片的url地址
		        mController.setShareMedia(new UMImage(this, ""));
		        
		        // 添加微信平台
		        UMWXHandler wxHandler = new UMWXHandler(this,"YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
		        // Two UMWXHandler instances are registered: this one for chats, and the next, with
		        // setToCircle(true), for WeChat moments.
		        wxHandler.addToSocialSDK();
		        UMWXHandler wxCircleHandler = new UMWXHandler(this,"YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
		        wxCircleHandler.setToCircle(true);
		        wxCircleHandler.addToSocialSDK();
		        
		        //=============================================================
		        //         短信 添加分享平台
		        //=============================================================
		        SmsHandler smsHandler = new SmsHandler();
		        smsHandler.addToSocialSDK();
		        
		      //=============================================================
		        //         QQ空间 添加分享平台
		        //=============================================================
		        QZoneSsoHandler qZoneHandler = new QZoneSsoHandler(this,"YOUR_QQ_APP_ID",
		                "YOUR_QQ_APP_KEY");
		        qZoneHandler.addToSocialSDK();
		        
		        // 移除不需要的平台
		        mController.getConfig().removePlatform( SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);
		        
		        // Runs last, after the share setup, and may start a UserInfoTask.
		        checkAutoLogin();


	}
	
	/**
	 * Acts only when App.currentUser is set and the auto-login preference is true. Both stored
	 * login fields must be non-empty, or nothing is requested.
	 */
	private void checkAutoLogin() {
		if (App.currentUser != null && LoginFragment.isAutoLogin(App.getPrefs())) {
			String[] logInfo = LoginPrefs.getLoginInfo(App.getPrefs());
			if (!"".equals(logInfo[1]) && !"".equals(logInfo[0])) {
				new UserInfoTask(this,
						getSupportFragmentManager(), this, logInfo[0],
						logInfo[1]).execute();
			}
		}
	}


	/**
	 * Copies the default display's pixel width and height into App.screenWidth and
	 * App.screenHeight for other screens to read.
	 */
	private void readScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		App.screenWidth = dm.widthPixels;
		App.screenHeight = dm.heightPixels;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// XG push bookkeeping, paired with onActivityStoped in onPause.
		XGPushManager.onActivityStarted(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent is needed because selectTabFromIntent reads getIntent. Without it, the
		// original launch extras would keep deciding the tab.
		setIntent(intent);
		selectTabFromIntent();
	}

	@Override
	protected void onPause() {
		super.onPause();
		XGPushManager.onActivityStoped(this);
	}
	
	
	

	/**
	 * Restored tab fragments are removed (the drawer menu stays) and the cached references below are cleared, so the show
	 * methods build new instances instead of stacking them on the restored ones.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// getInt returns 0 when the key is absent, and selectTab treats 0 as the home tab.
		currentSwitch = savedInstanceState.getInt("currentSwitch");

		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if(fragments != null && fragments.size() > 0) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			for (Fragment fragment : fragments) {
				if ("RIGHT".equals(fragment.getTag())) continue;
				ft.remove(fragment);
			}
			ft.commitAllowingStateLoss();
		}
		homeFragment = null;
		settingsFragment = null;
		mineFragment = null;
		moreFragment = null;
	}
	
	/**
	 * currentSwitch is the tab index that switchRunnable passes to selectTab. lastSwitch is the
	 * index restored when Login returns without RESULT_RELOAD.
	 */
	int currentSwitch;
	int lastSwitch;

	void selectTabFromIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			int type = intent.getIntExtra(KEY_FRAG_TYPE, TAB_HOME);
			
			// Here the numbers match the TAB_ constants: 2 orders, 3 mine, 4 more, 5 settings. A
			// value of 1, a missing value, or any other value opens home.
			if (type == 2) {
				tabOrders.setChecked(true);
				showOrdersFragment();
				
			} else if (type == 3) {
				tabMine.setChecked(true);
				showMineFragment();
				
			} else if (type == 4) {
				tabMore.setChecked(true);
				showMoreFragment();
				
			} else if (type == 5) {
				tabSettings.setChecked(true);
				showSettingsFragment();
			} else {
				// Half a second after home is chosen, tabSettings is also unchecked.
				tabHome.postDelayed(new Runnable() {

					@Override
					public void run() {
						tabSettings.setChecked(false);
					}
				}, 500);
				tabHome.setChecked(true);
				showHomeFragment();
			}
		} else {
			// With no intent, the home page is shown but no radio button is checked here.
			showHomeFragment();
		}
	}

	/**
	 * Every tab page is shown under the tag TAG, which onBackPressed uses to recognise tab pages.
	 */
	void addFragment(Fragment fragment) {
		FragmentUtil.showFragmentInContainer(fragmentManager, fragment,
				R.id.main_content, TAG);
	}

	private RadioButton tabHome = null;
	RadioButton tabOrders = null;
	private RadioButton tabMine = null;
	private RadioButton tabMore = null;
	RadioButton tabSettings = null;
	private AccountFragment settingsFragment;

	private HomeFragment3 homeFragment;
	public ProductTabsFragment detailFragment;
	public RepayTabsFragment ordersFragment;
	private MainActivityClickListener tabListener = null;

	private TransferApplyFragment mineFragment;
	private TransferListFragment moreFragment;
	private InviteFragment backgroundFragment;
	/**
	 * Chooses what showDefaultTab displays: true shows the orders page, false shows the detail
	 * page.
	 */
	public boolean showRegisterByDefault = true;
	

	
	void showSettingsFragment() {
		if (settingsFragment == null) {
			// homeCallback is assigned at field declaration, so it already exists before onCreate
			// can reach this method.
			settingsFragment = AccountFragment
					.newInstance(homeCallback);
		}
		addFragment(settingsFragment);
	}

	void showHomeFragment() {
		if (homeFragment == null) {
			homeFragment = HomeFragment3.newInstance(new MainHomeCallback(this));
		}
		// Published in App.homeFragment3 every time the home page is shown.
		App.homeFragment3 = homeFragment;
		addFragment(homeFragment);
	}

	void showOrdersFragment() {
		if (ordersFragment == null) {
			ordersFragment = RepayTabsFragment.newInstance(new MainPopupListener(this));
		}
		addFragment(ordersFragment);
	}

	public void showDetailFragment(int tab) {
		if (detailFragment == null) {
			detailFragment = ProductTabsFragment.newInstance(tab,
					new MainTabListener(this));

		}
		// Set on every call, so a reused instance also switches to the requested tab.
		detailFragment.setCurrentTab(tab);
		addFragment(detailFragment);
	}

	public void showDefaultTab() {
		if (showRegisterByDefault) {
			showOrdersFragment();
		}else{
			showDetailFragment(-1);
		}
	}

	void showMineFragment() {
		if (mineFragment == null) {
			mineFragment = TransferApplyFragment.newInstance(new MainLeonListener(this));
		}
		addFragment(mineFragment);
	}

	void showMoreFragment() {
		if (moreFragment == null) {
			moreFragment = TransferListFragment.newInstance(new MainTransferListener(this));
		}
		addFragment(moreFragment);
	}

	void showBackgroundFragment() {
		if (backgroundFragment == null) {
			backgroundFragment = InviteFragment.newInstance(new MainEmptyListener(
					this));
		}
		addFragment(backgroundFragment);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 2051 is handled entirely here and never passed to super. RESULT_RELOAD switches
		// to currentSwitch. Any other result goes back to lastSwitch, except that index 4
		// (settings) with no user becomes 0, which is home.
		if(requestCode == 2051) {
			if(resultCode == Login.RESULT_RELOAD) {
				scheduleTabSwitch();
			} else {
				currentSwitch = lastSwitch;
				if(currentSwitch == 4 && App.currentUser == null) {
					currentSwitch = 0;
				}
				scheduleTabSwitch();
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	private Runnable switchRunnable = new Runnable() {
		
		@Override
		public void run() {
			selectTab(currentSwitch);
		}
	};

	/**
	 * removeCallbacks runs first, so several calls within 200 ms produce a single switch. The
	 * runnable reads currentSwitch when it runs, not when it is scheduled.
	 */
	private void scheduleTabSwitch() {
		tabHome.removeCallbacks(switchRunnable);
		tabHome.postDelayed(switchRunnable, 200);
	}


	/**
	 * These indexes are one step off from the TAB_ constants. For example, 1 (TAB_HOME) runs
	 * showDefaultTab and checks tabOrders, 2 shows the mine page, 3 more, 4 settings, and 0 or any
	 * other value home.
	 */
	protected void selectTab(int currentSwitch2) {
		if (currentSwitch2 == TAB_HOME) {
			showDefaultTab();
			tabOrders.setChecked(true);
		} else if (currentSwitch2 == TAB_ORDERS) {
			showMineFragment();
			tabMine.setChecked(true);
		} else if (currentSwitch2 == TAB_MINE) {
			showMoreFragment();
			tabMore.setChecked(true);
		} else if (currentSwitch2 == TAB_MORE) {
			showSettingsFragment();
			tabSettings.setChecked(true);
		} else {
			showHomeFragment();
			tabHome.setChecked(true);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.red_packet_view:
			// The red packet view opens Login directly on its sign-up page.
			Login.start(this, Login.TYPE_SIGN_UP);
			break;
		default:
			break;
		}
	}

	private RefreshListener homeCallback = new MainHomeListener(this);

	final void setupDrawer() {
		// Locked closed so the user cannot swipe it open. openDrawer unlocks it.
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// Set the drawer to be in lock-closed mode. It can only be opened via
		// code.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
				Gravity.LEFT);
		drawerLayout.setScrimColor(0xffffff);


		MainDrawerListener listener = new MainDrawerListener(this);
		drawerLayout.setDrawerListener(listener);
		// 侧边菜单：MainDrawerListener 按标签 "RIGHT" 找它
		if (fragmentManager.findFragmentByTag("RIGHT") == null) {
			// Added only when no fragment tagged RIGHT exists, so after recreation the restored
			// menu is kept instead of a second one being stacked. onRestoreInstanceState also
			// skips it.
			fragmentManager.beginTransaction()
					.replace(R.id.drawer_menu, SsMainFrag.newInstance(null), "RIGHT")
					.commitAllowingStateLoss();
		}
	}

	/**
	 * Opens the left drawer and then unlocks it, so gestures work on it too.
	 */
	public void openDrawer() {
		drawerLayout.openDrawer(Gravity.LEFT);
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,
				Gravity.LEFT);
	}

	/**
	 * Set by a back press on the home page and cleared 2 seconds later. A second press while it is
	 * true exits.
	 */
	boolean exitPending = false;

	@Override
	public void onBackPressed() {

		// A second press within the window clears the current user, exits through exitApp, and
		// cancels the pending toast.
		if (exitPending) {
			App.currentUser = null;
			exitApp();
			ToastUtils.cancelToast();
			return;
		}

		List<Fragment> fragments = getSupportFragmentManager()
				.getFragments();
		if (fragments != null && fragments.size() > 0) {
			for (Fragment fragment : fragments) {
				// Only visible tab pages tagged TAG count here. The drawer menu is tagged RIGHT
				// and is ignored.
				if (fragment != null && !fragment.isHidden() && TAG.equals(fragment.getTag())) {
					if (fragment instanceof HomeFragment3) {
						exitPending = true;
						ToastUtils.showToast(this, "再按一次返回键退出", Toast.LENGTH_SHORT);
						tabHome.postDelayed(new Runnable() {
							public void run() {
								exitPending = false;
							}
						}, 2000L);
					}
				}
			}
		}
		// On any other visible page, back returns home through selectTab(0). For example, back on
		// orders shows home, and a further back starts the exit prompt.
		if (!exitPending) {
			selectTab(0);
		}
	}

	/**
	 * Reads KEY_AUTO_LOGIN, with false as the default.
	 */
	public static boolean isAutoLogin(SharedPreferences prefs) {
		return prefs.getBoolean(KEY_AUTO_LOGIN, false);
	}
}

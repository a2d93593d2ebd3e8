/*
 * Hosts the red-gift screens in one content frame and switches between them. The home fragment is
 * put in place with no back-stack entry. Every other screen is added on top with a back-stack
 * entry, so Back returns to the screen before it. Each fragment is built with a callback object
 * that holds this activity. Six of the eight fragments are created once and reused, while the
 * unclaimed and balance screens are rebuilt on each call with fresh values. Sharing reads the gift
 * field, so gift must be set before shareGift runs, and the share listener it registers is removed
 * in onDestroy.
 */
package com.welsavo.frag.redgift;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsavo.BaseActivity;
import com.welsavo.R;
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.util.Rotate3dAnimation;
import com.utils.FragmentUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ActivityRedGift extends BaseActivity{
	
	/**
	 * Used as the fragment tag on both the replace path and the add path.
	 */
	public static final String TAG = ActivityRedGift.class.getSimpleName();
		
	Context context;
	
	/**
	 * Both fragment helpers below go through this manager, so it has to be assigned before any
	 * fragment is shown.
	 */
	FragmentManager fragmentManager;
	
	private SendRedGiftFragment homeFragment;
	
	private UnclaimedRedGiftFragment unclaimedFragment;
	
	private RedGiftFragment balanceFragment;
	
	MyUnopenedRedGiftFragment resultFragment;
	
	private GiftActionFragment historyFragment;
	
	private ReceivedGiftFragment createFragment;
	
	private SentRedGiftFragment sentFragment;
	
	private RedGiftDetailFragment detailFragment;
	
	/**
	 * One social-share service for the whole activity; shareGift configures it and onDestroy
	 * detaches the listener from it.
	 */
	final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");;
	
	/**
	 * Registered on the service after each share panel opens, and unregistered in onDestroy.
	 */
	private SnsPostListener shareListener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Fetched before showHomeFragment runs, because replaceFragment reads this field.
		fragmentManager = getSupportFragmentManager();
		
		setContentView(R.layout.activity_red_gift);
		
		context = this;
		
		// Runs after setContentView, so the content_frame container already exists for the first
		// fragment.
		showHomeFragment();
		
		shareListener=new ShareResultListener(this);
		
	}

	/**
	 * Starts a 300 ms accelerating 3D rotation from paramFloat1 to paramFloat2, using the view's
	 * full width and height as the centre arguments. Fill-after is set, so the view keeps its end
	 * pose. The end of the run is handed to an AnimateOutListener holding this activity.
	 */
	final void animateOut(final View view,float paramFloat1,float paramFloat2){
		
		Rotate3dAnimation localRotate3dAnimation1 = new Rotate3dAnimation(paramFloat1, paramFloat2, view.getWidth(), view.getHeight(), 10.0F, true);
		localRotate3dAnimation1.setDuration(300L);
	    localRotate3dAnimation1.setFillAfter(true);
	    localRotate3dAnimation1.setInterpolator(new AccelerateInterpolator());
	    localRotate3dAnimation1.setAnimationListener(new AnimateOutListener(this));
	    view.startAnimation(localRotate3dAnimation1);
	}

	final void animateIn(final View view,float paramFloat1,float paramFloat2){
		
		// Shorter, 200 ms decelerating counterpart of animateOut. The centre uses half the view
		// width, and the fifth argument is 1.0 instead of 10.0. A GiftAnimationListener receives
		// the end of the run.
		Rotate3dAnimation localRotate3dAnimation2 = new Rotate3dAnimation(paramFloat1, paramFloat2, view.getWidth() / 2, view.getHeight(), 1.0F, true);
	    localRotate3dAnimation2.setDuration(200L);
	    localRotate3dAnimation2.setFillAfter(true);
	    localRotate3dAnimation2.setInterpolator(new DecelerateInterpolator());
	    localRotate3dAnimation2.setAnimationListener(new GiftAnimationListener(this));
	    view.startAnimation(localRotate3dAnimation2);
	}

	/**
	 * 红包首页
	 */
	private void showHomeFragment() {
		// Created on first use only, so later returns to home reuse the same instance.
		if (homeFragment == null) {
			homeFragment = SendRedGiftFragment.newInstance(new RedGiftEventListener(ActivityRedGift.this));
		}
		// Replaced rather than added, so the home screen is the base of the container and has no
		// back-stack entry.
		replaceFragment(homeFragment);
	}
	
	/**
	 * 未领取
	 */
	void showUnclaimedFragment(int count,double total) {
		// A new instance on every call, so the count and amount passed in always reach a fresh
		// view. They are assigned before showFragment because onCreateView reads them.
		unclaimedFragment = UnclaimedRedGiftFragment.newInstance(new RedGiftRetryCallback(ActivityRedGift.this));
		unclaimedFragment.count=count;
		// The total lands in the fragment's money field, which is the value its view prints.
		unclaimedFragment.money=total;
		showFragment(unclaimedFragment, true);
	}
	
	void showBalanceFragment(double balance,int type) {
		// Also rebuilt on each call; balance and type are set before the fragment is shown.
		balanceFragment = RedGiftFragment.newInstance(new RedGiftCreatedCallback(ActivityRedGift.this));
		balanceFragment.balance=balance;
		balanceFragment.type=type;
		showFragment(balanceFragment, true);
	}
	
	double money;
	
	/**
	 * 分享
	 */
	RedGiftCreate gift;
	/**
	 * 显示分享
	 */
	final void shareGift() {
		
		// Nothing happens while no gift has been stored, so callers must set gift first.
		if (gift != null) {
			// The default text is the title, a line break, then the description and URL joined
			// with no separator. For example, title A, description B and URL u give A, then a line
			// break, then Bu.
			socialService.setShareContent(gift.shareTitle+"\n"+gift.shareDesc+gift.url);
			socialService.setAppWebSite(SHARE_MEDIA.RENREN, gift.url);
			socialService.setShareMedia(new UMImage(ActivityRedGift.this, R.drawable.share));
			
			// Read once and used by both WeChat handlers below, one for chats and one for moments.
			final String appId = getResources().getString(R.string.wx_app_id);
			final String appSecret = getResources().getString(R.string.wx_app_secret);
			// 添加微信平台
			WeiXinShareContent weixinContent = new WeiXinShareContent();
			weixinContent.setShareContent(gift.shareDesc);
			weixinContent.setTitle(gift.shareTitle);
			weixinContent.setTargetUrl(gift.url);
			weixinContent.setShareImage(new UMImage(ActivityRedGift.this, R.drawable.share));
			socialService.setShareMedia(weixinContent);
			UMWXHandler wxHandler = new UMWXHandler(ActivityRedGift.this, appId,appSecret);
			wxHandler.addToSocialSDK();
			// 添加微信朋友圈
			CircleShareContent circleMedia = new CircleShareContent();
			circleMedia.setShareContent(gift.shareDesc);
			circleMedia.setTitle(gift.shareTitle);
			circleMedia.setShareImage(new UMImage(ActivityRedGift.this, R.drawable.share));
			circleMedia.setTargetUrl(gift.url);
			socialService.setShareMedia(circleMedia);
			UMWXHandler wxCircleHandler = new UMWXHandler(ActivityRedGift.this, appId, appSecret);
			// setToCircle(true) points this second handler at moments instead of one-to-one chat.
			wxCircleHandler.setToCircle(true);
			wxCircleHandler.addToSocialSDK();
			// 添加QZone平台
			QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(ActivityRedGift.this, getResources().getString(R.string.tencent_qq_id), getResources().getString(R.string.tencent_qq_app_key));
			qZoneSsoHandler.addToSocialSDK();
			// 添加QQ平台
			QQShareContent qqShareContent = new QQShareContent();
			qqShareContent.setShareContent(gift.shareDesc);
			qqShareContent.setTitle(gift.shareTitle);
			qqShareContent.setShareImage(new UMImage(ActivityRedGift.this,R.drawable.share));
			qqShareContent.setTargetUrl(gift.url);
			socialService.setShareMedia(qqShareContent);
			QZoneShareContent qzoneContent = new QZoneShareContent();
			qzoneContent.setShareContent(gift.shareDesc);
			qzoneContent.setTargetUrl(gift.url);
			qzoneContent.setTitle(gift.shareTitle);
			qzoneContent.setShareImage(new UMImage(this, R.drawable.share));
			socialService.setShareMedia(qzoneContent);
			UMQQSsoHandler qQSsoHandler = new UMQQSsoHandler(ActivityRedGift.this, getResources().getString(R.string.tencent_qq_id), getResources().getString(R.string.tencent_qq_app_key));
			qQSsoHandler.addToSocialSDK();
			// Opens the platform picker; the listener is registered straight after, on every call.
			socialService.openShare(this, false);
			socialService.registerListener(shareListener);
		}
	}
	
	
	/**
	 * Shows ReceivedGiftFragment, creating it on the first call, and adds it with a back-stack
	 * entry.
	 */
	final void showCreateFragment() {
		if (createFragment == null) {
			createFragment = ReceivedGiftFragment.newInstance(new RedGiftEmptyCallback(ActivityRedGift.this));
		}
		showFragment(createFragment, true);
	}
	
	
	/**
	 * 发出的红包
	 */
	final void showSentFragment() {
		// Created on the first call only; later calls add the same instance again.
		if (sentFragment == null) {
			sentFragment = SentRedGiftFragment.newInstance(new RedGiftFormCallback(ActivityRedGift.this));
		}
		showFragment(sentFragment, true);
	}
	
	
	/**
	 * Cached the same way as the sent list; the callback is built once with the fragment.
	 */
	final void showHistoryFragment() {
		if (historyFragment == null) {
			historyFragment = GiftActionFragment.newInstance(new RedGiftSubmitCallback(ActivityRedGift.this));
		}
		showFragment(historyFragment, true);
	}
	
	
	
	/**
	 * 红包详情
	 */
	final void showDetailFragment(final String promotionId,final String remainCount,final String giftCount,final String totalMoney,final String title) {
		// The instance is reused, so the five values are overwritten on every call before it is
		// shown. onCreateView reads them to fill the title, the summary and the remaining-count
		// bar.
		if (detailFragment == null) {
			detailFragment = RedGiftDetailFragment.newInstance(new PromotionCallback(ActivityRedGift.this));	
		}
		detailFragment.promotionId=promotionId;
		detailFragment.remainCount=remainCount;
		detailFragment.giftCount=giftCount;
		detailFragment.totalMoney=totalMoney;
		detailFragment.title=title;
		showFragment(detailFragment, true);
	}
	
	
	
	RedGiftResultDialog presenter;
	
	final void showResultFragment() {
		if (resultFragment == null) {
			// Cached like the other secondary screens; its callback holds this activity.
			resultFragment = MyUnopenedRedGiftFragment.newInstance(new RedGiftCreateCallback2(this));
		}
		showFragment(resultFragment, true);
	}
	
	
	
	
	@Override
    protected void onDestroy() {
		super.onDestroy();
	   // Detaches the share listener that shareGift registered.
	   socialService.unregisterListener(shareListener);
	}
	
	/**
	 * Used only for the home screen: swaps the container content without a back-stack entry.
	 */
	void replaceFragment(Fragment fragment) {
		FragmentUtil.showFragmentInContainer(fragmentManager, fragment,R.id.content_frame, TAG);
	}

	/**
	 * Adds over the current content with the default animation; passing true for addToBackStack
	 * lets Back pop it.
	 */
	void showFragment(Fragment fragment, boolean addToBackStack) {
		FragmentUtil.addFragmentWithDefaultAnim(fragmentManager, fragment,R.id.content_frame, TAG, addToBackStack);
	}
	
	LinearLayout container;
	
	ImageView firstImage,secondImage,thirdImage;
	
	TextView titleView,countView;
	
}

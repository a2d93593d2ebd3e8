/*
 * Shows an investment order's earnings detail: title, product icon, a raise-interest marker,
 * principal and interest totals, and one row per repayment period. onCreate injects the annotated
 * views, reads the order ids from the intent and starts the pull layout's refresh. requestDetail
 * sends those ids with the session through MoneyDetailCallback2, and showDetail renders whatever
 * moneyDetail holds at that point. The ids from readIntent and the moneyDetail field are shared by
 * the request, the pull listener and showDetail.
 */
package com.welsavo.frag.moneylist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sample.SampleData;
import com.welsavo.App;
import com.welsavo.BaseActivity;
import com.welsavo.R;
import com.welsavo.entities.ManageMoneyDetail;
import com.welsavo.entities.MoneyDetail;
import com.welsavo.entities.MoneyTimes;
import com.welsavo.util.ActivityUtils;
import com.lorroria.PullDownUpdateLayout;
import com.lorroria.RefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyDetailActivity extends BaseActivity {
	public static final String TAG = MoneyDetailActivity.class.getSimpleName();
	
	/**
	 * Created in onCreate and used by showDetail to inflate one row per period.
	 */
	private LayoutInflater inflater;
	@ViewInject(R.id.xpull)
	PullDownUpdateLayout pullLayout;
	
	@ViewInject(R.id.tv_title)
	private TextView titleView;
	
	@ViewInject(R.id.btn_back)
	private Button actionButton;
	
	
	@ViewInject(R.id.detail_container)
	private LinearLayout detailContainer;
	
	@ViewInject(R.id.light_layout)
	private ImageView statusIcon;
	@ViewInject(R.id.icon_jiaxi)
	private ImageView promotionIcon; //加息图标
	
	@ViewInject(R.id.project_name)
	private TextView projectNameView;
	
	@ViewInject(R.id.tv_corpus_2)
	private TextView dueCorpusView;
	@ViewInject(R.id.collected_corpus)
	private TextView collectedCorpusView;
	
	@ViewInject(R.id.uncollected_corpus)
	private TextView uncollectedCorpusView;
	@ViewInject(R.id.transferred_corpus)
	private TextView transferredCorpusView;
	
	@ViewInject(R.id.tv_rate_2)
	private TextView dueInterestView;
	
	@ViewInject(R.id.tv_unrecovered_interest_2)
	private TextView collectedInterestView;
	@ViewInject(R.id.uncollected_interest)
	private TextView uncollectedInterestView;
	@ViewInject(R.id.transferred_interest)
	private TextView transferredInterestView;
	
	@ViewInject(R.id.times_container)
	private LinearLayout timesContainer; //各期数的容器
	
	private List<MoneyTimes> timesList;
	MoneyDetail moneyDetail;
	
	ManageMoneyDetail detail;
	private String orderId;
	private String projId;
	private String projName;
	
	//理财产品类型
	private String productType;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moneydetail);
		// Injection has to come after setContentView, because the @ViewInject fields are looked up
		// in the content view. initTitle and showDetail depend on those fields.
		ViewUtils.inject(this);
		
		inflater = LayoutInflater.from(this);
		
		initTitle();
		readIntent();
		setupViews();
		// pullListener is a field initialised when the activity object is constructed, so it is
		// already set when it is registered here.
		pullLayout.startRefresh(300);
		pullLayout.setRefreshListener(pullListener);
	}
	
	/**
	 * Count of raise-interest coupons from the "promotion_proj_count" extra. It is kept as a
	 * string and parsed only in showDetail.
	 */
	private String  promotionCount;//加息卷数量
	private void initTitle() {
		titleView.setText("收益明细");
		actionButton.setVisibility(View.VISIBLE);
	}
	
	private void readIntent() {
		Intent intent = getIntent();
		// With a null intent, orderId, projId, projName, productType and promotionCount all stay
		// null.
		if (intent != null) {
			orderId = intent.getStringExtra("orderId");
			projId = intent.getStringExtra("projId");
			projName = intent.getStringExtra("projName");
			productType = intent.getStringExtra("productType");
			promotionCount = intent.getStringExtra("promotion_proj_count");	
			Map<String, String> params = new HashMap<String, String>();
			if(App.currentUser != null){
				params.put("sessionId", App.currentUser.sessionId);
				params.put("vacode", App.currentUser.vacode());
			}else{
				params.put("sessionId", "");
			}
			params.put("orderId", orderId);
			params.put("projId", projId);
			params.put("projName", projName);
		}
	}
	
	/**
	 * Builds fresh parameters from the current session on every call. With no logged-in user,
	 * sessionId is an empty string and vacode is left out.
	 */
	final void requestDetail() {
		HashMap<String, String> params = new HashMap<String, String>();
		if(App.currentUser != null){
			params.put("sessionId", App.currentUser.sessionId);
			params.put("vacode", App.currentUser.vacode());
		}else{
			params.put("sessionId", "");
		}
		
		params.put("orderId", orderId);
		params.put("projId", projId);
		params.put("projName", projName);
		new MoneyDetailCallback2(this, getSupportFragmentManager(), this)
				.query(params);
	};
	
	private void setupViews() {
		
	}
	
	//根据获取的信息，加载界面片段
		final void showDetail() {
			if (moneyDetail != null) {
				timesList = moneyDetail.detail;
				
				projectNameView.setText(projName);
				// Each known productType code selects its own icon, and any other value hides the
				// icon. Calling equals on the literal lets a null productType fall to the else
				// branch without throwing.
				if("10002".equals(productType)){
					statusIcon.setBackgroundResource(R.drawable.icon_anxin);
				}else if("10004".equals(productType)){
					statusIcon.setBackgroundResource(R.drawable.icon_shangtong);
				}else if("10003".equals(productType)){
					statusIcon.setBackgroundResource(R.drawable.icon_mijin);
				}else if("10001".equals(productType)){
					statusIcon.setBackgroundResource(R.drawable.icon_fengying);
				}else{
					statusIcon.setVisibility(View.GONE);
				}
				//加息处理
				if(Double.parseDouble(promotionCount)>0){
					promotionIcon.setVisibility(View.VISIBLE);
				}else{
					promotionIcon.setVisibility(View.GONE);
				}
				
				dueCorpusView.setText("应收本金:" + moneyDetail.totalCorPus);
				collectedCorpusView.setText("已收本金:" + moneyDetail.totalIncomedCorPus);
				uncollectedCorpusView.setText("未收本金:" + moneyDetail.totalIncomingCorPus);
				transferredCorpusView.setText("已转让本金:" + moneyDetail.totalTransferCorPus);
				
				dueInterestView.setText("应收利息:" + moneyDetail.totalInterest);
				collectedInterestView.setText("已收利息:" + moneyDetail.totalIncomedInterest);
				uncollectedInterestView.setText("未收利息:" + moneyDetail.totalIncomingInterest);
				transferredInterestView.setText("已转让利息:" + moneyDetail.totalTransferInterest+"元");
				
				// A null timesList leaves the period area as it was, and an empty one hides it.
				if(timesList!=null){
					if(timesList.size()==0){
						timesContainer.setVisibility(View.GONE);
					}else{
						timesContainer.setVisibility(View.VISIBLE);
						// Clearing first keeps repeated calls from stacking duplicate period rows.
						detailContainer.removeAllViews();
						for(int i=0;i<timesList.size();i++){
							MoneyTimes time= timesList.get(i);
							// Inflating against detailContainer with attach set to false gives the
							// row the container's layout params; addView below attaches it.
							View detailItemView = inflater.inflate(R.layout.item_moneydetail_2, detailContainer, false);
							TextView seqView = (TextView) detailItemView.findViewById(R.id.tv_num_1);
							String seq = null;
		                    // seq must parse as an integer. The values 1 to 10 map to period
		                    // labels, so "3" gives the third-period label; any other number leaves
		                    // seq null.
		                    int  value=Integer.parseInt(time.seq);
		                    switch (value) {
		                        case 1:
		                        	seq=  "第一期";
		                            break;
		                        case 2:
		                        	seq= "第二期";
		                            break;
		                        case 3:
		                        	seq=  "第三期";
		                            break;
		                        case 4:
		                        	seq=  "第四期";
		                            break;
		                        case 5:
		                        	seq=  "第五期";
		                            break;
		                        case 6:
		                        	seq=  "第六期";
		                            break;
		                        case 7:
		                        	seq= "第七期";
		                            break;
		                        case 8:
		                        	seq=   "第八期";
		                            break;
		                        case 9:
		                        	seq= "第九期";
		                            break;
		                        case 10:
		                        	seq=  "第十期";
		                            break;
		                    }
							seqView.setText(seq);
							
							TextView stateView = (TextView) detailItemView.findViewById(R.id.tv_state);
							stateView.setText(time.status);
							
							TextView closeDateView = (TextView) detailItemView.findViewById(R.id.tv_close_date_2);
							closeDateView.setText("结息日:" + time.computeDate);
							
							TextView corpusView = (TextView) detailItemView.findViewById(R.id.tv_corpus_2);
							corpusView.setText("本金:" + time.corpus);
							
							TextView collectionDateView = (TextView) detailItemView.findViewById(R.id.tv_repayment_date_2);
							collectionDateView.setText("预计收款日:" + time.collectionDate);
							
							TextView interestView = (TextView) detailItemView.findViewById(R.id.tv_rate_2);
							interestView.setText("利息:" + time.interest);
							
							TextView totalInterestView = (TextView) detailItemView.findViewById(R.id.tv_unrecovered_interest_2);
							totalInterestView.setText("每月应收利息:" + time.investMonth);
							
							// The tv_due_interest_2 view of the row layout is used here to show
							// the remaining principal.
							TextView transferredCorpusView1 = (TextView) detailItemView.findViewById(R.id.tv_due_interest_2);
							
							transferredCorpusView1.setText("剩余本金:"+time.surplusAmout);
							
							detailContainer.addView(detailItemView);
						}
					}
				}
				
			}
			

		}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Runs on every return to the screen, not only on the first start.
		refreshData();
	}
	
	public void refreshData() {
		SampleData.createManageMoneyDetail();
	}
	
	/**
	 * Created together with the activity, so it exists before onCreate hands it to pullLayout.
	 */
	protected RefreshListener pullListener = new MoneyDetailActivityListener(this);
	/**
	 * Bound to btn_back by the ViewUtils.inject call in onCreate.
	 */
	@OnClick(R.id.btn_back)
	public void onBackClick(View v) {
		ActivityUtils.finishActivityBackward(this);
	}
	
}

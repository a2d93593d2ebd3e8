/*
 * Screen that lists transfers in tabs, one tab per transfer type returned by the server. onCreate
 * injects the views and then sends a TransferTypeRequest. That request fills transferTypes from
 * the reply, or from its cached copy, and calls loadTabs. loadTabs derives tabTitles from the
 * types and wires up a TransferPagerAdapter, which reads both lists by the same position, so
 * tabTitles must stay index-aligned with transferTypes.
 */
package com.welsavo.frag.transfer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.BaseTitleActivity;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.entities.TransferType;
import com.welsavo.util.ActivityUtils;
import com.welsavo.viewpage.TabPageIndicator;
import com.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferListActivity extends BaseTitleActivity{
	private FragmentManager fragmentManager;
	/**
	 * Filled by ViewUtils.inject in onCreate; null before that.
	 */
	@ViewInject(R.id.title)private TextView titleView;
	@ViewInject(R.id.btn_action)private Button actionButton;
	List<String> tabTitles = new ArrayList<String>();
	/**
	 * Null until the type request succeeds or its cache is read, so loadTabs does nothing before
	 * then.
	 */
	ArrayList<TransferType> transferTypes;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.activity_transferlist);
		// Injection must come after setContentView and before initViews, which uses the injected
		// views.
		ViewUtils.inject(this, this);
		initViews();
		HashMap<String, String> params = new HashMap<String, String>();
		if(null != App.currentUser){
			params.put("sessionId", App.currentUser.sessionId);
			params.put("vacode", App.currentUser.vacode());//校验码Vacode
		}else{
			params.put("sessionId", "");
		}
		// The same activity is passed both as the owner that receives transferTypes and as the
		// Activity context.
		TransferTypeRequest task = new TransferTypeRequest(this, fragmentManager, this);
		task.setParams(params);
	}
	
	private void initViews(){
		titleView.setText("我的转让");
		actionButton.setVisibility(View.VISIBLE);
	}
	
	void showFragment(Fragment fragment){
		FragmentUtil.showFragmentInContainer(fragmentManager, fragment, R.id.fragment_container, MainActivity.TAG);
    }
	
	final void loadTabs() {
		if (transferTypes != null) {
			for (int i = 0; i < transferTypes.size(); i++) {
				// pvalue becomes the visible title; the pager adapter later uses pkey at the same
				// index to pick the fragment.
				String tab = transferTypes.get(i).pvalue;
				String formattedTab = formatTabTitle(tab);
				tabTitles.add(formattedTab);
			}

			TransferPagerAdapter adapter = new TransferPagerAdapter(this,getSupportFragmentManager());
			ViewPager extralTabPager = (ViewPager) findViewById(R.id.pager);
			extralTabPager.setAdapter(adapter);
			// Keeps up to five pages on each side alive, so moving among nearby tabs does not
			// recreate their fragments.
			extralTabPager.setOffscreenPageLimit(5);
			TabPageIndicator tabPageIndicator = (TabPageIndicator) findViewById(R.id.extralTab);
			tabPageIndicator.setViewPager(extralTabPager);
		}
	}

	private String formatTabTitle(String tab) {
		// Pads short titles to a similar width: "ABC" becomes "  ABC  " (7 chars) and "ABCD"
		// becomes " ABCD " (6 chars). A padded 3-char title is 7 chars long, so the second test
		// does not pad it again. Other lengths pass unchanged, and a null title would throw here.
		if (tab.length() == 3) {
			tab = "  " + tab + "  ";
		}
		if (tab.length() == 4) {
			tab = " " + tab + " ";
		}
		return tab;
	}
	/**
	 * The action button closes this screen.
	 */
	@OnClick (R.id.btn_action)public void onTransferClick(View v) {
		ActivityUtils.finishActivityBackward(this);
	}
}

/*
 * Shows one trial product and lets a logged-in user pick gift vouchers for it. A pull refresh
 * calls loadData for the product info and the gift list. The gift reply stores giftList, shows it
 * and builds a popup list of it. Popup taps flip each gift's isChecked and call updateTotal, which
 * sums the checked amounts and sets the submit button. Helper classes in the package read and
 * write this fragment's package-private fields directly.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.R;
import com.welsavo.adapter.GiftListAdapter;
import com.welsavo.entities.ExepGiftListInfo;
import com.welsavo.entities.ExepProductVo;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.SpanUtils;
import com.lorroria.PullDownUpdateLayout;
import com.lorroria.RefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductDetailFragment2 extends BaseFragment {

	public static final String TAG81 = ProductDetailFragment2.class
			.getSimpleName();

	/**
	 * Set by newInstance or, after recreation, from an Activityproduct host; the click and submit
	 * paths check it for null.
	 */
	ProductDetailListener listener;

	PopupWindow popupWindow;
	private int popupWidth, popupHeight;

	ExepProductVo product;
	/**
	 * Shared with the callbacks and the item listener; an entry counts as chosen only when its
	 * isChecked is "1".
	 */
	ArrayList<ExepGiftListInfo> giftList;
	private int totalAmount;
	ImageView selectedIcon;
	int[] location = new int[2];
	private LayoutInflater inflater;

	@ViewInject(R.id.product_detail_tip)
	TextView tvTip;

	@ViewInject(R.id.product_detail_rate)
	private TextView tvRate;

	@ViewInject(R.id.product_detail_deadline)
	private TextView tvDeadline;

	@ViewInject(R.id.product_detail_buynow)
	private TextView tvBuyNow;

	@ViewInject(R.id.product_detail_deadline_type)
	private TextView tvDeadlineType;

	@ViewInject(R.id.layout_content)
	LinearLayout layoutContent;

	@ViewInject(R.id.btn_product_detail_yes)
	Button btnSubmit;

	@ViewInject(R.id.product_detail_arrow)
	ImageView ivIcon;

	@ViewInject(R.id.pull_layout)
	PullDownUpdateLayout pullLayout;

	@ViewInject(R.id.product_detail_proj_name)
	private TextView tvProjName;

	@ViewInject(R.id.record_typo)
	private TextView tvMore;

	protected RefreshListener refreshListener = new ProductDetailRefresher(this);
	private ListView listView;
	private GiftListAdapter adapter;
	private List<ExepGiftListInfo> giftItems;
	private ProductDetailClickListener clickListener7;

	public static ProductDetailFragment2 newInstance(ProductDetailListener listener) {
		ProductDetailFragment2 fragment = new ProductDetailFragment2();
		fragment.listener = listener;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_product_detail2, container, false);
		ViewUtils.inject(this, v);
		setupTitle(v, "体验标", true, false);
		// A fragment the system recreates has no listener; its host gives the same one again.
		if (listener == null && getActivity() instanceof Activityproduct) {
			listener = new ProductNavCallbacks((Activityproduct) getActivity());
		}

		clickListener7 = new ProductDetailClickListener(this);
		layoutContent.setOnClickListener(clickListener7);
		btnSubmit.setOnClickListener(clickListener7);
		tvMore.setOnClickListener(clickListener7);

		// Kept for showGiftPopup, which can run from a request callback after onCreateView has
		// returned.
		this.inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);


		pullLayout.setRefreshListener(refreshListener);
		pullLayout.startRefresh(300);
		return v;
	}

	protected void loadData() {
		ProductInfoCallback cb = new ProductInfoCallback(this, getChildFragmentManager(), getActivity());
		cb.execute();
		// Gift requests carry the session id and vacode; if the user is logged in but no current
		// user is set, an empty sessionId is sent and vacode is left out.
		if (App.isLoggedIn()) {
			HashMap<String, String> p = new HashMap<String, String>();
			if (App.currentUser != null) {
				p.put("sessionId", App.currentUser.sessionId);
				p.put("vacode", App.currentUser.vacode());
			} else {
				p.put("sessionId", "");
			}
			GiftListCallback cb2 = new GiftListCallback(this, getChildFragmentManager(), getActivity());
			cb2.setParams(p);
		} else {
			// Guests see this fixed tip at size 35, with the content area shown and the arrow
			// hidden.
			String tip = "    6888";
			tvTip.setText(SpanUtils.setAbsoluteSizeChecked(getActivity(), tip, 0, tip.length(), 35));
			layoutContent.setVisibility(View.VISIBLE);
			ivIcon.setVisibility(View.INVISIBLE);
		}
	}

	final void submitSelectedGifts() {
		if (!App.isLoggedIn()) {
			Login.start(getActivity(), 1);
			return;
		}

		if (giftList != null && giftList.size() > 0) {
			HashMap<String, String> p = new HashMap<String, String>();
			if (App.currentUser != null) {
				p.put("sessionId", App.currentUser.sessionId);
				p.put("vacode", App.currentUser.vacode());
			} else {
				p.put("sessionId", "");
			}
			// Collects checked ids in list order. For example, checked ids 12 and 15 give
			// "12,15,", which is cut to "12,15". With none checked, ids stays empty and is sent as
			// is.
			String ids = "";
			for (int i = 0; i < giftList.size(); i++) {
				ExepGiftListInfo gift = giftList.get(i);
				if ("1".equals(gift.isChecked)) {
					ids = ids + gift.id + ",";
				}
			}
			// drop the trailing comma
			p.put("ids", ids.contains(",") ? ids.substring(0, ids.length() - 1) : ids);
			new GiftSubmitCallback(this, getChildFragmentManager(), getActivity()).setParams(p);
		} else {
			return;
		}

	}

	private void showGiftPopup() {
		Activity activity = getActivity();
		if (activity == null || activity.isFinishing()) {
			return;
		}

		// Inflated with no parent because the view becomes a PopupWindow's content.
		View view = inflater.inflate(R.layout.popupwindow_gift, null);
		listView = (ListView) view.findViewById(R.id.record_content);

		// A new list holding the same objects in the same order, so a popup row's position indexes
		// giftList directly in GiftItemClickListener.
		giftItems = new ArrayList<ExepGiftListInfo>();
		for (int i = 0; i < giftList.size(); i++) {
			ExepGiftListInfo tiv = giftList.get(i);
			giftItems.add(tiv);
		}
		adapter = new GiftListAdapter(giftItems, getActivity());
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new GiftItemClickListener(this));

		popupWindow = new PopupWindow();
		popupWindow.setContentView(view);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);

		// Measured with no limits to get the natural width. The height is set to half the screen
		// instead, for example 960px on a 1920px screen.
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		popupWidth = view.getMeasuredWidth();
		popupHeight = view.getMeasuredHeight();
		popupWindow.setWidth(popupWidth);
		popupWindow.setHeight(App.screenHeight / 2);

		updateTotal();

	}

	final void updateTotal() {
		if (giftList != null && giftList.size() > 0) {
			// Reset before summing. When giftList is null or empty, the tip and button are left as
			// they were.
			totalAmount = 0;
			for (int i = 0; i < giftList.size(); i++) {
				ExepGiftListInfo gift = giftList.get(i);
				if ("1".equals(gift.isChecked)) {
					// Each amount is parsed as a double, and the compound assignment narrows the
					// result back to int; for example, 50.0 plus 100.0 gives 150.
					totalAmount += Double.parseDouble(gift.ticket_amout);
				}
			}

			// A zero total, from nothing checked or only zero amounts checked, shows the prompt
			// and disables submit.
			if (totalAmount == 0) {
				String tip = "  请选择体验券";
				tvTip.setText(SpanUtils.setAbsoluteSizeChecked(getActivity(), tip, 0, tip.length(), 25));
				btnSubmit.setEnabled(false);
			} else {
				String tip = totalAmount + "体验券";
				// The span covers the number but not the three-character suffix; a total of 150
				// gives characters 0 to 3 at size 35.
				tvTip.setText(SpanUtils.setAbsoluteSizeChecked(getActivity(), tip, 0, tip.length() - 3, 35));
				btnSubmit.setEnabled(true);
			}
		}
	}

	final void bindProduct() {
		if (product != null) {
			String rate = product.expectRate + "%";
			// Only the trailing percent sign gets size 20; for example, "8.5%" is sized from 3 to
			// 4.
			tvRate.setText(SpanUtils.setAbsoluteSizeChecked(getActivity(), rate, rate.length() - 1, rate.length(), 20));
			tvDeadline.setText(product.loanDeadline);
			tvDeadlineType.setText("期限(" + product.deadlineType + ")");
			tvBuyNow.setText("即买即成");
			tvProjName.setText(product.projName + "");
		}
	}

	final void showGifts() {
		if (giftList != null) {
			layoutContent.setVisibility(View.VISIBLE);
			// A non-empty list enables submit before any gift is checked; the updateTotal call at
			// the end of showGiftPopup then sets the button from the checked total.
			if (giftList.size() > 0) {
				btnSubmit.setEnabled(true);
				ivIcon.setVisibility(View.VISIBLE);
			} else {
				String tip = "亲,无体验卷哦";
				tvTip.setText(SpanUtils.setAbsoluteSizeChecked(getActivity(), tip, 0, tip.length(), 12));
				ivIcon.setVisibility(View.INVISIBLE);
				btnSubmit.setEnabled(false);
			}

			showGiftPopup();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Requests the gift list again, with the same parameters as loadData, each time a
		// logged-in user returns to the fragment.
		if (App.isLoggedIn()) {
			HashMap<String, String> p = new HashMap<String, String>();
			if (App.currentUser != null) {
				p.put("sessionId", App.currentUser.sessionId);
				p.put("vacode", App.currentUser.vacode());
			} else {
				p.put("sessionId", "");
			}
			new GiftListCallback(this, getChildFragmentManager(), getActivity()).setParams(p);
		}
	}

	@OnClick(R.id.btn_bottom_left)
	public void onBottomButtonClick(View v) {
		listener.onBottomClick();
	}

}

/*
 * Shows one paged list of the user's gifts, either "current" or "history" as given by type. A
 * pull-to-refresh sets page to 0 and a load-more adds one to it; loadPage then sends a request
 * with that page, a page size of 10 and the user's session. On success the request stores the
 * response in giftData and calls refreshView, which posts that page's items to the handler, tagged
 * as a first page or as more. The handler replaces or extends gifts and notifies the adapter. The
 * fragment, handler, request and refresh listener all share gifts, giftData, page and listView.
 */
package com.welsavo.frag.myexepgift;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.adapter.MyGiftAdapter;
import com.welsavo.adapter.ProductAdapter;
import com.welsavo.entities.ExepMyGift;
import com.welsavo.entities.ExepMyGiftVo;
import com.welsavo.entities.ExepOderVo;
import com.welsavo.entities.ProductNew;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GiftListFragment extends BaseFragment {

	private static final String KEY_CONTENT = "TestFragment:Content";
	private String savedContent;
	private SharedPreferences preferences;
	private FragmentManager childFragments;
	private String startPage = "0";
	/**
	 * Either "current" or "history", as chosen by GiftPagerAdapter. Only "current" shows the
	 * unused-count line.
	 */
	public String type;
	XListView listView;
	List<ExepMyGift> gifts;
	MyGiftAdapter giftAdapter;
	ExepMyGiftVo giftData;
	private List<ProductNew> products;
	private GiftLoadCallback loadCallback;
	private TextView countText;
	TextView emptyView;
	private ProductAdapter listAdapter;
	private ExepOderVo orderData;
	/**
	 * Zero-based index of the last page requested. It is sent as the "page" parameter, and 0 makes
	 * the handler replace the list rather than append to it.
	 */
	int page = 0;
	/**
	 * GiftListHandler switches on the literals 1 and 2, so these two values must stay equal to
	 * those.
	 */
	final int WHAT_FIRST_PAGE = 1;
	final int WHAT_LOAD_MORE = 2;
	/**
	 * Created with the no-argument Handler constructor, so it binds to the looper of the thread
	 * that constructs the fragment.
	 */
	private Handler handler = new GiftListHandler(this);
	protected RefreshListener refreshListener = new GiftListRefreshListener(this);

	/**
	 * The callback is kept only in a field, so a fragment rebuilt by the system has none; type is
	 * also kept in arguments so it survives a rebuild.
	 */
	public static GiftListFragment newInstance(GiftLoadCallback loadCallback, String type) {
		GiftListFragment frag = new GiftListFragment();
		frag.loadCallback = loadCallback;
		frag.type = type;
		Bundle args = new Bundle();
		args.putString("type", type);
		frag.setArguments(args);
		return frag;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After a system rebuild the arguments are the only source of type, because the field set
		// in newInstance is gone.
		Bundle args = getArguments();
		if ((args != null) && args.containsKey("type")) {
			type = args.getString("type");
		}
		if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_CONTENT)) {
			savedContent = savedInstanceState.getString(KEY_CONTENT);
		}
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_gift, container, false);
		preferences = App.getPrefs();
		childFragments = getActivity().getSupportFragmentManager();
		ViewUtils.inject(this, view);
		listView = (XListView) view.findViewById(R.id.lv_product);
		countText = (TextView) view.findViewById(R.id.tv_info);
		emptyView = (TextView) view.findViewById(R.id.tv_gift_empty);
		// The handler clears and appends to this same list object and then notifies the adapter it
		// was given to. It must not be swapped for a new list after this point.
		gifts = new ArrayList<ExepMyGift>();
		giftAdapter = new MyGiftAdapter(gifts, getActivity(), null);
		listView.setAdapter(giftAdapter);
		listView.setRefreshListener(refreshListener);
		listView.stopRefreshAfter(300);

		return view;
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Does nothing until a response has been stored in giftData. For the "current" list it shows
	 * the count, so a count of 3 reads "您当前账户有3张体验券未使用".
	 */
	final void refreshView() {
		if (giftData == null) {
			return;
		}
		if (!"current".equals(type)) {
			countText.setVisibility(View.GONE);
		} else {
			countText.setVisibility(View.VISIBLE);
			countText.setText("您当前账户有" + giftData.pageInfo.count + "张体验券未使用");
		}

		// The page is posted to the handler rather than applied here. page 0 sends what 1
		// (replace); after two load-mores page is 2, which sends what 2 (append).
		Message msg = handler.obtainMessage();
		if (page == 0) {
			msg.what = WHAT_FIRST_PAGE;
		} else {
			msg.what = WHAT_LOAD_MORE;
		}
		msg.obj = giftData.gridData;
		handler.sendMessage(msg);
	}

	/**
	 * Sends a request for the page held in page. Without a logged-in user, sessionId and vacode
	 * are sent as empty strings. The page number goes as a decimal string, so page 2 sends "2".
	 */
	final void loadPage() {
		HashMap<String, String> requestParams = new HashMap<String, String>();
		if (App.currentUser != null) {
			requestParams.put("sessionId", App.currentUser.sessionId);
			requestParams.put("vacode", App.currentUser.vacode());
		} else {
			requestParams.put("sessionId", "");
			requestParams.put("vacode", "");
		}
		requestParams.put("pagesize", "10");
		requestParams.put("page", page + "");
		requestParams.put("type", type);
		// The request object is not kept. It reports back only by writing giftData and calling
		// refreshView on this fragment.
		new GiftListRequest(this, this.getChildFragmentManager(), getActivity()).setParams(requestParams);
	}
}

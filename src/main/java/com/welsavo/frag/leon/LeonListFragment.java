/*
 * List fragment that shows one level of a construction, building and house selection in a
 * pull-to-refresh XListView. The level is chosen by mode: 1 for buildings, 2 for houses, and any
 * other value for constructions. The load methods start the matching task with ids from
 * newInstance, and ApplyStepListener handles refreshes. A DecimalInputPopup built on first use
 * passes confirmed text to a SubmitListener.
 */
package com.welsavo.frag.leon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.leon.BuildingList;
import com.welsavo.entities.leon.ConstructionList;
import com.welsavo.entities.leon.HouseList;
import com.welsavo.frag.BaseFragment;
import com.lorroria.RefreshListener;
import com.lorroria.XListView;

public class LeonListFragment extends BaseFragment {
	public static final String LOG_TAG = AreaPickerFragment.class.getSimpleName();
	
	SelectionListener callback;
	SelectionAdapter<ConstructionList.ConstructionItem> constructionAdapter;
	SelectionAdapter<BuildingList.BuildingItem> buildingAdapter;
	SelectionAdapter<HouseList.HouseItem> houseAdapter;
	
	/**
	 * Defaults to 0, so an unset mode shows constructions.
	 */
	int mode = 0;
	private String cityCode;
	private String projectCode;
	String constructionId;
	String buildingId;
	
	XListView listView;
	private TextView emptyView;
	
	private RefreshListener refreshListener = new ApplyStepListener(this);
	
	String constructionName;
	String buildingName;
	String houseId;
	String houseName;
	
	private DecimalInputPopup priceInputPopup;
	private InputConfirmListener inputCallback = new SubmitListener(this);
	
	public LeonListFragment() {		
	}

	/**
	 * Ids not needed by the chosen mode may be null: loadBuildings reads constructionId, and
	 * loadHouses reads buildingId.
	 */
	public static LeonListFragment newInstance(int mode, String cityCode, String projectCode, 
		String constructionId, String buildingId,
		SelectionListener listener) {				
		LeonListFragment f = new LeonListFragment();
		f.mode = mode;
		f.projectCode = projectCode;
		f.cityCode = cityCode;
		f.constructionId = constructionId;
		f.buildingId = buildingId;
		f.callback = listener;
		return f;
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_lion_list, container, false);        
        listView = (XListView) view.findViewById(R.id.list);
        emptyView = (TextView)view.findViewById(R.id.empty_view);
        listView.setPullLoadEnabled(false);
		listView.setRefreshListener(refreshListener);	
        
        // Only the adapter for the current mode is created; the other two stay null.
        if (1 == mode) {
        	setupTitle(view, getString(R.string.lion_load_building), true, false, true);
        	buildingAdapter = new SelectionAdapter<BuildingList.BuildingItem>(this);
        	listView.setAdapter(buildingAdapter);
        } else if (2 == mode) {
        	setupTitle(view, getString(R.string.lion_load_house), true, false, true);
        	houseAdapter = new SelectionAdapter<HouseList.HouseItem>(this);  
        	listView.setAdapter(houseAdapter);
        } else {
        	setupTitle(view, getString(R.string.lion_load_constructions), true, false, true);
        	constructionAdapter = new SelectionAdapter<ConstructionList.ConstructionItem>(this); 
        	listView.setAdapter(constructionAdapter);
        }
        
        listView.stopRefreshAfter(300);
        
        return view;
	}
	
	/**
	 * The left title button only reports a reset to the selection callback, and only when one is
	 * set.
	 */
	@Override
	protected void onLeftClick(View v) {
		if (callback != null) {
			callback.onReset();
		}
	}
	
	/**
	 * Each task runs on the child fragment manager. Constructions are queried by cityCode and
	 * projectCode, buildings by constructionId and cityCode, and houses by buildingId and
	 * cityCode.
	 */
	final void loadConstructions() {
		ConstructionListTask task = new ConstructionListTask(this, getChildFragmentManager(), getActivity(), 
				cityCode, projectCode);
		task.execute();
	}
	
	final void loadBuildings() {
		BuildingListTask task = new BuildingListTask(this, getChildFragmentManager(), getActivity(), 
				constructionId, cityCode);
		task.execute();
	}
	
	final void loadHouses() {		
		HouseListTask task = new HouseListTask(this, getChildFragmentManager(), getActivity(), 
				buildingId, cityCode);
		task.execute();
	}
	
	/**
	 * The popup is built once and reused, so text typed earlier stays in its field between
	 * showings. It opens anchored below the title view.
	 */
	final void showPriceInput() {
		if (priceInputPopup == null) {
			priceInputPopup = new DecimalInputPopup(getActivity(), inputCallback);
		}
		
		priceInputPopup.showAsDropDown(this.titleView);
	}
	
	/**
	 * Does nothing until onCreateView has found the empty view.
	 */
	void setEmptyVisible(boolean visible) {
		if (emptyView != null) {
			if (visible) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
		}
	}
}

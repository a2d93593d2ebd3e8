/*
 * Form fragment where the user picks a construction, then one of its buildings, then one of its
 * houses from dropdowns, and enters an area. Creating the view wires every clickable to one
 * MainClickListener, builds three adapters and starts the construction-list request. Each dropdown
 * pick starts the next level's request, whose handler refills that level's adapter. Index fields
 * track progress, and picks are also copied into static fields.
 */
package com.welsavo.frag.leon;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.leon.BuildingList;
import com.welsavo.entities.leon.ConstructionList;
import com.welsavo.entities.leon.HouseList;
import com.welsavo.frag.BaseFragment;

import java.util.ArrayList;

public class LeonFragment extends BaseFragment {	
	public static final String LOG_TAG = AreaPickerFragment.class.getSimpleName();
	
	String userCode;
	String projectCode;
	
	LeonFormListener listener;
	Button submitButton;
	EditText areaEdit;
	
	TextView constructionView;
	TextView buildingView;
	TextView houseView;
	
	ArrayList<ConstructionList.ConstructionItem> constructions;
	ArrayList<BuildingList.BuildingItem> buildings;
	ArrayList<HouseList.HouseItem> houses;
	
	ConstructionAdapter constructionAdapter;
	BuildingAdapter buildingAdapter;
	HouseAdapter houseAdapter;
	
	/**
	 * Static, so the latest choices are shared across instances and remain after this one is
	 * destroyed. The item click listeners set them, and MainClickListener sets selectedArea on
	 * submit.
	 */
	public static ConstructionList.ConstructionItem selectedConstruction;
	public static BuildingList.BuildingItem selectedBuilding;	
	public static HouseList.HouseItem selectedHouse;
	public static String selectedArea;
	
	/**
	 * Row indexes into the current lists, where -1 means nothing is chosen. A higher-level pick
	 * resets the lower levels to -1, and MainClickListener uses these indexes to gate submit and
	 * the dropdowns.
	 */
	int constructionIndex = -1;
	int buildingIndex = -1;
	int houseIndex = -1;
	
	/**
	 * The popup that is currently open. Each item click listener dismisses it and sets this field
	 * to null.
	 */
	PopupWindow dropdownPopup;
	private LinearLayout popupLayout;
	private ListView popupList;
	
	View.OnClickListener clickListener6 = new MainClickListener(this);
	
	public LeonFragment() {		
	}

	/**
	 * Arguments are stored as fields rather than in a Bundle, so an instance made through the
	 * empty constructor has a null listener and null codes.
	 */
	public static LeonFragment newInstance(LeonFormListener listener, String projectCode, String userCode) {				
		LeonFragment f = new LeonFragment();
		f.listener = listener;
		f.projectCode = projectCode;
		f.userCode = userCode;
		return f;
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_lion, container, false);
        setupTitle(view, getString(R.string.lion_title), true, false);
        
        submitButton = (Button)view.findViewById(R.id.button2);
        constructionView = (TextView)view.findViewById(R.id.construction);
        buildingView = (TextView)view.findViewById(R.id.building);
        houseView = (TextView)view.findViewById(R.id.house);
        areaEdit  = (EditText)view.findViewById(R.id.area);
        
        submitButton.setOnClickListener(clickListener6);
        backButton.setOnClickListener(clickListener6);
        constructionView.setOnClickListener(clickListener6);
        buildingView.setOnClickListener(clickListener6);
        houseView.setOnClickListener(clickListener6);
        
        // The adapters exist before the request starts, so the response handler can fill the
        // construction adapter.
        houseAdapter = new HouseAdapter(this, getActivity());
        buildingAdapter = new BuildingAdapter(this, getActivity());
        constructionAdapter = new ConstructionAdapter(this, getActivity());        
        
        ConstructionListRequest request = new ConstructionListRequest(this, getFragmentManager(), getActivity(), projectCode, 
        	userCode);
        request.execute();
        
        return view;
	}
	
	/**
	 * type selects the level: 0 for construction, 1 for building, 2 for house. Any other value
	 * builds the popup but never shows it.
	 */
	@SuppressLint("InflateParams") protected void showDropdown(View anchor, int type) {
		popupLayout = (LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.view_float_single, null);
		popupList = (ListView)popupLayout.findViewById(R.id.list1);		
		// The layout holds two lists; only the first is used here, so the second is hidden.
		ListView secondList = (ListView)popupLayout.findViewById(R.id.list2);
		secondList.setVisibility(View.GONE);
		
		dropdownPopup = new PopupWindow(anchor);
		// Every dropdown takes the construction label's width and uses half the screen width as
		// its height.
		dropdownPopup.setWidth(constructionView.getWidth());
		dropdownPopup.setHeight(App.screenWidth / 2);
		dropdownPopup.setBackgroundDrawable(new BitmapDrawable());
		dropdownPopup.setOutsideTouchable(true);
		dropdownPopup.setFocusable(true); 
		dropdownPopup.setContentView(popupLayout);
		
		// Each showing attaches a fresh listener, and its clicks write back into this fragment's
		// fields.
		if (type == 0) {
			popupList.setAdapter(constructionAdapter);
			dropdownPopup.showAsDropDown(constructionView, 0, 0);
			popupList.setOnItemClickListener(new ConstructionItemClickListener(this));
		}		
		else if (type == 1) {
			popupList.setAdapter(buildingAdapter);
			dropdownPopup.showAsDropDown(buildingView, 0, 0);
			popupList.setOnItemClickListener(new BuildingItemClickListener(this));
		}
		else if (type == 2) {
			popupList.setAdapter(houseAdapter);
			dropdownPopup.showAsDropDown(houseView, 0, 0);
			popupList.setOnItemClickListener(new HouseItemClickListener(this));
		}
	}
}

/*
 * Activity that hosts a fragment layout and is opened through the START_ACTION intent action with
 * a frag_type extra. onCreate keeps the support fragment manager, sets activity_fragment as the
 * layout and calls setupViews.
 */
package com.welsavo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.leon.BuildingList.BuildingItem;
import com.welsavo.entities.leon.ConstructionList.ConstructionItem;
import com.welsavo.entities.leon.HouseList.HouseItem;
import com.welsavo.util.ActivityUtils;

public class Leon extends BaseActivity   {

	FragmentManager fragmentManager;

	public static final String TAG = Leon.class.getSimpleName();

	public String title = "";
	public String subtitle = "";
	public String summary = "";
	
	public static final int FRAG_TYPE_1 = 1;
	public static final int FRAG_TYPE_2 = 2;
	public static final int FRAG_TYPE_3 = 3;
	
	
	private static final String FRAG_TYPE_KEY = "frag_type";
	
	public static final String START_ACTION = "com.welsavo.Leon.start_action";
	
	private int selectedType;
	
	private ConstructionItem constructionItem;
	private BuildingItem buildingItem;
	private HouseItem houseItem;
	
	/**
	 * Starts the screen by action rather than by class, so an activity must be registered for
	 * START_ACTION. fragmentType travels under the frag_type key, and the FRAG_TYPE_ constants
	 * give the values 1 to 3.
	 */
	public static void startFragment(Activity activity, int fragmentType) {
		Intent intent = new Intent();

		intent.setAction(START_ACTION);
		intent.putExtra(FRAG_TYPE_KEY, fragmentType);

		ActivityUtils.startActivityForward(activity,intent);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentManager = getSupportFragmentManager();
		setContentView(R.layout.activity_fragment);
		setupViews();
	}

	void setupViews() {
	}

}

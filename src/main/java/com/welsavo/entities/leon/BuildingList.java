/*
 * A list of building items, each holding a name and an ID.
 */
package com.welsavo.entities.leon;

import java.util.ArrayList;

public class BuildingList {

	public ArrayList<BuildingItem> gridData;

	/**
	 * This is an inner, non-static class, so each item needs an enclosing BuildingList instance.
	 */
	public class BuildingItem {
		public String BuildingName; // 楼盘名
		public String BuildingId; // 楼盘ID

	}

}

/*
 * A list of house items, each holding a name and an ID.
 */
package com.welsavo.entities.leon;

import java.util.ArrayList;

public class HouseList {

	public ArrayList<HouseItem> gridData;

	public class HouseItem {

		public String HouseName;
		public String HouseId;
	}

}

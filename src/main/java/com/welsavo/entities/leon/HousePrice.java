package com.welsavo.entities.leon;

import java.util.ArrayList;

public class HousePrice {

	public ArrayList<HousePirceItem> gridData;

	/**
	 * Prices and area are strings. Note holds the unit, so the values mean nothing without it.
	 */
	public class HousePirceItem {

		public String Amount; // String | 户型数量 |
		public String BuildArea; // String | 户型面积 |
		public String MaxPrice; // String | 最高售价 |
		public String AvagePrice; // String | 平均售价 |
		public String MinPrice; // String | 最低售价 |
		public String Note; // String | 单位 |
	}
}

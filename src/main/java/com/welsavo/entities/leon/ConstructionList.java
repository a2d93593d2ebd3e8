/*
 * A list of construction items, each holding an ID, a name and a sale name.
 */
package com.welsavo.entities.leon;

import java.util.ArrayList;

public class ConstructionList {

	public ArrayList<ConstructionItem> gridData;

	/**
	 * This is an inner class, so creating an item requires an enclosing ConstructionList.
	 */
	public class ConstructionItem {

		public String ConstructionId;
		public String ConstructionName;
		public String SaleName;

	}

}

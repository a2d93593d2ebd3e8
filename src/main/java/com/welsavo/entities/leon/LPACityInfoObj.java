/*
 * A list of cities, each holding a code and a city name.
 */
package com.welsavo.entities.leon;

import java.util.ArrayList;

public class LPACityInfoObj {
	
	public ArrayList<LPACityGridData> gridData;

	/**
	 * This is an inner class, so each entry is bound to an enclosing instance.
	 */
	public class LPACityGridData {
		
		public String code;  //code
		public String cityName; //cityName
	}

}

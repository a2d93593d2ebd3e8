/*
 * A list of provinces, each holding an ID, a name and a province code.
 */
package com.welsavo.entities.leon;

import java.util.ArrayList;

public class LPAProvinceInfoObj {

	public ArrayList<LPAProvinceGridData> gridData;

	/**
	 * This is an inner, non-static class, so each entry needs an enclosing instance.
	 */
	public class LPAProvinceGridData {

		public String id;
		public String provinceName;//省份
		public String code;//省份代码
	}
}

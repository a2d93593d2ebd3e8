/*
 * The home screen payload: a map of named integer counts, a list of adverts and a list of
 * projects.
 */
package com.welsavo.entities.home;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeVo {

	public final static String TAG = HomeVo.class.getSimpleName();

	public HashMap<String, Integer> count;
	public ArrayList<Advertise> advertise;
	public ArrayList<Proj> gridData;

}

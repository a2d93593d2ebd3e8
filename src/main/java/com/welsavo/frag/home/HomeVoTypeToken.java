/*
 * A Gson TypeToken subclass that captures the HomeVo type and holds a HomeFragment3 reference.
 */
package com.welsavo.frag.home;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.home.HomeVo;

class HomeVoTypeToken extends TypeToken<HomeVo> {
	
	final HomeFragment3 homeFragment;

	HomeVoTypeToken(HomeFragment3 homeFragment) {
		this.homeFragment =homeFragment;
	}
	
}

/*
 * Holds the server addresses used by requests, each built through App.formatString, and small
 * helpers that build form-parameter maps to send with them. Each helper returns a new HashMap on
 * every call, so a caller may add entries without affecting anyone else. sessionParams is the one
 * helper that can return null instead of a map.
 */
package com.welsavo.net.params;

import com.welsavo.App;
import com.welsavo.entities.UserInfo;

import java.util.HashMap;

/**
 * 请求的参数封装.
 */
public class ApiParams {

	public static final String TAG = ApiParams.class.getSimpleName();
 

	/**
	 * 产品简介
	 */
	public static final String queryProjectUrl = App
			.formatString("vistuser/home/queryQueryProjInfo.html");

	/**
	 * 产品信息
	 */
	public static final String proInfoUrl = App
			.formatString("vistuser/proInfo/queryProinfo.html");


	/**
	 * 返回一个空参数
	 */
	public static HashMap<String, String> emptyParams() {
		// Returns an empty map that is still mutable, so callers can add their own fields to it.
		HashMap<String, String> params = new HashMap<String, String>();
		return params;
	}

	/**
	 * Both numbers are sent as decimal strings. For example, pageSize 20 and page 3 give
	 * pageSize="20" and page="3".
	 */
	public static HashMap<String, String> pagingParams(int pageSize, int page) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pageSize", String.valueOf(pageSize));
		params.put("page", String.valueOf(page));
		return params;
	}

	/**
	 * 登录
	 */
	public static final String loginUrl = App
			.formatString("vistuser/login/login.html");
	
	
	

	/**
	 * 登录
	 * 
	 * @param name
	 *            客户名
	 * @param pwd
	 *            密码
	 */
	public static HashMap<String, String> loginParams(String name, String pwd) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("name", name);
		params.put("pwd", pwd);
		return params;
	}
	
	/**
	 * 跳转到用户中心
	 */
public final static String goToUserCenterUrl = App
			.formatString("portal/userBaseInfo/goToUserCenter.html");
	
	
	/**
	 * Returns null, not an empty map, when App holds no user, so callers must check before adding
	 * to it. Otherwise the map carries the current user's session id, vacode and user id.
	 */
	public static HashMap<String, String> sessionParams() {
		HashMap<String, String> params = null;
		UserInfo userInfo = App.getUserInfo();
		if (userInfo != null) {
			params = new HashMap<String, String>();
			params.put("sessionid", userInfo.sessionId);
			params.put("vacode", userInfo.vacode());
			params.put("userId", App.getUserInfo().userId);
		}

		return params;
	}
	
}

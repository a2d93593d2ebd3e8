/*
 * Gson type token for List<String>, used by loadAccounts to parse the saved "AccountStr" JSON
 * array of account numbers.
 */
package com.welsavo.frag.home;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 账户json字符串类型转换
 * 
 */
class AccountListTypeToken extends TypeToken<List<String>> {
	final HomeFragment3 owner;
	
	AccountListTypeToken(HomeFragment3 homeFragment2) {
		this.owner = homeFragment2;
	}
	
}

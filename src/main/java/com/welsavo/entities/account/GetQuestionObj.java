/*
 * A single parameter key and value pair, both kept as strings.
 */
package com.welsavo.entities.account;

public class GetQuestionObj {
	public String parameterKey;
	public String parameterValue;
}

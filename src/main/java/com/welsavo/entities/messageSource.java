/*
 * An ID paired with a source string. The field shares the class's name, which Java allows.
 */
package com.welsavo.entities;

public class messageSource {
	public String id;
	public String messageSource;
}

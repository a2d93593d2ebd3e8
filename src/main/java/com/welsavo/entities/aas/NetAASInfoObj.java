/*
 * A plain name and value pair, both kept as strings.
 */
package com.welsavo.entities.aas;

public class NetAASInfoObj {
	public String name;
	public String value;
}

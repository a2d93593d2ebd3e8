/*
 * Holds label, hint and detail strings, each starting empty, not null.
 */
package com.welsavo.frag.set;

public class TextBundle{
	public String label = ""; 
	public String hint = ""; 
	public String detail = "";
}

/*
 * A final class with no state and only a no-argument constructor.
 */
package com.welsavo;

public final class EmptyHolder {

	public EmptyHolder() {
	}
}

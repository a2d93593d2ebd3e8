package com.welsavo;

/**
 * 与调试相关的Config
 */
public final class DebugConfig {
	/**
	 * enable debug
	 */
	public static final boolean DEBUG = true;
	
}

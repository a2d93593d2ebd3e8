/*
 * Loads the native library "aes" when the class is initialized, so every native method below needs
 * that library at runtime. getInstance returns one shared instance, created on its first call.
 */
package com.lorrono;

public class AESUtils {
	
	static{  
		System.loadLibrary("aes");
	} 
	private static AESUtils instance;
	
	public static AESUtils getInstance()
	{
		if(instance == null)
		{
			instance = new AESUtils();
		}
		return instance;
	}
	
	/**
	 * Runs the one-argument aes on a fixed input and prints the result.
	 */
	public static void main(String[] args) {
		AESUtils aes = new AESUtils();
		String s = aes.aes("123456");
		System.out.println(s);
	}
	public native String aes(String src, long timesNum);
	public native String aes(String src, String token);
	public native String aes(String src);

	public native String daes(String secret, long timesNum);
	public native String daes(String secret, long timesNum,int count);
	public native String daes(String secret, String token);
	public native String daes(String secret);

}

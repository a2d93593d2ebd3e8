/*
 * Callback that decides whether an entered password string is accepted.
 */
package com.view;

public interface PasswordVerifier {
	public boolean verify(String password);
}

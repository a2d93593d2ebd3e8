/*
 * Defines one int constant, login, as 0x7f0d0000, alone in its 0x7f0d range.
 */
package com.welsavo;

public final class IdRes2 {

    public static final int login = 0x7f0d0000;
}

/*
 * Fixed int identifiers for five names, taking the consecutive values 2131492864 (province) to
 * 2131492868 (jazzy_effects).
 */
package com.welsavo;

public final class IdRes {
    public static final int Fujian = 2131492866;

    public static final int Guangdong = 2131492865;

    public static final int buildings = 2131492867;

    public static final int jazzy_effects = 2131492868;

    public static final int province = 2131492864;
}

/*
 * Holds one resource id constant, named layout, for lookup by name.
 */
package com.lorroria;

public final class LayoutIds {

    public static final int layout = 0x7f090000;
}

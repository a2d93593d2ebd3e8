/*
 * Holds three list view id constants for finding those views by name.
 */
package com.lorroria;

public final class ListViewIds {

    public static final int x_list_view1 = 0x7f060006;
    public static final int x_list_view2 = 0x7f060007;
    public static final int x_list_view3 = 0x7f060008;
}

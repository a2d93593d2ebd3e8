/*
 * Declares an empty interface that HomeFragment2.newInstance accepts as its host.
 */
package com.welsavo.frag.home;

public interface HomeCallback2 {
}

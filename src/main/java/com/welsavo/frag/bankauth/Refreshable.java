/*
 * Declares one no-argument refresh hook for classes that can reload.
 */
package com.welsavo.frag.bankauth;

public interface Refreshable {
    void refresh();
}

/*
 * Callbacks for a tapped list row and for a refresh request.
 */
package com.welsavo.frag.apply;

public interface ApplyItemListener {
    void onItemClick(String applyId, String status, boolean hasButton);

    void onRefresh();
}

package com.welsavo.frag.productdetail;

/**
 * This interface handles action events.
 *
 */
public interface RecordCallbacks {

    void onRefresh();

    /**
     * ProductBackListener handles this as going back, and InvestRecordFragment's close button
     * calls it.
     */
    void onLoadMore();
}

/*
 * Actions raised by ListFragment2 through ListClickListener: search, sort, filter and add.
 */
package com.welsavo.frag.leon;

public interface ListCallback {

    void onSearch();

    void onSort();

    void onFilter();

    void onAdd();

}

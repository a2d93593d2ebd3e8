/*
 * Routes clicks from ListFragment2's search, sort and add buttons to its callback by comparing the
 * clicked view with each stored button; clicks on any other view do nothing.
 */
package com.welsavo.frag.leon;

import android.view.View;

class ListClickListener implements View.OnClickListener{

    final ListFragment2 owner;

    ListClickListener(ListFragment2 owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v){
        if (v==owner.searchButton){
            owner.callback.onSearch();
        }
        else if (v==owner.sortButton){
            owner.callback.onSort();
        }else if (v==owner.addButton){
            owner.callback.onAdd();
        }
    }

}

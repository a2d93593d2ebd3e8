/*
 * Pull events on HomeFragment's list post a task to the list's queue two seconds later. A refresh
 * posts LoadSuccessTask and a load-more posts LoadFailTask.
 */
package com.welsavo.frag.home;

import com.lorroria.RefreshListener;

class HomeFragmentListener implements RefreshListener {
    final HomeFragment homeFragment;

    HomeFragmentListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onRefresh() {
        homeFragment.listView.postDelayed(new LoadSuccessTask(this), 2000);
    }

    @Override
    public void onLoadMore() {
        homeFragment.listView.postDelayed(new LoadFailTask(this), 2000);
    }
}

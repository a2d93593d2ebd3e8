package com.welsavo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;

import com.welsavo.frag.home.GridPageFragment;

import java.util.List;

/**
 * Pager adapter that creates GridPageFragment pages on demand and caches them in fragments. The
 * page count is the list size.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragments;
  private FragmentManager fragmentManager;
  public ViewPager viewPager;

  public List<Fragment> getFragments() {
    return fragments;
  }

  /**
   * The adapter's current fragments are removed and the change is executed at once, before the
   * pager is notified and the passed list takes their place. Without a current list nothing is
   * removed.
   */
  public void replaceFragments(List<Fragment> fragmentsTmp) {
    // 如果原有的fragment列表不为空，则从FragmentManager中移除其中的fragment（getItem 留下的空位跳过）
    if (this.fragments != null) {
      FragmentTransaction ft = fragmentManager.beginTransaction();
      for (Fragment f : this.fragments) {
        if (f != null) ft.remove(f);
      }
      ft.commit();
      fragmentManager.executePendingTransactions();
    }

    this.fragments = fragmentsTmp;
    this.notifyDataSetChanged();
  }

  public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments, ViewPager vp) {
    super(fm);
    this.fragmentManager = fm;
    this.fragments = fragments;
    this.viewPager = vp;
  }

  @Override
  public Fragment getItem(int p) {

    Fragment f = null;
    // 已经实例化的不再重新实例化
    if (this.fragments.size() > p) {
      f = fragments.get(p);
      if (f != null) {// 存在，返回存在的fragment
        return f;
      }
    }

    // 不存在，进行实例化
    if (p >= fragments.size()) {
      for (int i = fragments.size(); i <= p; i++) {
        fragments.add(null);
      }
    }
    f = GridPageFragment.newInstance(p, this.viewPager);
    fragments.set(p, f);
    return f;
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }
}

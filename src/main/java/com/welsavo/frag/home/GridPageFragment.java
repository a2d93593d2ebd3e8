/*
 * Shows one page of nine shared account views from App.accountViews in a DragGridView. The page
 * number passed to newInstance is zero-based and stored one-based, so page p covers list indices
 * (p-1)*9 to p*9-1. For example, 0 becomes page 1 and shows indices 0–8, and 1 shows 9–17. Each
 * added view is told which grid holds it, and the grid receives the outer ViewPager.
 */
package com.welsavo.frag.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.view.DragGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GridPageFragment extends Fragment {
	private int page;
	private static final String ARG_FRAG_TYPE = "frag_type";
	public static final int COLUMNS = 2;
	private List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
	private DragGridView gridView;
	public ViewPager pager;
	
	public DragGridView getGridView() {
		return gridView;
	}

	public void setGridView(DragGridView gridView) {
		this.gridView = gridView;
	}

	public static GridPageFragment newInstance(int page, ViewPager pager) {
		GridPageFragment fragment = new GridPageFragment();
		fragment.page = page;
		fragment.page++;

		fragment.pager = pager;
		return fragment;
	}

	/**
	 * Rebuilds the grid from the current list. Call it only after onCreateView, because gridView
	 * is set only there.
	 */
	public void fillGrid() {
		gridView.removeAllViews();
		for (int i = (page - 1) * 9; i < page * 9 && i >= 0; i++) {
			// Indices past the list's end and null slots are skipped, so the last page can hold
			// fewer than nine views.
			if (App.accountViews.size()> i && App.accountViews.get(i) != null) {
				gridView.addView(App.accountViews.get(i));
				App.accountViews.get(i).setGridView(gridView);
			}
		}
	}

	@SuppressLint("ClickableViewAccessibility") @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.frag_page_grid, container, false);
		gridView = (DragGridView) v.findViewById(R.id.homeGridView);
		gridView.removeAllViews();
		gridView.setViewPager(pager);
		 for (int i = (page - 1) * 9; i < page * 9 && i >= 0; i++) {
			if (App.accountViews.size()> i && App.accountViews.get(i) != null) {
				gridView.addView(App.accountViews.get(i));
				
				App.accountViews.get(i).setGridView(gridView);
			}
		}
		
		gridView.setOnItemClickListener(new HomeGridClickListener(GridPageFragment.this));
		
		return v;
	}
}

/*
 * Single click handler for LeonFragment's back button, submit button and three selection labels.
 * It tells them apart by comparing the clicked view with the fragment's fields.
 */
package com.welsavo.frag.leon;

import android.view.View;

import com.welsavo.util.ToastUtils;

class MainClickListener implements View.OnClickListener {
	final LeonFragment fragment;
	
	MainClickListener(LeonFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if (v == fragment.backButton) {
			fragment.listener.onBack();
		} 
		else if (v == fragment.submitButton) {
			// Submit checks construction, building, house and then a non-empty area, in that
			// order, and toasts the first one that is missing. Only a complete form stores the
			// area in selectedArea and calls onSubmit.
			if (fragment.constructionIndex == -1) {
				ToastUtils.showToast("请先选择楼盘");
			} else if (fragment.buildingIndex == -1) {
				ToastUtils.showToast("请选择楼栋");
			}
			else if (fragment.houseIndex == -1) {
				ToastUtils.showToast("请选择房间号");
			}
			else if ("".equals(fragment.areaEdit.getText().toString())) {
				ToastUtils.showToast("请填写房屋面积");
			}	
			else {
				LeonFragment.selectedArea = fragment.areaEdit.getText().toString();
				fragment.listener.onSubmit();				
			}
		} 
		else if (v == fragment.constructionView) {
			fragment.showDropdown(v, 0);
		} else if (v == fragment.buildingView && fragment.constructionIndex > -1) {
			fragment.showDropdown(v, 1);
		}
		else if (v == fragment.houseView && fragment.constructionIndex > -1 && fragment.buildingIndex > -1) {
			fragment.showDropdown(v, 2);
		}
	}
}

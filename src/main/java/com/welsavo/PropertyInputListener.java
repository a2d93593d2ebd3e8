package com.welsavo;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welsavo.frag.leon.PickerCallback;
import com.welsavo.util.ActivityUtils;

class PropertyInputListener implements PickerCallback {

    final PropertyAssessment assessment;

    PropertyInputListener(PropertyAssessment assessment) {
        this.assessment = assessment;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onBack() {
        ActivityUtils.finishActivityBackward(this.assessment);
    }

    @Override
    public void onConfirm(String province, String city, String construction, String building, String house) {
        this.assessment.provinceName = province;
        this.assessment.cityName = city;
        this.assessment.constructionName = construction;
        this.assessment.buildingName = building;
        this.assessment.houseName = house;
        // All five names are stored before startSelection runs, so the selection sees this input.
        this.assessment.startSelection();
        // hide the soft keyboard
        View focus = this.assessment.getWindow().peekDecorView();
        // peekDecorView returns null while the window has no decor, so the keyboard is hidden only
        // when one exists.
        if (focus != null) {
            ((InputMethodManager) this.assessment.getSystemService("input_method")).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

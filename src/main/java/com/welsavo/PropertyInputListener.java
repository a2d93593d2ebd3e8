/*
 * Receives the location picker's result for PropertyAssessment. Confirm stores province, city and
 * address keyword on the screen, shows the list and hides the keyboard. Back finishes the screen
 * backward, and close does nothing.
 */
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
    public void onConfirm(String provinceCode, String provinceName, String cityCode, String cityName, String address) {
        this.assessment.provinceCode = provinceCode;
        this.assessment.provinceName = provinceName;
        this.assessment.cityCode = cityCode;
        this.assessment.cityName = cityName;
        this.assessment.keyword = address;
        // All five values are stored before showLeonList runs, so the selection sees this input.
        this.assessment.showLeonList();
        // hide the soft keyboard
        View focus = this.assessment.getWindow().peekDecorView();
        // peekDecorView returns null when the window has no decor view yet, so the keyboard is
        // hidden only once one exists.
        if (focus != null) {
            ((InputMethodManager) this.assessment.getSystemService("input_method")).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}

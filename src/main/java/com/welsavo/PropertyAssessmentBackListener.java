package com.welsavo;

import com.welsavo.frag.leon.LeonListener;

class PropertyAssessmentBackListener implements LeonListener {

    final PropertyAssessment assessment;

    PropertyAssessmentBackListener(PropertyAssessment assessment) {
        this.assessment = assessment;
    }

    @Override
    public void onShowInput() {
        // Show-input pops back to the input fragment; back goes through the activity's normal back
        // handling.
        this.assessment.popFragmentImmediate();
    }

    @Override
    public void onBack() {
        this.assessment.onBackPressed();
    }
}

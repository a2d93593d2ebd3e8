package com.welsavo;

import com.welsavo.frag.leon.LeonListFragment;
import com.welsavo.frag.leon.SelectionListener;

class PropertyAssessmentListener implements SelectionListener {

    final PropertyAssessment assessment;

    PropertyAssessmentListener(PropertyAssessment assessment) {
        this.assessment = assessment;
    }

    @Override
    public void onSelected(int step, String province, String provinceId, String city, String cityId, String region, String regionId, String street) {
        // Steps advance 0, 1, 2: step 0 saves the province and opens list level 1, step 1 saves
        // the city and opens level 2, step 2 saves region and street and requests the price; other
        // values do nothing.
        if (step == 0) {
            this.assessment.firstName = province;
            this.assessment.firstId = provinceId;
            LeonListFragment frag = LeonListFragment.newInstance(1, this.assessment.constructionName, this.assessment.houseName, province, city, this.assessment.selectionListener);
            App.showFragment(this.assessment.getSupportFragmentManager(), frag, 2131230804, PropertyAssessment.TAG);
        } else if (1 == step) {
            this.assessment.secondName = city;
            this.assessment.secondId = cityId;
            LeonListFragment frag = LeonListFragment.newInstance(2, this.assessment.constructionName, this.assessment.houseName, province, city, this.assessment.selectionListener);
            App.showFragment(this.assessment.getSupportFragmentManager(), frag, 2131230804, PropertyAssessment.TAG);
        } else if (2 == step) {
            this.assessment.thirdName = region;
            this.assessment.thirdId = regionId;
            this.assessment.extraName = street;
            this.assessment.requestPrice();
        }
    }

    @Override
    public void onReset() {
        // Reset acts as a back press.
        this.assessment.onBackPressed();
    }
}

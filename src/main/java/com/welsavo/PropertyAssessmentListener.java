/*
 * Drives the three-level property picker on the assessment screen. Each selection stores its ids
 * and names on PropertyAssessment, then either opens the next LeonListFragment level or, at the
 * last level, starts the house-price request. Reset is handled as a back press.
 */
package com.welsavo;

import com.welsavo.frag.leon.LeonListFragment;
import com.welsavo.frag.leon.SelectionListener;

class PropertyAssessmentListener implements SelectionListener {

    final PropertyAssessment assessment;

    PropertyAssessmentListener(PropertyAssessment assessment) {
        this.assessment = assessment;
    }

    @Override
    public void onSelected(int step, String constructionId, String constructionName, String buildingId, String buildingName, String houseId, String houseName, String area) {
        // Steps advance 0, 1, 2: step 0 saves the construction and opens list level 1, step 1 saves
        // the building and opens level 2, step 2 saves the house and area and requests the price;
        // other values do nothing.
        if (step == 0) {
            this.assessment.constructionId = constructionId;
            this.assessment.constructionName = constructionName;
            // The next level is built from the city code and keyword that
            // PropertyInputListener.onConfirm stored. It reuses the screen's selectionListener, so
            // its picks come back here.
            LeonListFragment frag = LeonListFragment.newInstance(1, this.assessment.cityCode, this.assessment.keyword, constructionId, buildingId, this.assessment.selectionListener);
            // Every level is shown in the act_content container under PropertyAssessment.TAG.
            App.showFragment(this.assessment.getSupportFragmentManager(), frag, R.id.act_content, PropertyAssessment.TAG);
        } else if (1 == step) {
            this.assessment.buildingId = buildingId;
            this.assessment.buildingName = buildingName;
            LeonListFragment frag = LeonListFragment.newInstance(2, this.assessment.cityCode, this.assessment.keyword, constructionId, buildingId, this.assessment.selectionListener);
            App.showFragment(this.assessment.getSupportFragmentManager(), frag, R.id.act_content, PropertyAssessment.TAG);
        } else if (2 == step) {
            this.assessment.houseId = houseId;
            this.assessment.houseName = houseName;
            this.assessment.area = area;
            // The house id, name and area are stored before runHousePriceTask is called, next to
            // the construction and building saved on earlier steps.
            this.assessment.runHousePriceTask();
        }
    }

    @Override
    public void onReset() {
        this.assessment.onBackPressed();
    }
}

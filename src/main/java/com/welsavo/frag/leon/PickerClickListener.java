/*
 * Single click handler for AreaPickerFragment that tells views apart by reference. Back and close
 * go straight to the callback, the province and city views open the popup, and submit validates
 * the input before starting a SubmitTask.
 */
package com.welsavo.frag.leon;

import android.view.View;

import com.welsavo.util.ToastUtils;

class PickerClickListener implements View.OnClickListener{

    final AreaPickerFragment owner;

    PickerClickListener(AreaPickerFragment owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v){
        if(v==owner.backButton){
            owner.callback.onBack();
        } else if(v==owner.rightButton){
            owner.callback.onClose();
        } else if(v==owner.submitButton){
            // Checks the province, then the city, then a non-empty name; the first failure shows
            // its toast and stops. A name made only of spaces passes.
            if ((owner.provinceIndex == -1)) {
                ToastUtils.showToast("请先选择省份");
                return;
            }
            if (owner.cityIndex == -1) {
                ToastUtils.showToast("请选择城市");
                return;
            }
            if ("".equals(owner.nameInput.getText().toString())) {
                ToastUtils.showToast("楼盘名称不能为空");
                return;
            }

            // Sends the chosen city's code and the name text. SubmitTask reads the indices again
            // when the reply arrives.
            new SubmitTask(owner,owner.getFragmentManager(),owner.getActivity(),owner.cities.get(owner.cityIndex).code,owner.nameInput.getText().toString()).execute();
        } else if(v==owner.provinceView){
            owner.showPopup(v,0);
        } else if(v==owner.cityView){
            // The city popup opens only after a province has been chosen.
            if (owner.provinceIndex<=-1) {
                return;
            }
           owner.showPopup(v,1);
        }
    }
}

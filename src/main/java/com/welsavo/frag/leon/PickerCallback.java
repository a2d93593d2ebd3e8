/*
 * Events from AreaPickerFragment: close, back, and confirm with the chosen province, the chosen
 * city and the entered name.
 */
package com.welsavo.frag.leon;

public interface PickerCallback {

    void onClose();

    void onConfirm(String provinceCode,String provinceName,String cityCode,String cityName,String address);

    void onBack();

}

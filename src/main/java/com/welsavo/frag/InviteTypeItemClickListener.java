/*
 * Applies a pick from the type popup. The position becomes selectedType ("0" or "1") and the label
 * text is updated. Both inputs are cleared, and the hints and referrer section are switched to
 * match. The popup is then dismissed and dropped.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.AdapterView;

class InviteTypeItemClickListener implements AdapterView.OnItemClickListener {
    final InviteFragment fragment;

    InviteTypeItemClickListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.typeText.setText(this.fragment.types.get(position));
        this.fragment.selectedType = String.valueOf(position);

        // The inputs are cleared on every pick, even when the same type is picked again.
        if (position == 1) {
            // 推荐人
            this.fragment.inputField.setHint("填写推荐人姓名");
            this.fragment.phoneInput.setHint("填写推荐人手机号");
            this.fragment.phoneInput.setText("");
            this.fragment.inputField.setText("");
            this.fragment.referrerSection.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            // 邀请码
            this.fragment.inputField.setHint("填写邀请码");
            this.fragment.inputField.setText("");
            this.fragment.phoneInput.setText("");
            this.fragment.referrerSection.setVisibility(View.GONE);
        }

        this.fragment.typePopup.dismiss();
        // Set to null so a new popup is built on the next selector tap.
        this.fragment.typePopup = null;
    }
}

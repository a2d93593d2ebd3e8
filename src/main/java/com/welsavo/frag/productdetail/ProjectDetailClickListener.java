/*
 * Opens the product's full description in WebViewActivity when the description text is tapped,
 * closing the balance popup first.
 */
package com.welsavo.frag.productdetail;

import android.content.Intent;
import android.view.View;

import com.welsavo.WebViewActivity;
import com.welsavo.util.ActivityUtils;

class ProjectDetailClickListener implements View.OnClickListener {

    final ProductDetailFragment fragment;

    ProjectDetailClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.balancePopup.isShowing()) {
            fragment.balancePopup.dismiss();
        }

        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("title", "项目详情");
        // Without loaded product content, the web view gets only its title and no "data" extra.
        if (fragment.productContent != null) {
            intent.putExtra("data", fragment.productContent.description);
        }
        ActivityUtils.startActivityForward(fragment.getActivity(), intent);
    }
}

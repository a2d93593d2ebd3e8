/*
 * Turns a tap on a product row into an onProductSelected call. It reads the Product from the
 * ProductViewHolder stored in the row's tag.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.AdapterView;

class ProductItemClickListener implements AdapterView.OnItemClickListener {
    final ProductListFragment fragment;

    ProductItemClickListener(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view,
                int position, long id) {
        // The tap is dropped if the tag is missing or of another type, if the holder has no
        // product bound, or if there is no listener.
        Object tag = view.getTag();
        if (tag == null){
            return;
        }

        if (!(tag instanceof ProductViewHolder))
            return;

        ProductViewHolder holder = (ProductViewHolder) tag;
        if (holder.product == null) {
            return;
        }

        if (this.fragment.listener != null)
            this.fragment.listener.onProductSelected(holder.product);
    }
}

/*
 * Holds the views of one list row and acts as that row's click listener. A tap reports the row's
 * id text, its stored status, and whether the parent fragment is on tab 0.
 */
package com.welsavo.frag.apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class ApplyViewHolder implements View.OnClickListener, ViewHolder {
    @ViewInject(R.id.city_text)
    TextView typeText;
    @ViewInject(R.id.financing_name)
    TextView nameText;
    @ViewInject(R.id.finance_amount)
    TextView amountText;
    @ViewInject(R.id.flag_text)
    TextView timeText;

    @ViewInject(R.id.finance_id)
    TextView idText;
    public String status;

    @ViewInject(R.id.flag_image)
    ImageView statusIcon;

    final ApplyGridAdapter adapter;

    ApplyViewHolder(ApplyGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ApplyItemListener listener = adapter.parent.listener;

        if (listener != null) {
            // The id comes from the displayed idText, and the third argument is true only when the
            // parent's tabIndex is 0.
            listener.onItemClick(idText.getText().toString(), status, adapter.parent.tabIndex == 0);
        }
    }
}

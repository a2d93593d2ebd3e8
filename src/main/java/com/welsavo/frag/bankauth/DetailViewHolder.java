/*
 * Holds the views of one funds detail row. FundsAdapter.createHolder fills the annotated fields
 * through xUtils injection, and bindView writes text, icon and visibility into them. The extra
 * layout and text appear only for rows with a text5 entry.
 */
package com.welsavo.frag.bankauth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class DetailViewHolder implements ViewHolder {
    final FundsAdapter adapter;
    // 类型标题
    @ViewInject(R.id.detail_name)
    public  TextView titleText;
    // 金额
    @ViewInject(R.id.detail_value)
    public  TextView amountText;
    // 详情
    @ViewInject(R.id.detail_desc)
    public  TextView explainText;
    // 进账/出账图标
    @ViewInject(R.id.detail_icon)
    public  ImageView iconView;
    // 时间
    @ViewInject(R.id.detail_time)
    public  TextView timeText;
    @ViewInject(R.id.detail_others_layout)
    public  View     extraLayout;
    @ViewInject(R.id.detail_others)
    public  TextView extraText;

    DetailViewHolder(FundsAdapter adapter) {this.adapter = adapter;}
}

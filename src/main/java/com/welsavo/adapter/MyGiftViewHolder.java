/*
 * Holds one voucher row's views and status and, as the row's click listener, opens Activityproduct
 * with type 1 and ActivityName "MainActivity". If the status is 已过期 or 已使用 the click does nothing.
 * The screen is started from MyGiftAdapter's static context.
 */
package com.welsavo.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsavo.entities.ExepMyGift;
import com.welsavo.frag.productdetail.Activityproduct;
import com.welsavo.util.ActivityUtils;

final class MyGiftViewHolder  implements OnClickListener{
	public TextView codeView;
	public TextView timeView;
	public TextView numberView;
	public TextView amountView;
	public ImageView stampView;
	public LinearLayout layout;
	public TextView statusTextView;
	public String status;
	ExepMyGift gift;

	@Override
	public void onClick(View v) {
		if("已过期".equals(status)||"已使用".equals(status)){
			return;
		}else{
		Intent intent = new Intent();
		intent.setClass(MyGiftAdapter.context, Activityproduct.class);
		intent.putExtra("type", 1);
		intent.putExtra("ActivityName", "MainActivity");
		ActivityUtils.startActivityForward(MyGiftAdapter.context, intent);
		}
	}
	
	

}

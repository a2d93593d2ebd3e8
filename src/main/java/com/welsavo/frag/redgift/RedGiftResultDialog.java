/*
 * Result dialog shown after a successful init request. The themed constructor inflates the layout
 * and stores the gift images, container and text views on ActivityRedGift for
 * GiftAnimationListener and the close handlers. It then fills the title and amount, starts the
 * icon animation and pins the window near the bottom. The short constructor only records the
 * activity.
 */
package com.welsavo.frag.redgift;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.util.SpanUtils;

class RedGiftResultDialog extends Dialog {
    final ActivityRedGift gift;

    private Window window = null;

    private ImageView rotateIcon;

    private LinearLayout content;

    private ImageView closeButton;

    public RedGiftResultDialog(final ActivityRedGift gift, Context context) {
        super(context);
        this.gift = gift;
    }

    public RedGiftResultDialog(final ActivityRedGift gift, Context context, int theme, String giftId, String realMoney) {
        super(context, theme);
        this.gift = gift;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.red_result_dialog_login);
        rotateIcon = (ImageView) findViewById(R.id.ivFlower);
        content = (LinearLayout) findViewById(R.id.container);
        gift.firstImage = (ImageView) findViewById(R.id.ivGift2);
        gift.secondImage = (ImageView) findViewById(R.id.ivGift1);
        gift.thirdImage = (ImageView) findViewById(R.id.ivGift);
        gift.container = (LinearLayout) findViewById(R.id.ll_open_content);
        gift.titleView = (TextView) findViewById(R.id.tvTitle);
        gift.countView = (TextView) findViewById(R.id.tvGiftCount);
        closeButton = (ImageView) findViewById(R.id.ivClose);
        // The close button tears down through gift.presenter, so it acts on this dialog only when
        // this dialog is the one stored there, as RedGiftInitRequest arranges.
        closeButton.setOnClickListener(new DialogCloseListener(this));

        gift.titleView.setText(giftId + "");
        // The size span runs from 0 to length minus one: for realMoney "12" the text "12元" has
        // length 3, so the range is 0 to 2, with 元 at index 2.
        gift.countView.setText(SpanUtils.setAbsoluteSizeChecked(context, realMoney + "元", 0, (realMoney + "元").length() - 1, 25));

        gift.animateOut(rotateIcon, 0f, 90f);

        // 设置显示在底部
        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 280;// 底部距离
        lp.gravity = Gravity.BOTTOM; // 底部
        window.setAttributes(lp);
    }
}

/*
 * Screen for setting the current user's referrer. It copies session data and referee state from
 * App.currentUser. A user whose isReferee is "true" sees only the recorded referrer name. Other
 * users pick, from a drop-down popup, either an invite code (selectedType "0") or a referrer name
 * plus phone ("1"). Submitting checks the fields for the chosen type, disables the button and runs
 * InviteRequest, which reads the fields stored here and re-enables the button when it finishes.
 * The back button and a successful submit both call the listener's onFinished.
 */
package com.welsavo.frag;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.util.ToastUtils;
import com.utils.PhoneUtils;

import java.util.ArrayList;

public class InviteFragment extends BaseFragment {
    public static final String TAG = InviteFragment.class.getSimpleName();
    /**
     * Set only through newInstance and not kept in the fragment arguments. A fragment recreated by
     * the system therefore has a null listener, and the null checks below skip the callback.
     */
    InviteFinishedListener listener;
    private String refereeName;
    /**
     * A string compared against "true". It stays null when no user is signed in, which leads to
     * the editable form.
     */
    private String refereeFlag;
    /**
     * Built only for non-referee users. A list index is the value stored in selectedType.
     */
    ArrayList<String> types;
    /**
     * "0" means invite code and "1" means referrer. InviteRequest sends the value unchanged.
     */
    String selectedType = "0";
    /**
     * A new popup is built on each selector tap, and the reference is set to null after an item is
     * picked.
     */
    PopupWindow typePopup;

    /**
     * Copied from App.currentUser when the view is created and passed to InviteRequest. Both stay
     * null if no user is signed in.
     */
    String sessionId;
    String verifyCode;

    /**
     * Only onSubmitClick writes these three, just before the request. Fields belonging to the type
     * not chosen keep any earlier value.
     */
    String inviteCode;// 邀请码
    String referrerName;// 推荐人姓名
    String referrerPhone;// 推荐人手机

    @ViewInject(R.id.layout1)
    LinearLayout typeSelector;

    @ViewInject(R.id.text1)
    TextView typeText;

    /**
     * One shared input: it holds the invite code when selectedType is "0" and the referrer name
     * when it is "1".
     */
    @ViewInject(R.id.text2)
    TextView inputField;

    @ViewInject(R.id.layout2)
    LinearLayout codeSection;

    @ViewInject(R.id.layout3)
    LinearLayout referrerSection;

    @ViewInject(R.id.commitBtn)
    TextView submitButton;

    @ViewInject(R.id.text)
    TextView typeLabel;

    /**
     * Read only when selectedType is "1".
     */
    @ViewInject(R.id.text3)
    TextView phoneInput;

    @ViewInject(R.id.layout4)
    LinearLayout refereeSection;

    @ViewInject(R.id.text4)
    TextView refereeNameView;

    private ListView typeList;
    private LinearLayout popupContent;

    private InviteTypeAdapter typeAdapter;

    /**
     * Use this instead of the constructor so the finish callback is attached.
     */
    public static InviteFragment newInstance(InviteFinishedListener l) {
        InviteFragment fragment = new InviteFragment();
        fragment.listener = l;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_my_referee, container, false);
        // Injection has to run before setupTitle and the visibility changes, because the annotated
        // fields are null until then. It also binds the @OnClick methods below.
        ViewUtils.inject(this, view);
        // Shows only the back button. clickable is false, so the back tap reaches onBackClick
        // through its @OnClick binding instead of the shared listener.
        setupTitle(view, getString(R.string.my_referee), true, false);

        if (App.currentUser != null) {
            this.sessionId = App.currentUser.sessionId;
            this.verifyCode = App.currentUser.vacode();
            refereeFlag = App.currentUser.isReferee;
            refereeName = App.currentUser.refereeName;
        }

        // Compared as a string, so a null flag or any value other than "true" shows the editable
        // form.
        if ("true".equals(refereeFlag)) {
            // isReferee 为 true 时隐藏填写项，只显示推荐人姓名
            typeLabel.setVisibility(View.GONE);
            typeSelector.setVisibility(View.GONE);
            codeSection.setVisibility(View.GONE);
            referrerSection.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);

            refereeNameView.setText("推荐人：" + refereeName);

        } else {
            // 显示类型选择器
            refereeSection.setVisibility(View.GONE);
            // The order matters: position 0 is the invite code and position 1 the referrer. This
            // matches the selectedType values and the position checks in
            // InviteTypeItemClickListener.
            types = new ArrayList<>();
            types.add("邀请码");
            types.add("推荐人");

            // The starting label and hint match the default selectedType of "0".
            typeText.setText("邀请码");
            inputField.setHint("填写邀请码");
            referrerSection.setVisibility(View.GONE);

            // Created once and reused by every popup opened from the selector.
            typeAdapter = new InviteTypeAdapter(this, getActivity(), types, R.layout.frag_aas_setthebank_item1);
            typeSelector.setOnClickListener(new InviteFragmentOpenListener(this));
        }

        return view;
    }

    @SuppressLint("InflateParams")
    protected void showTypePopup(View view) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        this.popupContent = ((LinearLayout) layoutInflater.inflate(
                R.layout.frag_aas_setthebank_list, null));
        this.typeList = ((ListView) this.popupContent
                .findViewById(R.id.listView1));

        ((ListView) this.popupContent.findViewById(R.id.listView2))
                .setVisibility(View.GONE);
        this.typeList.setAdapter(this.typeAdapter);
        this.typePopup = new PopupWindow(view);
        this.typePopup.setWidth(this.typeSelector.getWidth());
        this.typePopup.setHeight(-2);
        // Setting a background, even an empty one, lets an outside-touchable popup close when the
        // user taps outside it.
        BitmapDrawable background = new BitmapDrawable();
        this.typePopup.setBackgroundDrawable(background);

        this.typePopup.setOutsideTouchable(true);
        // Focusable, so the popup receives key events such as Back.
        this.typePopup.setFocusable(true);
        this.typePopup.setContentView(this.popupContent);
        this.typePopup.showAsDropDown(this.typeSelector, 0, 0);

        // The item listener applies the choice and then dismisses this popup.
        typeList.setOnItemClickListener(new InviteTypeItemClickListener(this));
    }

    @OnClick(R.id.btn_title_left)
    public void onBackClick(View v) {
        if (listener != null) {
            listener.onFinished();
        }
    }

    @OnClick(R.id.commitBtn)
    public void onSubmitClick(View v) {
        if (selectedType.equals("0")) {
            // 邀请码
            inviteCode = inputField.getText().toString();
            // "".equals matches only the empty string, so input made of spaces passes.
            if ("".equals(inviteCode)) {
                ToastUtils.showToast("邀请码不能为空");
                return;
            }
        } else if (selectedType.equals("1")) {
            // 推荐人
            referrerName = inputField.getText().toString();
            if ("".equals(referrerName)) {
                ToastUtils.showToast("推荐人姓名不能为空");
                return;
            }
            referrerPhone = phoneInput.getText().toString();
            if ("".equals(referrerPhone)) {
                ToastUtils.showToast("推荐人手机号不能为空");
                return;
            }
            if (!PhoneUtils.isPhoneValid(referrerPhone)) {
                ToastUtils.showToast("手机号输入错误");
                return;
            }
        }
        // Disabled so repeated taps cannot send twice. InviteRequest.onRequestFinish enables it
        // again.
        submitButton.setEnabled(false);
        // InviteRequest reads inviteCode, referrerName and the other fields in its constructor, so
        // they must be set before this line, as the checks above do.
        new InviteRequest(this, getFragmentManager(), getActivity()).execute();
    }

}

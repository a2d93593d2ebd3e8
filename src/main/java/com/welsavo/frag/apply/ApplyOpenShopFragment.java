/*
 * Runs the open-shop application as a three-step screen. onCreateView disables the submit button
 * and sends an ApplyStatusRequest. A "0000" reply stores applyInfo and calls showStep(2), which
 * opens the input panel. Later submit taps take their action from the shared step counter: step 1
 * resends the status query, step 2 moves to step three, and step 3 sends SubmitOpenShopRequest.
 * That request combines the typed input with the applyInfo fields.
 */
package com.welsavo.frag.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.RealNameAuthentication;
import com.welsavo.entities.ApplyOpenShop;
import com.welsavo.frag.BaseFragment;

public class ApplyOpenShopFragment extends BaseFragment {
	public static final String TAG14 = ApplyOpenShopFragment.class.getSimpleName();
	
	/**
	 * Set only through newInstance. SubmitOpenShopRequest also reads it to report onSuccess.
	 */
	ApplyOpenShopListener listener;
    
    @ViewInject(R.id.stepThreeCircle) TextView stepThreeCircle;
    @ViewInject(R.id.stepThreeLabel) TextView stepThreeLabel;
	@ViewInject(R.id.stepTwoPanel) LinearLayout stepTwoPanel;
	@ViewInject(R.id.stepThreePanel) LinearLayout stepThreePanel;
	@ViewInject(R.id.inputEdit) EditText inputEdit;
    @ViewInject(R.id.stepOneCircle) TextView stepOneCircle;
    @ViewInject(R.id.stepOneTitle) TextView stepOneTitle;
    @ViewInject(R.id.stepTwoBar) TextView stepTwoBar;
    @ViewInject(R.id.stepOneText) TextView stepOneText;
    @ViewInject(R.id.stepTwoHint) TextView stepTwoHint;
    @ViewInject(R.id.stepTwoLabel) TextView stepTwoLabel;
	@ViewInject(R.id.submitBtn) Button submitButton;

	private RelativeLayout.LayoutParams barParams;
	private String vaCode;
	private String sessionId;
	/**
	 * Starts at 1 and gains one on every showStep call, so it reads 2 after the "0000" status
	 * reply and 3 after the second submit tap.
	 */
	private int step = 1;

	/**
	 * Filled only by the "0000" status reply, which is also the only path to step two, so step
	 * three can read its fields.
	 */
	ApplyOpenShop applyInfo;
	
	public static ApplyOpenShopFragment newInstance(ApplyOpenShopListener listener) {
		ApplyOpenShopFragment f = new ApplyOpenShopFragment();
		f.listener = listener;
		return f;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_apply_open_shop, container, false);
		ViewUtils.inject(this, view);	
		setupTitle(view, "创建店铺", true, false);
		
		// Without a current user, sessionId and vaCode stay null.
		if (App.currentUser != null) {
			sessionId = App.currentUser.sessionId;
			vaCode = App.currentUser.vacode();
		}
		
		// From step two on, PhoneInputWatcher enables the button once inputEdit has text.
		submitButton.setEnabled(false);
		
		// The reply decides the next move: "0000" shows step two, and the other codes toast or
		// open login or authentication.
		new ApplyStatusRequest(this, getFragmentManager(), getActivity()).execute();
		
		return view;
	}

	/**
	 * A step of 2 shows the input panel and switches on the step-one and step-two indicators. A
	 * step of 3 hides that panel, reverts those indicators and shows the step-three panel. Any
	 * other value changes no views but still advances the counter.
	 */
	void showStep(int step) {
		if (step == 2 || step == 3) {
			if (step == 2) {
				submitButton.setEnabled(false);
				stepTwoPanel.setVisibility(View.VISIBLE);
				// The connector bar grows to 110dp while the step-two panel is open and shrinks
				// back to 20dp in step three.
				barParams = (RelativeLayout.LayoutParams) stepTwoBar.getLayoutParams();
				barParams.height = App.dpToPx(110);
				stepTwoBar.setLayoutParams(barParams);
				stepOneCircle.setBackgroundResource(R.drawable.apply_step_on_big);
				stepTwoBar.setBackgroundResource(R.drawable.apply_step_indicator_long);
				stepTwoLabel.setBackgroundResource(R.drawable.apply_step_button_on);
				stepTwoLabel.setTextColor(App.getInstance().getResources().getColor(R.color.TT_L));
				// A new watcher is attached on each showStep(2) call.
				PhoneInputWatcher watcher = new PhoneInputWatcher(this);
				inputEdit.addTextChangedListener(watcher);
			} else {
				//step == 3
				stepTwoPanel.setVisibility(View.GONE);
				barParams = (RelativeLayout.LayoutParams) stepTwoBar.getLayoutParams();
				barParams.height = App.dpToPx(20);
				stepTwoBar.setLayoutParams(barParams);
				stepOneCircle.setBackgroundResource(R.drawable.apply_step_off_big);
				stepTwoBar.setBackgroundResource(R.drawable.apply_step_indicator);
				stepTwoLabel.setBackgroundResource(R.drawable.apply_step_button_off);
				stepTwoLabel.setTextColor(App.getInstance().getResources().getColor(R.color.TT));
				if (step == 3) {
					stepThreePanel.setVisibility(View.VISIBLE);
					stepThreeLabel.setBackgroundResource(R.drawable.apply_step_button_on);
					stepThreeCircle.setBackgroundResource(R.drawable.apply_step_on_big);
					stepThreeLabel.setTextColor(App.getInstance().getResources().getColor(R.color.TT_L));
				}
			}
		}
		// Updates the field, not the parameter that shadows it, so the counter moves by one
		// whatever step was shown.
		this.step++;
	}

	@OnClick(R.id.backLabel) public void onBackClick(View view) {
		if (listener != null) {
			listener.onBack();
		}
	}

	@OnClick(R.id.submitBtn) public void onSubmitClick(View view) {
		// The status reply has not yet been "0000", so the query is sent again.
		if (step == 1) {
			new ApplyStatusRequest(this, getFragmentManager(), getActivity()).execute();
		} else if (step == 2) {
			showStep(3);	
		} else if (step == 3) {
			// The text typed in inputEdit goes first, followed by the applyInfo fields in the
			// order SubmitRequestBase expects.
			new SubmitOpenShopRequest(this, getFragmentManager(), getActivity(),
					inputEdit.getText().toString(), applyInfo.userPhone, applyInfo.age,
					applyInfo.userSex, applyInfo.email, applyInfo.education,
					applyInfo.marriage, applyInfo.contact, applyInfo.contact_phone,
					applyInfo.company, applyInfo.position, applyInfo.profession,
					applyInfo.income, applyInfo.liveProvince, 	applyInfo.liveCity,
					applyInfo.district, applyInfo.address).execute();
		}
	}

	/**
	 * Called by ApplyStatusRequest for reply codes "0002" and "0016".
	 */
	final void openRealNameAuth() {
		RealNameAuthentication.start(getActivity(), 258);
	}
}

/*
 * Second step of password recovery, using the recovery info that ImgCodeVerifyCallback stored in
 * ImgCodeFragment's static fields. When isActual is "0", only the phone input is used and
 * SingleFieldWatcher checks it. Otherwise DoubleFieldWatcher checks the phone and SMS code inputs,
 * and submit also sends the code. A CountdownButton created in onCreateView starts counting at
 * once, stops in onPause and resumes in onResume.
 */
package com.welsavo.frag.regestlogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.entities.findpwd.NetFwd1Obj;
import com.welsavo.frag.BaseFragment;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.view.TTJEditTextNew;

/**
 * 重置密码的界面
 */

public class ResetPasswordFragment extends BaseFragment {

	public static final String TAG106 = ResetPasswordFragment.class.getSimpleName();
	public String verifyType;//验证类型
	
    @ViewInject(R.id.phone_input)
    TTJEditTextNew phoneInput;

    @ViewInject(R.id.sms_input)
    TTJEditTextNew codeInput;
    
    @ViewInject(R.id.timer_button)
    Button verifyButton;
    
	@ViewInject(R.id.reset_tip)
	TextView tipView;
	
	@ViewInject(R.id.reset_tip_layout)
	LinearLayout tipLayout;
	
	@ViewInject(R.id.submit_button)
	Button submitButton;	
	
	RegisterActions listener;
	private NetFwd1Obj findPwdInfo;
	/**
	 * Copied once when the fragment object is created, so sendSmsCode uses the phone verified in
	 * the previous step, not what is later typed into phoneInput.
	 */
	String phone= ImgCodeFragment.phone;//临时变量
	private String phoneValue = "";
	private String codeValue = "";
	/**
	 * Created in onCreateView, which runs before onResume and onPause use it.
	 */
	CountdownButton presenter = null;
	
	
	@OnClick(R.id.ttj_info_back)
	public void onBackClick(View view) {
		// Back is reported as onRegisterSuccess; the listener is null if the fragment was built
		// without newInstance.
		if (listener != null) {
			listener.onRegisterSuccess();
		}
	}

	@OnClick(R.id.submit_button)
	public void onSubmitClick(View view) {
		//读取输入框内容
		phoneValue = phoneInput.getInputText();
		codeValue = codeInput.getInputText();
		
		// isActual "1" sends the typed code and any other value sends an empty code; both use the
		// static ids from the captcha step.
		if(findPwdInfo.isActual.equals("1")){
                new RegisterResultHandler(ResetPasswordFragment.this,
                        getFragmentManager(), getActivity(), phoneValue, codeValue, ImgCodeFragment.executeId, findPwdInfo.isActual,ImgCodeFragment.sessionId).execute();
		} else {
				new RegisterResultHandler(ResetPasswordFragment.this,
						getFragmentManager(), getActivity(), phoneValue, "", ImgCodeFragment.executeId, findPwdInfo.isActual,ImgCodeFragment.sessionId).execute();
			}
		
	}

	public static ResetPasswordFragment newInstance(RegisterActions l) {
		ResetPasswordFragment page = new ResetPasswordFragment();
		page.listener = l;
		return page;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ttj_frag_retakepwd_step2, container, false);
		setupTitle(view, getString(R.string.findpwd_reset_password), true, false);//不用显示右侧图标
		ViewUtils.inject(this, view);
		
		// Requires an earlier "0000" verification, since findPwdInfo is dereferenced right away.
		findPwdInfo = ImgCodeFragment.findPwdInfo;
		
		//isActual为"0"时只需一个输入框
		if(findPwdInfo.isActual.equals("0")){
			tipLayout.setVisibility(View.GONE);
            if (phoneInput.checkValid()) {
                submitButton.setEnabled(true);
            }
            else {
                submitButton.setEnabled(false);
            }

            SingleFieldWatcher fieldWatcher = new SingleFieldWatcher(this);
            phoneInput.editText.addTextChangedListener(fieldWatcher);
		}
		else{
            // & evaluates both checkValid calls even when the first is false.
            if (phoneInput.checkValid() & codeInput.checkValid()) {
                submitButton.setEnabled(true);
            }
            else {
                submitButton.setEnabled(false);
            }

            DoubleFieldWatcher fieldWatcher = new DoubleFieldWatcher(this);
            phoneInput.editText.addTextChangedListener(fieldWatcher);
            codeInput.editText.addTextChangedListener(fieldWatcher);
		}
		
        verifyButton.setOnClickListener(new SubmitClickListener(ResetPasswordFragment.this));
		
		createPresenter();
		presenter.startCountdown(false);//进来首先就倒计时
		return view;
	}

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumeCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopCountdown();
    }
	
	//按钮点击事件，只负责发送短息
    final void sendSmsCode() {
       	// The button is disabled before the request so repeated taps cannot send several SMS
       	// requests.
       	presenter.onEnabled(false);//按钮不可重点击
    	// Uses the child fragment manager, unlike the submit request, which uses
    	// getFragmentManager().
    	new RegisterCallback2(ResetPasswordFragment.this, 
    			getChildFragmentManager(), getActivity(), phone, 2).execute(); //使用进入页面时的手机号
    }
    
    
    private void createPresenter(){
    	presenter =new CountdownTimer(this,TAG106, verifyButton);//创建倒计时
    }
	
}

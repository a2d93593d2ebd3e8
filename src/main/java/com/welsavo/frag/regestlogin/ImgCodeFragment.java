/*
 * First step of password recovery: the user enters a phone number and the text of a captcha image,
 * and the server checks both. On view creation refreshImgCode requests a captcha session;
 * ImgCodeRequestCallback stores sessionId and executeId statically and calls loadCaptchaImage to
 * draw the image on the refresh button. Next sends phone, code and both ids through
 * ImgCodeVerifyCallback, which on success stores findPwdInfo and phone for ResetPasswordFragment
 * and notifies ImgCodeListener.
 */
package com.welsavo.frag.regestlogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.findpwd.ImgCodeObj;
import com.welsavo.entities.findpwd.NetFwd1Obj;
import com.welsavo.frag.BaseFragment;
import com.welsavo.net.ReqResult;
import com.welsavo.view.TTJEditTextNew;

public class ImgCodeFragment extends BaseFragment {

    public static final String TAG105 = ImgCodeFragment.class.getSimpleName();
	
	@ViewInject(R.id.phone_text)
	TTJEditTextNew phoneInput;

	@ViewInject(R.id.code_text)
	TTJEditTextNew codeInput;

    @ViewInject(R.id.refresh_button)
    Button refreshButton;
	
    /**
     * Set only by newInstance; the no-arg constructor leaves it null, and every use shown checks
     * for that.
     */
    ImgCodeListener listener;

	@ViewInject(R.id.next_button)
	Button nextButton;


	public String phoneText = "";
	public String codeText = "";	

	/**
	 * Static so the fields outlive this instance and later steps can read them; lastResult holds
	 * the latest verification response whatever its code.
	 */
	public static ReqResult<NetFwd1Obj> lastResult;
	public static String phone = "";
	public static NetFwd1Obj findPwdInfo = null;
	/**
	 * Both ids stay empty until a captcha request returns "0000"; loadCaptchaImage does nothing
	 * while sessionId is empty.
	 */
	public static String executeId = "" ;
	public static String sessionId = "";
	ReqResult<ImgCodeObj> imgCodeResult;
	ImgCodeObj imgCodeObj = null;

	@OnClick(R.id.ttj_info_back)
	public void onBackClick(View view) {
        if (listener != null) {
            listener.onBack();
        }
	}

    @OnClick(R.id.next_button)
    public void onNextClick(View view) {

        phoneText = phoneInput.getInputText().toString();
        codeText = codeInput.getInputText().toString();

        new ImgCodeVerifyCallback(ImgCodeFragment.this, getFragmentManager(), getActivity(), executeId, sessionId, phoneText, codeText).execute();
    }


	public static ImgCodeFragment newInstance(ImgCodeListener l) {
		ImgCodeFragment frag = new ImgCodeFragment();
		frag.listener = l;
		return frag;
	}
    public ImgCodeFragment(){

    }



	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ttj_frag_2_0_getpwd_item, container, false);
		setupTitle(view, getString(R.string.findpwd_reset_password), true, false);//不用显示右侧图标
		ViewUtils.inject(this, view);
		// Runs after inject because it clears codeInput, which is only bound at that point.
		refreshImgCode();

        //监听两个输入框是否有数据
        if(phoneInput.checkValid()&& codeInput.checkValid()){
            phoneInput.setEnabled(true);
        }
        else{
            nextButton.setEnabled(false);
        }

        CaptchaInputWatcher inputWatcher = new CaptchaInputWatcher(this);
        phoneInput.editText.addTextChangedListener(inputWatcher);
        codeInput.editText.addTextChangedListener(inputWatcher);

        refreshButton.setOnClickListener(new CaptchaRefreshListener(this));

        if (phoneInput.checkValid() && codeInput.checkValid()) {
        	nextButton.setEnabled(true);
        }
        else {
            nextButton.setEnabled(false);
        }
        return view;
	}
	
	
	public void loadCaptchaImage() {
		if (!"".equals(sessionId)){
			String codeImgUrl = App.buildUrl("/images/validateImage?sessionId=") + sessionId;
			BitmapUtils bitmapUtils= new BitmapUtils(App.getInstance());
			bitmapUtils.display(refreshButton, codeImgUrl, new CaptchaBitmapCallback(this));
			// The caches are emptied after display is requested, so a later load of the same
			// session URL fetches the image again instead of reusing a cached copy.
			bitmapUtils.clearCache();
			bitmapUtils.clearDiskCache();
			bitmapUtils.clearMemoryCache();
		}
	}
	
	public void clearInput(){
		phoneInput.setInputText("");
		codeInput.setInputText("");
	}

	public void refreshImgCode(){
		codeInput.setInputText("");//先清空
		new ImgCodeRequestCallback(this, getFragmentManager(), getActivity()).execute();
	}
	
}

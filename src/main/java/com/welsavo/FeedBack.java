/*
 * Lets the user type feedback and submit it. onCreate injects the views with xUtils and attaches a
 * text watcher for the remaining-characters label. The submit button starts FeedBackSubmitHandler
 * only when the trimmed text is non-empty.
 */
package com.welsavo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;

public class FeedBack extends BaseActivity {

	@ViewInject(R.id.et_feedback)
	TextView et_feedback;
	@ViewInject(R.id.btn_feedback)
	Button btn_feedback;
	@ViewInject(R.id.tv_lefttext)
	TextView tv_lefttext;
	/**
	 * Character allowance shown in the counter label, which starts as "还剩400字".
	 */
	int NUM = 400;

	@OnClick(R.id.btn_feedback)
	public void feedBack(View view) {
		String info = et_feedback.getText().toString().trim();
		// The text is trimmed first, so input made only of spaces is rejected with a toast instead
		// of being sent.
		if ("".equals(info)) {
			ToastUtils.showToast("意见内容不能为空");
		} else {
			FeedBackSubmitHandler task = new FeedBackSubmitHandler(this, getSupportFragmentManager(), this);
			task.execute();
		}
	}

	@OnClick(R.id.btn_title_left)
	public void BackUp(View view) {
		ActivityUtils.finishActivityBackward(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		// Must run after setContentView so the @ViewInject fields and @OnClick methods find their
		// views; tv_lefttext is used right after this.
		ViewUtils.inject(this);
		initTitleBar("提交意见", true, false);
		tv_lefttext.setText("还剩" + NUM + "字");
		initTextWatcher();
	}

	public void initTextWatcher() {
		FeedBackTextWatcher watcher = new FeedBackTextWatcher(this);
		et_feedback.addTextChangedListener(watcher);
	}
	
}

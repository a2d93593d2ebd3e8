/*
 * Receives the update agent's check result for SsMainFrag's screen: it shows the agent's update
 * dialog when an update exists, or a short toast for no update, no wifi or timeout.
 */
package com.welsavo.frag.set;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResultListener implements UmengUpdateListener{
	final SsMainFrag frag;
	UpdateResultListener(SsMainFrag frag){
		this.frag = frag;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) { 
		// Any other status shows nothing.
		switch (updateStatus) { 
		case 0: // has update 
			UmengUpdateAgent.showUpdateDialog(frag.getActivity(), updateInfo); 
			break; 
		case 1: // has no update 
			Toast.makeText(frag.getActivity(), "没有更新", Toast.LENGTH_SHORT) 
			.show(); 
			break; 
		case 2: // none wifi 
			Toast.makeText(frag.getActivity(), "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT) 
			.show(); 
			break; 
		case 3: // time out 
			Toast.makeText(frag.getActivity(), "超时", Toast.LENGTH_SHORT) 
			.show(); 
			break; 
		} 
	} 

}

/*
 * Listens for incoming SMS broadcasts, joins the bodies of all message parts in one broadcast,
 * keeps only the digits and passes them to a SmsCodeListener. The listener is set by newInstance
 * or initBroadcastCallback and must be set before a matching broadcast arrives.
 */
package com.welsavo.frag.regestlogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SMSBroadcastReceiver extends BroadcastReceiver {

	public static final String TAG = "SMSBroadcastReceiver";
	public static final String ACITON = "android.provider.Telephony.SMS_RECEIVED";

    SmsCodeListener mcallback;
	
	public static final SMSBroadcastReceiver newInstance(SmsCodeListener callback) {
		SMSBroadcastReceiver ins = new SMSBroadcastReceiver();
		ins.mcallback = callback;
		return ins;
	}

    @Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(ACITON)) {
			
			Bundle bundle = intent.getExtras();
			// pdu是一个协议数据单元(protocol data unit),每条短信就是一个pdu
			Object messages[] = (Object[]) bundle.get("pdus");// 取的是pdus的Object数组,存放的是一个个的短信
			String body = "";
			// A long SMS arrives as several PDUs; joining them in array order rebuilds the full
			// text.
			for (Object pdu : messages) { // 遍历短信数组
				// 从一条短信信息的pdu(短信内容)中创建一条短信
				SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu); 
				body += message.getMessageBody();
			}

			String code = getCodeFromBody(body);
			mcallback.onSmsCodeReceived(code);
		}	
	}	

    public void initBroadcastCallback(SmsCodeListener callback){
    	mcallback = callback;
    }
    
    // 取出短信内容中的所有数字
    private String getCodeFromBody(String body) {
    	body.trim();
    	String code = "";
    	// Example: "ab12c3" yields "123", and a body with no digits yields an empty string.
    	for (int i = 0; i < body.length(); i++) {
    		if (body.charAt(i) >= '0' && body.charAt(i) <= '9') {
				code += body.charAt(i);
			}
		}
		return code;
    }
  
}

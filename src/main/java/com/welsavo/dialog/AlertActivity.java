/*
 * Shows a message in a dialog-styled activity and reports the user's choice by broadcast rather
 * than by activity result. start() launches it with the message as an extra, and onCreate injects
 * the views and displays the message. Each button broadcasts a result code and finishes. Callers
 * register an AlertResultBroadcastReceiver before the click and later unregister it with the same
 * activity.
 */
package com.welsavo.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.UUID;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;

public class AlertActivity extends Activity {
	
	private static final String ACTION_START = "com.welsavo.dia.AlertActivity.intent_start";
	
	private static final String ACTION_RESULT = "com.welsavo.dia.AlertActivity.resultbroadcast";
	
	private static final String EXTRA_TOKEN = "alert_token";
	
	/**
	 * Created once when the class loads. Every result broadcast carries it, and the receiver
	 * ignores intents without it, so only results built by this class in the same process reach
	 * alertResult.
	 */
	private static final String RESULT_TOKEN = UUID.randomUUID().toString();

	private static final String EXTRA_MSG = "alert_msg";
	
	public static final String RESULT_EXTRA = "alert_a_result";
	
	public static final int RESULT_REQUEST_CODE = 0xf0e0;
	
	public static final String TAG = AlertActivity.class.getSimpleName();
	
	public static void start(  Activity context, String msg  ){
		// Nothing is launched for a null or finishing caller.
		if( context == null || context.isFinishing() ) return;
		
		Intent intent = new Intent( ACTION_START );
		// With single-top, an instance already at the top of the stack receives the intent instead
		// of a new one being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra( EXTRA_MSG, msg );
		
		context.startActivity( intent );
		context.overridePendingTransition( R.anim.fade_in, 0 );
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_alert);
		
		ViewUtils.inject(this);
		
		// Runs after ViewUtils.inject, which fills messageView; called earlier, it would find the
		// field null.
		loadMessage();
	}
	
	@ViewInject(R.id.dialogMessage)
	TextView messageView;
	
	protected void loadMessage(){
		Intent intent = getIntent();
		if( intent == null ) return;
		String msg = intent.getStringExtra( EXTRA_MSG );
		messageView.setText( msg );
	}
	
	protected Intent buildResultIntent( int result ){
		Intent intent = new Intent( ACTION_RESULT  );
		// Limits delivery to receivers in this app's own package.
		intent.setPackage( getPackageName() );
		intent.putExtra( EXTRA_TOKEN , RESULT_TOKEN );
		intent.putExtra( RESULT_EXTRA , result );
		
		return intent;
	}
	
	@ViewInject( R.id.dialogButtonConfirm )
	Button confirmButton;
	@OnClick(R.id.dialogButtonConfirm)
	public void onConfirmClick( View v ){
		sendBroadcast( buildResultIntent( 1 ) );
		overridePendingTransition( 0 , R.anim.top_to_bottom );
		finish();
	}
	
	@ViewInject( R.id.dialogButtonCancel )
	Button cancelButton;
	@OnClick(R.id.dialogButtonCancel)
	public void onCancelClick( View v ){
		sendBroadcast( buildResultIntent( 2 ) );
		overridePendingTransition( 0 , R.anim.top_to_bottom );
		finish();
	}
	
	/**
	 * Must be balanced by unregisterResultReceiver on the same activity; unregistering a receiver
	 * that was never registered throws IllegalArgumentException.
	 */
	public static void registerResultReceiver( Activity context , AlertResultBroadcastReceiver receiver  ){
		if( context != null ){
			context.registerReceiver( receiver, new IntentFilter( ACTION_RESULT ) );
		}
	}
	
	public static void unregisterResultReceiver( Activity context , AlertResultBroadcastReceiver receiver ){
		if( context != null ){
			context.unregisterReceiver( receiver );
		}
	}
	
	/**
	 * Subclasses implement alertResult, which receives 1 for confirm and 2 for cancel.
	 */
	public static abstract class AlertResultBroadcastReceiver extends BroadcastReceiver{
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if( intent != null && RESULT_TOKEN.equals( intent.getStringExtra( EXTRA_TOKEN ) ) ){
				// a missing result counts as cancel
				int result = intent.getIntExtra( RESULT_EXTRA, 2 );
				alertResult( result );
			}
		}
		
		public abstract void alertResult( int resultCode );
		
	}
	
}

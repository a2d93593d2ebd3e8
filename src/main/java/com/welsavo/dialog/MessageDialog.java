/*
 * Two-button message dialog, created anew on each show() call and added under the tag
 * "default_alert_dialog". show() copies the message, button texts and listener into the new
 * instance. onCreateView inflates the layout, and onStart pushes the stored values into the views,
 * so the setters work before and after the views exist. A click goes to the MessageDialogListener,
 * or dismisses the dialog when none is set.
 */
package com.welsavo.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.welsavo.R;

/**
 * 消息对话框
 *
 */
public class MessageDialog extends DialogFragment implements OnClickListener{

	public static final String TAG = MessageDialog.class.getSimpleName();
	/**
	 * Same string as TAG; show() adds the dialog under "default_alert_dialog" instead.
	 */
	public static final String TAG_ALT = MessageDialog.class.getSimpleName();
	
	public static MessageDialog newInstance() {
		MessageDialog dialog = new MessageDialog();
		return dialog;
    }
	
	/**
	 * 是否剧中显示
	 */
	private static boolean centerMessage = false;
	
	public static void show(  FragmentManager fm, CharSequence message, MessageDialogListener listener ) {
		show(fm, message, null, null, listener, -1, -1);
	}
	
	public static void show( FragmentManager fm , CharSequence message,
			CharSequence positiveText, CharSequence negativeText,
			MessageDialogListener listener ) {
		show(fm, message, positiveText, negativeText, listener, -1, -1);
	}
	
	/**
	 * Hands the centering choice over through the static centerMessage field. The main show()
	 * copies it into the new dialog and resets it to false, so it applies to this one dialog only.
	 */
	public static void show( FragmentManager fm , CharSequence message,
			CharSequence positiveText, CharSequence negativeText,
			MessageDialogListener listener, boolean centerMsg ) {
		centerMessage = centerMsg;
		show(fm, message, positiveText, negativeText, listener, -1, -1);
	}
	
	public static void show(  FragmentManager fm, CharSequence message,
			CharSequence positiveText, CharSequence negativeText,
			MessageDialogListener listener, int in, int out) {
		// -1 for in or out keeps the default animations.
		if ( fm == null) return;
		FragmentTransaction ft = fm.beginTransaction();
		
		if( in != -1 && out != -1 ){
			ft.setCustomAnimations( in, out );
		}
		
		MessageDialog dialog = MessageDialog.newInstance();
		dialog.centered = centerMessage;
		centerMessage = false;
		dialog.setMessage(message);
		// Button texts are replaced only when both are given; otherwise the layout's own texts
		// stay.
		if( positiveText != null && negativeText != null )
			dialog.setButtonTexts(negativeText, positiveText);
		dialog.setListener(listener);

		// SingleButtonDialog.show searches for this same tag but only handles instances of its own
		// class, so it leaves this dialog alone.
		ft.add(dialog, "default_alert_dialog");
		ft.commitAllowingStateLoss();
	}
	
	TextView messageView;
	Button negativeButton;
	Button positiveButton;
	
	CharSequence positiveText;
	CharSequence negativeText;
	CharSequence message;
	boolean centered;
	
	MessageDialogListener listener;
	public void setMessage( CharSequence message ){
		this.message = message;
		updateMessage();
	}
	public void setButtonTexts( CharSequence negativeText,
			CharSequence positiveText ){
		this.positiveText = positiveText;
		this.negativeText = negativeText;
		updateButtons();
	}
	void updateButtons(){
		// Both buttons are found together in onCreateView, so a non-null negativeButton means
		// positiveButton is set too.
		if( negativeButton != null ){
			if( positiveText != null )
				positiveButton.setText(positiveText);
			if( negativeText != null )
				negativeButton.setText(negativeText);
		}
	}
	public void setListener( MessageDialogListener listener ){
		this.listener = listener;
	}
	
	void updateMessage(){
		// A null message becomes an empty string, so after onStart the listener receives "" rather
		// than null.
		if( message == null ) message = "";
		if( messageView != null ){
			messageView.setText(message);
			// Gravity is only ever set to centre; an uncentred dialog keeps the layout's gravity.
			if (centered)
				messageView.setGravity(Gravity.CENTER);
		}
	}
	
	@Override
	public void onStart() {
		updateMessage();
		updateButtons();
		super.onStart();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate( R.layout.dialog_alert, container , false );
		
		messageView = (TextView) view.findViewById(R.id.dialogMessage);
		positiveButton = (Button) view.findViewById(R.id.dialogButtonConfirm);
		negativeButton = (Button) view.findViewById(R.id.dialogButtonCancel);
		positiveButton.setOnClickListener(this);
		negativeButton.setOnClickListener(this);
		
		return view;
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onClick( View v ) {
		if( v== positiveButton ){
			if( listener != null )
				listener.onPositive( message , this );
			else
				dismissAllowingStateLoss();
		}
		
		if(v==negativeButton){
			// Dismisses before notifying onNegative; on positive, the listener decides whether to
			// dismiss.
			dismissAllowingStateLoss();
			if( listener != null ) listener.onNegative( message, this );
		}
	}
	
}

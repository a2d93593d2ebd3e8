/*
 * Hosts a WelsaVoProgress bar in a frameless, undimmed dialog that lets touches outside it reach
 * the windows behind. The public setters forward to the progress view and do nothing until
 * onCreateView has created it.
 */
package com.welsavo.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import com.welsavo.R;
import com.welsavo.view.WelsaVoProgress;

public class ProgressDialogFragment extends DialogFragment {
	
	public static final String TAG = ProgressDialogFragment.class.getSimpleName();
	
	public static ProgressDialogFragment newInstance(){
		return new ProgressDialogFragment();
	}
	
	View view;
	WelsaVoProgress progressView;
	
	public void setProgress( int progress ){
		if( progressView != null )
			progressView.setProgress(progress);
	}
	
	public void setMaxProgress( int progress ){
		if( progressView != null )
			progressView.setMaxProgress( progress );
	}

	public boolean isInProgress(){
		// False before the view exists; after that, true until the bar reports full.
		return progressView != null ? !progressView.isFull() : false;
	}
	
	public void setSpinning( boolean spin ){
		if( progressView != null )
			progressView.setAutoScroll(spin);
	}
	
	public void reset(){
		if( progressView != null )
		progressView.resetProgress();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated only once and returned again on later calls, so the same
		// WelsaVoProgress keeps its state.
		if(view==null){
			view= inflater.inflate(R.layout.fragment_progress, container, false);
			progressView =(WelsaVoProgress) view.findViewById(R.id.mProgressBar);
		}else{
			// reuse the view, detaching it from its previous parent
			ViewParent p = view.getParent();
			// A view can have only one parent; adding one that is still attached throws
			// IllegalStateException.
			if(p!=null&&p instanceof ViewGroup){
				((ViewGroup)p).removeView( view );
			}
		}
		return view;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The style has to be set before onCreateDialog builds the dialog, which happens after
		// onCreate.
		setStyle(DialogFragment.STYLE_NO_FRAME, 0);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		if(dialog!=null){
			Window window = dialog.getWindow();
			if(window!=null){
				// Touches outside the dialog go to the windows behind it, so the screen below
				// stays usable.
				window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL );
				window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				window.setGravity(Gravity.CENTER);
			}
		}
		return dialog;
	}

}

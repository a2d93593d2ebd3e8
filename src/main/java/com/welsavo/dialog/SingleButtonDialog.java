/*
 * One-button notice whose show() reuses a dialog already registered under "default_alert_dialog"
 * instead of stacking a new one. It gathers SingleButtonDialog instances with that tag, keeps one
 * and removes the others. It then refreshes that dialog's title, button text and listener, and
 * shows or adds it in the same transaction. Views are filled in onStart, so content set before
 * creation appears once the view exists.
 */
package com.welsavo.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.welsavo.R;

/**
 * One-button notice. show() looks for existing instances with its tag before creating a new one.
 */
public class SingleButtonDialog extends DialogFragment implements OnClickListener{

	public static final String TAG = SingleButtonDialog.class.getSimpleName();
	/**
	 * Same string as TAG; show() uses "default_alert_dialog" instead.
	 */
	public static final String TAG_ALT = SingleButtonDialog.class.getSimpleName();
	
	public static SingleButtonDialog newInstance() {
		SingleButtonDialog dialog = new SingleButtonDialog();
		return dialog;
    }
	
	public static void show(  FragmentManager fm, CharSequence title, CharSequence buttonText ,SingleButtonListener listener) {
		show(fm,  title, buttonText, listener, -1, -1);
	}
	
	public static void show(  FragmentManager fm, CharSequence title,
			CharSequence buttonText,
			SingleButtonListener listener, int in, int out) {
		if ( fm == null) return;
		FragmentTransaction ft = fm.beginTransaction();
		
		if( in != -1 && out != -1 ){
			ft.setCustomAnimations( in, out );
		}
		
		SingleButtonDialog prevDialog = null;
		SingleButtonDialog shownDialog = null;

		SingleButtonDialog dialog = null;
		
		// Fragments of other classes with this tag, such as MessageDialog, are collected but
		// skipped by the instanceof check below.
		List<Fragment> found = new ArrayList<Fragment>();
		List<Fragment> fragments = fm.getFragments();
		
		if( fragments != null ){
			for( Fragment f : fragments ){
				if( f == null ) continue;
				if( "default_alert_dialog".equals( f.getTag() )  ){
					found.add(f);
				}
			}
		}
		
		// keep at most one dialog with this tag, remove the rest
		for( Fragment f : found ){
			// prevDialog becomes the first visible instance and shownDialog the first other
			// instance, hidden or not. Every later instance is hidden if visible and then removed.
			// Example: A visible, B hidden, C visible gives prevDialog A, shownDialog B, and C
			// removed.
			if( f instanceof SingleButtonDialog ){
				if( prevDialog == null && !f.isHidden() ){
					prevDialog = (SingleButtonDialog)f;
				}else{
					if( shownDialog == null ){
						shownDialog = (SingleButtonDialog)f;
					}else{
						if( !f.isHidden() )
							ft.hide(f);
						ft.remove( f );
					}
				}
			}
		}
		
		// When both remain, the visible prevDialog wins and shownDialog is removed too, so in the
		// example only A stays. A new instance is made only when none was found.
		if( prevDialog != null && shownDialog != null ){
			dialog = prevDialog;
			ft.remove(shownDialog);
		}else if( prevDialog == null && shownDialog != null ){
			dialog = shownDialog;
		}else if( prevDialog == null && shownDialog == null ){
			dialog = SingleButtonDialog.newInstance();
		}else{
			dialog = prevDialog;
		}
		
		dialog.setContent(title, buttonText, listener);

		// An added dialog only needs unhiding before the commit; DialogFragment.show adds a new
		// one to the transaction under the shared tag and commits it.
		if( dialog.isAdded() ){
			if( dialog.isHidden() ) ft.show( dialog );
			ft.commit();
		}else{
			dialog.show(ft , "default_alert_dialog");
		}
	}
	
	TextView titleView;
	Button button;
	
	CharSequence title;
	CharSequence buttonText;
	
	SingleButtonListener listener;
	
	public void setContent( CharSequence title , CharSequence buttonText , SingleButtonListener listener  ){
		this.title = title;
		this.buttonText = buttonText;
		this.listener = listener;
		updateContent();
	}
	public void setListener( SingleButtonListener listener  ){
		this.listener = listener;
	}
	
	void updateContent(){
		if( title == null ) title = "";
		// button and titleView are found together in onCreateView, so this check covers both;
		// before that, onStart applies the stored values.
		if( titleView != null ){
			titleView.setText(title);
			
			if( buttonText != null ) button.setText( buttonText );
		}
	}
	
	@Override
	public void onStart() {
		updateContent();
		super.onStart();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate( R.layout.dialog_alert_sb, container , false );
		
		titleView = (TextView) view.findViewById(R.id.dialogMessage);
		button = (Button) view.findViewById(R.id.dialogButtonConfirm);

		button.setOnClickListener(this);
		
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
		if( v== button ){
			// When a listener is set, the button doesn't dismiss the dialog; the listener has to.
			if( listener != null )
				listener.onPositive( title , this );
			else
				dismissAllowingStateLoss();
		}
	}
	
}

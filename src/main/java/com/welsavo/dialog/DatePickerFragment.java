/*
 * Dialog for picking a year, month and day with three number pickers, returning the choice through
 * a DatePickerListener. show() places it in a FragmentManager under TAG and hides any other
 * visible dialog with that tag. onCreateView builds the pickers around today's date, and the year
 * and month formatters recompute the day range as the pickers redraw. Title and listener can be
 * set before the view exists; onStart applies them.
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

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.simonvt.numberpicker.NumberPicker;

import com.welsavo.R;

public class DatePickerFragment extends DialogFragment implements OnClickListener{

	public static final String TAG = DatePickerFragment.class.getSimpleName();
	/**
	 * Holds the same string as TAG.
	 */
	public static final String TAG_ALT = DatePickerFragment.class.getSimpleName();

	
	public static DatePickerFragment newInstance() {
		DatePickerFragment dialog = new DatePickerFragment();
		return dialog;
    }
	
	public static DatePickerFragment newInstance( CharSequence title , DatePickerListener listener) {
		DatePickerFragment dialog = new DatePickerFragment();
		dialog.listener = listener;
		dialog.title  = title;
		return dialog;
    }
	
	public static void show(  FragmentManager fm, DatePickerFragment dialog ) {
		show( fm, dialog ,  null ,null , -1 , -1 );
	}
	
	public static void show(  FragmentManager fm, DatePickerFragment dialog, CharSequence title, DatePickerListener listener) {
		show( fm, dialog , title, listener ,-1 , -1);
	}
	
	/**
	 * in and out are animation resources; -1 for either keeps the default animations. A null
	 * listener or empty title leaves the dialog's current value.
	 */
	public static void show(  FragmentManager fm, DatePickerFragment dialog, CharSequence title, DatePickerListener listener ,int in, int out) {
		if ( fm == null || dialog == null ) return;
		if( listener != null )
			dialog.listener = listener;
		if( title != null && title.length() > 0 )
			dialog.setTitle(title);
		
		FragmentTransaction ft = fm.beginTransaction();
		if( in != -1 && out != -1 ){
			ft.setCustomAnimations( in, out );
		}
		
		// Takes the first visible fragment tagged TAG. If it is another dialog, it is hidden and
		// this one is shown or added; if it is this same dialog, nothing is added. With none
		// found, the dialog is shown if already added, otherwise added under TAG.
		Fragment found = null;
		List<Fragment> fragments = fm.getFragments();
		if( fragments != null ){		
			for( Fragment f : fragments ){
				if( f == null ) continue;
				if( TAG.equals( f.getTag() ) && !f.isHidden() ){
					found = f;
					break;
				}
			}
		}
		
		if( found != null ){
			if( found != dialog ){
				ft.hide(found);
				if( dialog.isAdded() )ft.show(dialog);
				else ft.add( dialog ,TAG);
			}
		}else{
			if( dialog.isAdded() ) ft.show(dialog);
			else ft.add( dialog ,TAG);
		}
		
		// Allowing state loss lets the commit run after the activity has saved its state; an
		// IllegalStateException is only printed, so the dialog may not appear.
		try{
			ft.commitAllowingStateLoss();
		}catch(IllegalStateException e){
			e.printStackTrace();
		}
	}
	
	TextView titleView;
	NumberPicker yearPicker;
	NumberPicker monthPicker;
	NumberPicker dayPicker;
	Button negativeButton;
	Button positiveButton;
	
	CharSequence title;
	
	DatePickerListener listener;
	public void setTitle( CharSequence title	){
		this.title = title;
		updateTitle();
	}
	
	public void setListener( DatePickerListener listener ){
		this.listener = listener;
	}
	
	/**
	 * titleView is null until onCreateView, so before that only the field is set and onStart
	 * applies it later. A null title becomes an empty string.
	 */
	void updateTitle(){
		if( title == null ) title = "";
		if( titleView != null ){
			titleView.setText(title);
		}
	}
	
	@Override
	public void onStart() {
		updateTitle();
		super.onStart();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The no-title feature has to be requested before the dialog's window gets its content.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate( R.layout.dialog_datepicker, container , false );
		
		titleView = (TextView) view.findViewById(R.id.dialogMessage);
		yearPicker = (NumberPicker) view.findViewById(R.id.dialogYear);
		monthPicker = (NumberPicker) view.findViewById(R.id.dialogMonth);
		dayPicker = (NumberPicker) view.findViewById(R.id.dialogDay);
		positiveButton = (Button) view.findViewById(R.id.dialogButtonConfirm);
	    negativeButton = (Button) view.findViewById(R.id.dialogButtonCancel);
	    
	    Calendar c = Calendar.getInstance();
	    int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DATE);
	    
	    // Years run from the current year to 30 years on.
	    yearPicker.setMinValue(year);
	    yearPicker.setMaxValue(year + 30);
	    yearPicker.setFormatter(new YearFormatter(this));
	    monthPicker.setMinValue(1);
	    monthPicker.setMaxValue(12);
	    monthPicker.setFormatter(new MonthFormatter(this));
	    // Calendar months count from 0 and the picker from 1: in March, Calendar.MONTH is 2 and
	    // the picker shows 3.
	    monthPicker.setValue( month+1 );
	    
	    dayPicker.setMinValue(1);
	    // Starts with the length of the current month, e.g. 30 in April; updateDayMaximum, called
	    // from the year and month formatters, adjusts it later.
	    dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
	    dayPicker.setFormatter(new DayFormatter(this));
	    dayPicker.setValue( day );
	    
		positiveButton.setOnClickListener(this);
		negativeButton.setOnClickListener(this);
		
		return view;
	}
	
	/** The day picker offers the days of the picked year and month. */
	void updateDayMaximum() {
		// Setting the day to 1 matters: the instance holds today's date, and on the 31st a 30-day
		// month would roll over into the next one and give the wrong maximum. Example: picker
		// month 4 sets Calendar month 3, April, so the maximum becomes 30.
		Calendar c = Calendar.getInstance();
		c.set( yearPicker.getValue(), monthPicker.getValue() - 1, 1 );
		dayPicker.setMaxValue( c.getActualMaximum(Calendar.DAY_OF_MONTH) );
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Example: picker month 3 becomes Calendar.MONTH 2 (March). Hour and minute keep the current
	 * time. The listener must dismiss the dialog on confirm.
	 */
	@Override
	public void onClick( View v ) {
		if( v== positiveButton ){
			if( listener != null ){
				
				Calendar c = Calendar.getInstance( Locale.getDefault() );
				c.set( Calendar.YEAR, yearPicker.getValue() );
				c.set( Calendar.MONTH, monthPicker.getValue() - 1 );
				c.set( Calendar.DATE, dayPicker.getValue() );
				
				listener.onDateSet( c , title , this );
			} else {
				dismissAllowingStateLoss();
			}
		}
		
		if(v==negativeButton){
			// On cancel the dialog dismisses itself before calling onCancel.
			dismissAllowingStateLoss();
			if( listener != null ) listener.onCancel( title, this );
		}
	}
	
}

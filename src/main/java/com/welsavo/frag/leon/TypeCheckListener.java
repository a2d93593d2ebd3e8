/*
 * Maps the two type radios to selectedTypeCode "1" and "2". Uncheck events are ignored, so the
 * code follows whichever radio was checked last.
 */
package com.welsavo.frag.leon;

import android.widget.CompoundButton;

class TypeCheckListener
	implements android.widget.CompoundButton.OnCheckedChangeListener
{
	
	final LeonApplyFragment a;
			
	TypeCheckListener(LeonApplyFragment leonapplyfragment){
		
		
		a = leonapplyfragment;
	
	}
	
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean flag){
		
		if(flag == true){
			
			if(compoundButton == a.firstTypeRadio){
				
				a.selectedTypeCode = "1";
			
			}
			else if(compoundButton == a.secondTypeRadio){
				
				a.selectedTypeCode = "2";
			
			}
				
		}
	
	}
	
}

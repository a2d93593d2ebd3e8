/*
 * Shows the price details of one house item, with confirm and cancel buttons that report to a
 * LeonListener. newInstance stores the listener and item before any view exists. onCreateView
 * injects the annotated TextViews, sets the title and then binds the data. If the average price
 * gives no positive number, the item's note is toasted and a BackPressRunnable is posted to run
 * after three seconds.
 */
package com.welsavo.frag.leon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.entities.leon.HousePrice.HousePirceItem;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.ToastUtils;
import com.utils.NumberUtil;

public class HousePriceFragment extends BaseFragment
{

	/**
	 * Set only by newInstance. A fragment made through the empty constructor keeps it null, and
	 * both click handlers then do nothing.
	 */
	private LeonListener listener;
	/**
	 * Also set only by newInstance. When it is null, bindData leaves every field as the layout
	 * defines it.
	 */
	private HousePirceItem priceItem;
	@ViewInject(R.id.areaText)
	TextView buildAreaText;
	@ViewInject(R.id.avgPriceText)
	TextView avgPriceText;
	@ViewInject(R.id.maxPriceText)
	TextView maxPriceText;
	@ViewInject(R.id.minPriceText)
	TextView minPriceText;
	@ViewInject(R.id.amountText)
	TextView amountText;
	
	public static final String TAG;
	
	static 
    {
        TAG = HousePriceFragment.class.getSimpleName();
    }
	 
	public HousePriceFragment()
	{
	}

	public static HousePriceFragment newInstance(LeonListener leonlistener, HousePirceItem housepriceitem)
	{
		HousePriceFragment housepricefragment = new HousePriceFragment();
		housepricefragment.listener = leonlistener;
		housepricefragment.priceItem = housepriceitem;
		return housepricefragment;
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, @Nullable Bundle bundle)
	{
		View view = layoutinflater.inflate(R.layout.housing_fragment_housing_detail, viewgroup, false);
		// Must run before bindData, which reads the injected text views.
		ViewUtils.inject(this, view);
		setupTitle(view, getString(R.string.housing_error_info), true, false);
		bindData();
		return view;
	}

	private void bindData()
	{
		
		
		// A null amountText means nothing was injected, so no field is touched.
		if(!(amountText == null)){
			
			String s;
			double d;
			
			if(!(priceItem == null)){
				
				s = NumberUtil.extractNumber(priceItem.AvagePrice, 2);
				d = 0.0D;
				// An unparsable value yields the 0.0 default, which counts the same as no price.
				d = NumberUtil.parseDoubleOrDefault(s, d);
				
				// Zero, a negative number or the 0.0 default all take the note branch. Only a
				// positive average fills the five fields.
				if(d > 0.0D){
					
					amountText.setText(priceItem.Amount);
					avgPriceText.setText(priceItem.AvagePrice);
					maxPriceText.setText(priceItem.MaxPrice);
					minPriceText.setText(priceItem.MinPrice);
					buildAreaText.setText(priceItem.BuildArea);
					
				}else{
					
					// No usable price: show the note and leave the screen after a delay
					ToastUtils.showToast(priceItem.Note);
					TextView textview = amountText;
					BackPressRunnable backpressrunnable = new BackPressRunnable(this);
					long l1 = 3000L;
					// Posted on amountText, so the runnable runs on the UI thread 3000 ms later.
					textview.postDelayed(backpressrunnable, l1);
				
				}
			
			}
		
		}
	}

	@OnClick({R.id.btnConfirm})
	public void onConfirmClick(View view)
	{
		
		// Confirm is forwarded as onShowInput. Without a listener the tap is ignored.
		if(!(listener == null)){
			
			listener.onShowInput();
			
		}
	
	}
	
	
	@OnClick({R.id.btnCancel})
	public void onCancelClick(View view)
	{
	
		// Cancel is forwarded as onBack.
		if(!(listener == null)){
			
			listener.onBack();
			
		}
	
	}

	
	

	
}

/*
 * Builds the financing apply form. It has owner and contact fields filled from newInstance, area,
 * price and address fields, a province-city popup, a store-type popup, a phone field and two type
 * radios. onCreateView injects the views, sets the default type code and calls bindListeners. That
 * method starts the province request, disables submit and wires the popups, the shared
 * FormTextWatcher and the keyboard-hiding touch listener. The click listeners in this package
 * write the user's choices straight into the fragment's package-private fields, and onSubmitClick
 * reads them to build one LeonSubmitCallback request.
 */
package com.welsavo.frag.leon;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.entities.CityInfo;
import com.welsavo.entities.ProvinceInfo;
import com.welsavo.entities.messageSource;
import com.welsavo.frag.BaseFragment;

import java.util.ArrayList;

public class LeonApplyFragment<MyspinnerAdapter1> extends BaseFragment
{
	
	@ViewInject(R.id.ownerEdit)
    EditText ownerEdit;
	@ViewInject(R.id.contactEdit)
    EditText contactEdit;
	@ViewInject(R.id.areaEdit)
    EditText areaEdit;
	@ViewInject(R.id.priceEdit)
    EditText priceEdit;
	@ViewInject(R.id.provinceButtonRow)
    TableRow provinceButtonRow;
	@ViewInject(R.id.provinceText)
    TextView provinceText;
	@ViewInject(R.id.addressEdit)
    EditText addressEdit;
	@ViewInject(R.id.storeTypeButtonRow)
    TableRow storeTypeButtonRow;
	@ViewInject(R.id.storeTypeText)
    TextView storeTypeText;
	@ViewInject(R.id.phoneEdit)
    EditText phoneEdit;
	@ViewInject(R.id.storeTypeHint)
    TextView storeTypeHint;
	@ViewInject(R.id.storeTypeLayout)
    LinearLayout storeTypeLayout;
	@ViewInject(R.id.rootLayout)
    LinearLayout rootLayout;
	@ViewInject(R.id.submitButton)
    Button submitButton;
	@ViewInject(R.id.phoneLabel)
    TextView phoneLabel;
	@ViewInject(R.id.btnCancel)
    Button cancelButton;
	@ViewInject(R.id.typeRadios)
	RadioGroup typeRadioGroup;
	@ViewInject(R.id.firstTypeRadio)
	RadioButton firstTypeRadio;
	@ViewInject(R.id.secondTypeRadio)
	RadioButton secondTypeRadio;
	
	public static final String TAG = LeonApplyFragment.class.getSimpleName();
	
    private LinearLayout provincePopupLayout;
    private LinearLayout typePopupLayout;
    private ListView provinceList;
    private ListView cityList;
    private ListView storeTypeList;
    /**
     * Created in onCreateView. CityItemClickListener2 looks up the tapped city in cityAdapter, and
     * the popups show these adapters.
     */
    ProvinceAdapter2 provinceAdapter;
    CityAdapter2 cityAdapter;
    MessageSourceAdapter storeTypeAdapter;
    /**
     * Holds whichever popup is open, province or store type. Each show method replaces it, and the
     * item listeners dismiss it and set it to null.
     */
    PopupWindow popupWindow;
    /**
     * Tracks the highlighted province row. ProvinceItemClickListener uses it to restore the old
     * row's colors when a different row is tapped.
     */
    View selectedItemView;
    TextView selectedItemText;
    /**
     * Filled by the popup listeners and joined, with no separator, into the submitted address.
     */
    String selectedProvince;
    String selectedCity;
    /**
     * FormTextWatcher compares selectedStoreType against a fixed string. selectedStoreTypeId is
     * what gets submitted.
     */
    String selectedStoreType;
    String selectedStoreTypeId;
    /**
     * ProvinceItemClickListener reads this list by the tapped row position, so it must keep the
     * same order as the province adapter.
     */
    ArrayList<ProvinceInfo> provinces;
    private ArrayList<CityInfo> cities;
    /**
     * StoreTypeItemClickListener reads this list by tapped position, with the same ordering rule
     * as provinces.
     */
    ArrayList<messageSource> storeTypes;
    /**
     * From newInstance. initialName prefills ownerEdit and is also what submit sends as the last
     * argument, not ownerEdit's current text.
     */
    private String initialName;
    private String initialCode;
    private String remark;
    int pageIndex;
    /**
     * Fetched in bindListeners before any listener that uses it is registered.
     */
    InputMethodManager inputMethodManager;
    /**
     * "1" or "2". TypeCheckListener writes it whenever a radio becomes checked.
     */
    String selectedTypeCode;
    
    /**
     * One listener shared by both radios. It is created in the constructor, so it exists before
     * onCreateView attaches it.
     */
    private CompoundButton.OnCheckedChangeListener typeCheckListener;
    
    
    LeonActionCallback callback;
    
	public LeonApplyFragment(){
		
		pageIndex = 1;
		typeCheckListener = new TypeCheckListener(this);
		
	}

	public static LeonApplyFragment newInstance(LeonActionCallback leonactioncallback, 
											String s, String s1)
	{
		LeonApplyFragment leonapplyfragment = new LeonApplyFragment();
		leonapplyfragment.callback = leonactioncallback;
		leonapplyfragment.initialName = s;
		// s prefills ownerEdit and s1 prefills contactEdit when the view is created.
		leonapplyfragment.initialCode = s1;
		return leonapplyfragment;
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, @Nullable Bundle bundle)
	{
		View view = layoutinflater.inflate(R.layout.fragment_leon_apply, viewgroup, false);
		if(!(view == null)){
			
			ViewUtils.inject(this, view);
			
		}
		setupTitle(view, "融资申请", true, false);
		ownerEdit.setText(initialName);
		contactEdit.setText(initialCode);
		// Stays the default until TypeCheckListener sees either radio become checked.
		selectedTypeCode = "1";
		firstTypeRadio.setOnCheckedChangeListener(typeCheckListener);
		secondTypeRadio.setOnCheckedChangeListener(typeCheckListener);
		bindListeners();
		provinceAdapter = new ProvinceAdapter2(this, getActivity(), R.layout.listtext_list_item);
		cityAdapter = new CityAdapter2(this, getActivity(), R.layout.frag_aas_setthebank_item2);
		storeTypeAdapter = new MessageSourceAdapter(this, getActivity(), R.layout.listtext_list_item);
		return view;
	
	}
	
	public void bindListeners()
	{
		ProvinceRequestCallback provincerequestcallback = new ProvinceRequestCallback(this, getFragmentManager(), getActivity());
		provincerequestcallback.execute();
		// Submit starts disabled, and only FormTextWatcher can enable it.
		submitButton.setEnabled(false);
		inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		ProvincePopupClickListener provincePopupListener = new ProvincePopupClickListener(this);
		provinceButtonRow.setOnClickListener(provincePopupListener);
		TypePopupClickListener typePopupListener = new TypePopupClickListener(this);
		storeTypeButtonRow.setOnClickListener(typePopupListener);
		FormTextWatcher formtextwatcher = new FormTextWatcher(this);
		// The same watcher goes on all seven views, so editing any one of them rechecks the whole
		// form.
		contactEdit.addTextChangedListener(formtextwatcher);
		areaEdit.addTextChangedListener(formtextwatcher);
		priceEdit.addTextChangedListener(formtextwatcher);
		addressEdit.addTextChangedListener(formtextwatcher);
		provinceText.addTextChangedListener(formtextwatcher);
		storeTypeText.addTextChangedListener(formtextwatcher);
		phoneEdit.addTextChangedListener(formtextwatcher);
		TouchHideKeyboardListener touchhidekeyboardlistener = new TouchHideKeyboardListener(this);
		// Any touch on the root layout hides the keyboard of the five edit fields.
		rootLayout.setOnTouchListener(touchhidekeyboardlistener);
	
	}
	
	/**
	 * Inflates a fresh two-column popup on every call. Provinces go on the left and cities on the
	 * right, with the popup matching the province row's width.
	 */
	protected void showProvincePopup(View view)
	{
		provincePopupLayout = (LinearLayout)LayoutInflater
		.from(getActivity())
		.inflate(R.layout.repc_popups, null);
		provinceList = (ListView)provincePopupLayout.findViewById(R.id.provinceList);
		cityList = (ListView)provincePopupLayout.findViewById(R.id.cityList);
		provinceList.setAdapter(provinceAdapter);
		cityList.setAdapter(cityAdapter);
		popupWindow = new PopupWindow(view);
		popupWindow.setWidth(provinceButtonRow.getWidth());
		// -2 is WRAP_CONTENT, so the height follows the list content.
		popupWindow.setHeight(-2);
		BitmapDrawable bitmapdrawable = new BitmapDrawable();
		// A background drawable together with outside-touchable lets taps outside the popup
		// dismiss it.
		popupWindow.setBackgroundDrawable(bitmapdrawable);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setContentView(provincePopupLayout);
		popupWindow.showAsDropDown(provinceText, 0, 0);
		// Listeners are attached to the new lists on every call, because the lists are inflated
		// anew each time.
		provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));
		cityList.setOnItemClickListener(new CityItemClickListener2(this));
	
	}
	
	
	/**
	 * Reuses the province popup layout. The store types go in the provinceList slot, and the city
	 * list is hidden.
	 */
	protected void showStoreTypePopup(View view)
	{
		typePopupLayout = (LinearLayout)LayoutInflater
		.from(getActivity())
		.inflate(R.layout.repc_popups, null);
		storeTypeList = (ListView)typePopupLayout.findViewById(R.id.provinceList);
		ListView listview = (ListView)typePopupLayout.findViewById(R.id.cityList);
		// 8 is View.GONE, so the hidden city column takes no space.
		listview.setVisibility(8);
		storeTypeList.setAdapter(storeTypeAdapter);
		popupWindow = new PopupWindow(view);
		int i = storeTypeButtonRow.getWidth();
		popupWindow.setWidth(i);
		popupWindow.setHeight(-2);
		BitmapDrawable bitmapdrawable = new BitmapDrawable();
		popupWindow.setBackgroundDrawable(bitmapdrawable);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setContentView(typePopupLayout);
		popupWindow.showAsDropDown(storeTypeText, 0, 0);
		storeTypeList.setOnItemClickListener(new StoreTypeItemClickListener(this));
	
	}
	
	
	
	@OnClick({R.id.submitButton})
	public void onSubmitClick(View view)
	{
		// For example, province "A", city "B" and address "Road 1" give "ABRoad 1".
		String myaddress = (new StringBuilder(String.valueOf(selectedProvince))).append(selectedCity).append(addressEdit.getText().toString()).toString();
		String s2 = contactEdit.getText().toString();
		String s3 = selectedStoreTypeId;
		String s4 = phoneEdit.getText().toString();
		String s5 = areaEdit.getText().toString();
		String s6 = priceEdit.getText().toString();
		String s7 = selectedTypeCode;
		String s8 = initialName;
		// Argument order: contact, store type id, phone, area, price, type code, joined address,
		// initialName.
		LeonSubmitCallback leonsubmitrequestcallback = new LeonSubmitCallback(this, getFragmentManager(), getActivity(), s2, s3, s4, 
																			s5, s6, s7,myaddress, s8);
		leonsubmitrequestcallback.execute();
	
	}
	
	@OnClick({R.id.btnCancel})
	public void onCancelClick(View view)
	{
		// Without a callback the cancel button does nothing.
		if(!(callback == null)){
			callback.onCancel();
		}
	
	}
	
}

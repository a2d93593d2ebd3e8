/*
 * Province and city picker with a free-text name field. onCreateView wires every clickable view to
 * one PickerClickListener and starts a ProvinceLoadTask. Its success fills the province adapter
 * and, on the first load, selects the first province and chains a CityLoadTask. Choices are made
 * in a drop-down PopupWindow whose list uses either the province adapter or the city adapter. The
 * item listeners write the chosen index and object back into this fragment's package-private
 * fields, so those fields form the contract between the helper classes.
 */
package com.welsavo.frag.leon;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.leon.LPACityInfoObj;
import com.welsavo.entities.leon.LPAProvinceInfoObj;
import com.welsavo.frag.BaseFragment;

import java.util.ArrayList;

public class AreaPickerFragment extends BaseFragment {

    public static final String TAG58=AreaPickerFragment.class.getSimpleName();

    EditText nameInput;

    /**
     * Receives back, close and confirm events. It is set only through newInstance, so a fragment
     * built any other way has no callback.
     */
    PickerCallback callback;

    /**
     * Static, so the last choice is shared by every instance of this fragment and outlives it.
     */
    public static LPACityInfoObj.LPACityGridData selectedCity;
    public static LPAProvinceInfoObj.LPAProvinceGridData selectedProvince;

    /**
     * Replaced as a whole by the load tasks on each successful response. The adapters keep their
     * own copies, filled through setItems.
     */
    ArrayList<LPAProvinceInfoObj.LPAProvinceGridData> provinces;
    ArrayList<LPACityInfoObj.LPACityGridData> cities;

    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;

    PopupWindow popup;
    private LinearLayout popupContainer;
    private ListView popupList;

    Button submitButton;
    TextView provinceView;
    TextView cityView;
    /**
     * -1 means nothing has been chosen yet; PickerClickListener tests for this value before
     * submitting or opening the city popup.
     */
    int provinceIndex=-1;
    int cityIndex=-1;

    /**
     * Stays 0 until the first city list arrives. While it is 0, load results auto-select their
     * first item; after that they only refresh the lists.
     */
    int loadStage=0;
    public int initialCount=0;

    public static AreaPickerFragment newInstance(PickerCallback callback){
        AreaPickerFragment frag=new AreaPickerFragment();
        frag.callback=callback;

        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.leon_area_picker,container,false);

        setupTitle(view, getString(R.string.leon_area_title),true,false,getString(R.string.leon_button_title));

        submitButton=(Button)view.findViewById(R.id.bottomButton);
        provinceView=(TextView)view.findViewById(R.id.provinceView);
        cityView=(TextView)view.findViewById(R.id.cityView);
        nameInput=(EditText)view.findViewById(R.id.nameInput);

        submitButton.setOnClickListener(clickListener5);
        backButton.setOnClickListener(clickListener5);
        rightButton.setOnClickListener(clickListener5);
        provinceView.setOnClickListener(clickListener5);
        cityView.setOnClickListener(clickListener5);

        provinceAdapter=new ProvinceAdapter(this,this.getActivity());
        cityAdapter=new CityAdapter(this,getActivity());

        // Started after the adapters are built, because its success handler calls
        // provinceAdapter.setItems.
        new ProvinceLoadTask(this,getFragmentManager(),getActivity()).execute();

        return view;
    }

    View.OnClickListener clickListener5 =new PickerClickListener(this);

    @SuppressLint("InflateParams")
    protected void showPopup(View view,int type){
        // Inflated with a null parent, so the root's layout params are not applied; the popup sets
        // its own width and height below.
        popupContainer = (LinearLayout) LayoutInflater.from(
                this.getActivity()).inflate(R.layout.popup_layout, null);
        popupList = (ListView) popupContainer
                .findViewById(R.id.listView1);

        ListView  secondLevelGridView = (ListView) popupContainer
                .findViewById(R.id.listView2);
        // The layout's second list is hidden, so only one level is shown at a time.
        secondLevelGridView.setVisibility(View.GONE);

        // A new PopupWindow is built on each call. The item listeners dismiss it and set popup
        // back to null.
        popup = new PopupWindow(view);

        // Width matches provinceView in both modes. Height is half of App.screenWidth, for example
        // 540 px on a 1080 px wide screen.
        popup.setWidth(provinceView.getWidth());
        popup.setHeight(App.screenWidth / 2);
        // A non-null background is what lets outside touches dismiss the popup on older Android
        // versions.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setContentView(popupContainer);

        // type 0 shows provinces below provinceView; any other value shows cities below cityView.
        if(type==0){
            popupList.setAdapter(provinceAdapter);
            popup.showAsDropDown(this.provinceView, 0, 0);
            popupList.setOnItemClickListener(new PopupProvinceClickListener(this));
        } else{
            popupList.setAdapter(cityAdapter);
            popup.showAsDropDown(this.cityView, 0, 0);
            popupList.setOnItemClickListener(new CityItemClickListener(this));
        }

    }

}

/*
 * One-button screen. It inflates single_button_layout, sets the leon_button_title title, shows
 * confirmButton, and routes its click through SingleButtonClickListener to the SingleCallback from
 * newInstance.
 */
package com.welsavo.frag.leon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welsavo.R;

public class SingleButtonFragment extends Fragment {

    public static final String TAG=SingleButtonFragment.class.getSimpleName();

    private TextView titleView;
    private Button actionButton;

    SingleCallback callback;

    public static SingleButtonFragment newInstance(SingleCallback callback){
        SingleButtonFragment frag=new SingleButtonFragment();
        frag.callback=callback;

        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.single_button_layout,container,false);
        titleView=(TextView)view.findViewById(R.id.titleView);
        actionButton=(Button)view.findViewById(R.id.confirmButton);
        // Made visible explicitly, and it is the only view given the listener.
        actionButton.setVisibility(View.VISIBLE);
        titleView.setText(R.string.leon_button_title);
        actionButton.setOnClickListener(clickListener);
        return view;
    }

    /**
     * Built at construction; it reads callback only when a click arrives, so newInstance must have
     * set it by then.
     */
    View.OnClickListener clickListener=new SingleButtonClickListener(this);
}

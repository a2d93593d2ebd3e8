/*
 * Three-button menu. It inflates layout_menu, sets the title, and hands clicks on all three
 * buttons to one MenuClickListener, which calls the MenuCallback given to newInstance.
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

public class MenuFragment extends Fragment {

    public static final String TAG=MenuFragment.class.getSimpleName();

    private TextView titleView;
    Button topButton;
    Button middleButton;
    Button bottomButton;

    MenuCallback callback;

    public static MenuFragment newInstance(MenuCallback callback){
        MenuFragment frag=new MenuFragment();
        // The callback must be non-null, because MenuClickListener calls it without a check.
        frag.callback=callback;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.layout_menu,container,false);

        titleView=(TextView)view.findViewById(R.id.titleView);
        // The top button uses the layout's confirmButton id.
        topButton=(Button)view.findViewById(R.id.confirmButton);
        titleView.setText(R.string.leon_main_title);
        middleButton=(Button)view.findViewById(R.id.middleButton);
        bottomButton=(Button)view.findViewById(R.id.bottomButton);

        // All three buttons share one listener, which tells them apart using the button fields set
        // just above.
        middleButton.setOnClickListener(clickListener);
        bottomButton.setOnClickListener(clickListener);
        topButton.setOnClickListener(clickListener);

        return view;
    }

    /**
     * Created at construction, before any button field is set; it reads those fields only when a
     * click arrives.
     */
    View.OnClickListener clickListener=new MenuClickListener(this);

}

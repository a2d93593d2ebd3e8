/*
 * List screen of CusManager rows. It inflates layout_list, shows the search and sort buttons,
 * fills a CusAdapter from SampleData.createCusManagers, and sends button clicks through
 * ListClickListener to the ListCallback from newInstance.
 */
package com.welsavo.frag.leon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.sample.SampleData;
import com.welsavo.R;

public class ListFragment2 extends Fragment {

    public static final String TAG=ListFragment2.class.getSimpleName();

    private TextView titleView;
    Button searchButton;
    Button sortButton;
    private ListView listView;
    Button addButton;

    ListCallback callback;

    public static ListFragment2 newInstance(ListCallback callback){
        ListFragment2 frag=new ListFragment2();
        frag.callback=callback;

        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.layout_list,container,false);

        titleView=(TextView)view.findViewById(R.id.titleView);
        // The search and sort buttons reuse the layout's confirmButton and filterButton ids.
        // ListClickListener tells them apart by reference, so these fields must be set before any
        // click.
        searchButton=(Button)view.findViewById(R.id.confirmButton);
        sortButton=(Button)view.findViewById(R.id.filterButton);

        titleView.setText(R.string.leon_list_title);
        searchButton.setVisibility(View.VISIBLE);
        sortButton.setVisibility(View.VISIBLE);

        listView=(ListView)view.findViewById(R.id.listView);
        listView.setAdapter(adapter);

        addButton=(Button)view.findViewById(R.id.middleButton);

        // The items are set again on each view creation, replacing the previous list.
        adapter.setItems(SampleData.createCusManagers());

        searchButton.setOnClickListener(clickListener);
        sortButton.setOnClickListener(clickListener);
        addButton.setOnClickListener(clickListener);

        return view;
    }

    /**
     * Field initializers run before onCreateView, so adapter and clickListener already exist when
     * it uses them, even though they are declared last.
     */
    CusAdapter adapter=new CusAdapter(this);
    View.OnClickListener clickListener=new ListClickListener(this);
}

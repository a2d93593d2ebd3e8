/*
 * Fragment for a list of loan applications. It inflates loan_list, injects the title and
 * XListView, and reads the session id and vacode from the current user when one is logged in.
 * newInstance sets the listener, project id and tab type directly on the fields and does not place
 * them in the fragment arguments, so they are set only on instances built through newInstance.
 */
package com.welsavo.frag.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adapter.BaseListAdapter;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.myshop.CustFinaDetailObj1;
import com.lorroria.XListView;

public class LoanListFragment extends Fragment
{
    public final static String TAG = LoanListFragment.class.getSimpleName();
    
    @ViewInject(R.id.title)
    TextView titleView;
    
    @ViewInject(R.id.listView)
    XListView listView;
    
    FinanceActionListener listener;

    private int tabType; 
    
    int projId;
    private String sessionId;
    private String vacode;
    private int pageSize = 10;
    private int pageIndex = 0;
    
    public static LoanListFragment newInstance(FinanceActionListener listener, int projId, int tabType){
        LoanListFragment f = new LoanListFragment();
        f.listener = listener;
        f.projId = projId;
        f.tabType = tabType;
        return f;
    }
    
    /**
     * Created while the fragment is constructed, so the adapter exists before onCreateView and
     * keeps a reference back to this fragment.
     */
    protected BaseListAdapter<CustFinaDetailObj1.CFDGridData1> adapter = new LoanListAdapter(this);
    
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.loan_list, container, false);
        ViewUtils.inject(this, view);

        // With no current user, sessionId and vacode stay null.
        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            vacode = App.currentUser.vacode();
        }

        return view;
    }
    
}

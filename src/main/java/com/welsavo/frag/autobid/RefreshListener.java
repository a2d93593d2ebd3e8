package com.welsavo.frag.autobid;

class RefreshListener implements com.lorroria.RefreshListener
{
    final AutoBidFragment2 owner;

    RefreshListener(AutoBidFragment2 owner)
    {
        this.owner = owner;
    }
    
    /**
     * onRefresh and onLoadMore both reset pageState to 0 and call requestList(false), so they
     * behave the same.
     */
    @Override
    public void onRefresh()
    {
        owner.pageState = 0;
        owner.requestList(false);
    }

    @Override
    public void onLoadMore()
    {
        owner.pageState = 0;
        owner.requestList(false);
    }

}

package com.welsavo.frag.autobid;

class RefreshListener implements com.lorroria.p
{
    final AutoBidFragment2 owner;

    RefreshListener(AutoBidFragment2 owner)
    {
        this.owner = owner;
    }
    
    /**
     * a and b both reset pageState to 0 and call requestList(false), so they behave the same.
     */
    @Override
    public void a()
    {
        owner.pageState = 0;
        owner.requestList(false);
    }

    @Override
    public void b()
    {
        owner.pageState = 0;
        owner.requestList(false);
    }

}

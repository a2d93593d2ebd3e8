/*
 * Actions the auto-bid list asks its host to perform.
 */
package com.welsavo.frag.autobid;

public interface AutoBidCallback
{
    void showNotice();
    
    void showInputDialog(String taskNo);
    
    void submitStatus(String status, String actionType);
    
}

/*
 * Callbacks that ApplyDetailFragment fires on back navigation and after a successful submit.
 */
package com.welsavo.frag.apply;

public interface ApplyDetailListener {
    void onBack();

    void onSubmitted();
}

package com.welsavo.util;

import com.welsavo.entities.usercenter.BankObj;

import java.util.List;

public class BankUtils {

    /**
     * The bank at the given index, or null when the list is missing or the index is outside it.
     */
    public static BankObj getBankAt(List<BankObj> banks, int index) {
        if (banks == null || index < 0 || index >= banks.size()) {
            return null;
        }
        return banks.get(index);
    }
}

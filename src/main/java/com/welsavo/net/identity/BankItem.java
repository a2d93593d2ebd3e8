/*
 * Plain holder that pairs a bank's code with its name in public fields.
 */
package com.welsavo.net.identity;

public class BankItem {
    public String code;
    public String name;
}

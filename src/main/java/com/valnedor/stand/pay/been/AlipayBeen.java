/*
 * Carries a single data string, exposed only through its getter.
 */
package com.valnedor.stand.pay.been;

public class AlipayBeen {
    private String data;

    public String getData() {
        return data;
    }
}

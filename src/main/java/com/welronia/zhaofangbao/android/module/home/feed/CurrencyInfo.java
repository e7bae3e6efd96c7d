/*
 * Serializable holder for a single houseCurrency string, stored and read back unchanged with no
 * checks.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class CurrencyInfo implements Serializable {

    private String houseCurrency;

    public String getHouseCurrency() {
        return houseCurrency;
    }

    public void setHouseCurrency(String houseCurrency) {
        this.houseCurrency = houseCurrency;
    }
}

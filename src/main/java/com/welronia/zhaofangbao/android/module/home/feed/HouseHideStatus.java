/*
 * Holds one int hide flag as a serializable value; a fresh instance reports 0.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

public class HouseHideStatus implements Serializable {
    private int isHide;

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }
}

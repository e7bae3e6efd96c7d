/*
 * Wraps a list of BlackMember in the private field val, which stays null until setVal is called.
 */
package com.welronia.zhaofangbao.android.groupmodel;

import java.io.Serializable;
import java.util.List;

public class BlackMemberList implements Serializable {
    private List<BlackMember> val;

    public List<BlackMember> getVal() {
        return val;
    }

    public void setVal(List<BlackMember> val) {
        this.val = val;
    }
}

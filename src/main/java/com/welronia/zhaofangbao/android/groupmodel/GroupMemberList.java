/*
 * Wraps a list of GroupMember in val, which is package-private, unlike the private val in
 * BlackMemberList.
 */
package com.welronia.zhaofangbao.android.groupmodel;

import java.io.Serializable;
import java.util.List;

public class GroupMemberList implements Serializable {
    List<GroupMember> val;

    public List<GroupMember> getVal() {
        return val;
    }

    public void setVal(List<GroupMember> val) {
        this.val = val;
    }
}

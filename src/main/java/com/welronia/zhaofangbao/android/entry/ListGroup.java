/*
 * Serializable holder for one list of GroupEntry items; the getter and setter pass the same list
 * reference in and out.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;
import java.util.List;

public class ListGroup implements Serializable {

    public List<GroupEntry> getListGroup() {
        return listGroup;
    }

    public void setListGroup(List<GroupEntry> listGroup) {
        this.listGroup = listGroup;
    }

    private List<GroupEntry> listGroup;
}

/*
 * Wraps one new-house page; toString is written by hand and prints that field through its getter.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

import lombok.Data;

@Data
public class NewHouseListEntry implements Serializable {

    private HousePageBean newHouseList;

    @Override
    public String toString() {
        return "NewHouseList(newHouseList=" + getNewHouseList() + ")";
    }
}

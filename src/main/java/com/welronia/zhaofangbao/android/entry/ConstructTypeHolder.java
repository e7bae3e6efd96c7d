/*
 * Holds one public list of KeyValue entries; it stays null until assigned.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class ConstructTypeHolder {
    public List<KeyValue> constructTypeList;
}

/*
 * Wraps a public list of RentHouseItem entries in one val field.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class RentHouseListResult {
    public List<RentHouseItem> val;
}

/*
 * Wraps a public list of SecondHouseBean entries in one val field.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class SecondHandListResult {
    public List<SecondHouseBean> val;
}

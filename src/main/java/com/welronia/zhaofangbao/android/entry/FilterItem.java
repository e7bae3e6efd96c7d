/*
 * Serializable key/value pair with two public string fields and no methods of its own.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class FilterItem implements Serializable {
    public String key;
    public String value;
}

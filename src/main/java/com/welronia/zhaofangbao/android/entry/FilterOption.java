/*
 * Serializable key/value option with a boolean flag, built through its two-argument constructor.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

import lombok.Data;

@Data
public class FilterOption implements Serializable {
    public String key;
    public String value;
    public boolean flag;

    public FilterOption(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

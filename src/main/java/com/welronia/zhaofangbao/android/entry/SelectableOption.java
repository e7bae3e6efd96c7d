/*
 * Public-field option holding a key, the text shown for it and whether it is checked, all set by
 * the single constructor.
 */
package com.welronia.zhaofangbao.android.entry;

public class SelectableOption {
    public SelectableOption(boolean checked, String key, String showvalue) {
        this.checked = checked;
        this.key = key;
        this.showvalue = showvalue;
    }

    public boolean checked;
    public String key;
    public String showvalue;
}

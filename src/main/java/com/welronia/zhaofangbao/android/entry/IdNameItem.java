/*
 * Pairs an id with a display name, plus a flag that starts false after construction.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class IdNameItem implements Serializable {

    public String id;
    public String name;
    public boolean flag;

    public IdNameItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

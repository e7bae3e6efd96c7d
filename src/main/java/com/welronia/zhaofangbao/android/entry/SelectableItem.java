/*
 * Lombok data class that pairs a name string with a boolean flag.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class SelectableItem {
    private String name;
    private boolean flag;
}

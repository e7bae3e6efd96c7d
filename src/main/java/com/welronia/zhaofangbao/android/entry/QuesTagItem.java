/*
 * Lombok data class that holds a single name string with generated accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class QuesTagItem {
    private String name;
}

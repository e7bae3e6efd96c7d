/*
 * Lombok data class that carries a single id string with generated accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class InformationActivityParam {
    private String id;
}

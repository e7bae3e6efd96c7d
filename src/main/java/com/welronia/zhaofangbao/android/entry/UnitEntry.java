/*
 * Lombok data class that pairs a unit string with a list of name strings.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

import lombok.Data;

@Data
public class UnitEntry {
    private String unit;
    private List<String> name;
}

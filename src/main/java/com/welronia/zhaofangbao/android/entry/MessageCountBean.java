/*
 * Lombok data class with two count fields held as strings, not numbers.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class MessageCountBean {
    private String countInquery;
    private String countSystem;
}

/*
 * Lombok data class that holds a title string and a content string.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class ShareDetail {
    private String title;
    private String content;
}

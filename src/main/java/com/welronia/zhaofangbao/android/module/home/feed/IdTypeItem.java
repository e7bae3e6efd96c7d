/*
 * An id and name pair of strings; @Data gives it accessors and value-based equals.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import lombok.Data;

@Data
public class IdTypeItem {
    private String id;
    private String name;
}

/*
 * Plain holder of four strings; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.welronia.zhaofangbao.android.module.message.bean;

import lombok.Data;

@Data
public class ChatParam {
    private String id;
    private String title;
    private String buildingName;
    private String chatAccount;
}

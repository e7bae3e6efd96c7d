/*
 * Holds a list of group id strings; Lombok @Data generates accessors and equality.
 */
package com.welronia.zhaofangbao.android.module.message.bean;

import java.util.List;

import lombok.Data;

@Data
public class GroupNotice {
    private List<String> groupIds;
}

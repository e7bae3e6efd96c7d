/*
 * Lombok's @Data supplies the getter, setter, equals, hashCode and toString for the single path
 * string.
 */
package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import lombok.Data;

@Data
public class PathInfo {
    private String path;
}

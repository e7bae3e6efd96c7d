/*
 * Lombok @Data model with one public pic string field.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class BannerBean {
    public String pic;
}

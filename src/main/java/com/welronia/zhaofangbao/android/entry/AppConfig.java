/*
 * Lombok @Data model holding a single appUrl string and its accessors.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class AppConfig {
    private String appUrl;
}

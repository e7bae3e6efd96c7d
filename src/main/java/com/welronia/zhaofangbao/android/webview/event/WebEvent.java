/*
 * Holds a web event's type and data strings; Lombok @Data generates the accessors.
 */
package com.welronia.zhaofangbao.android.webview.event;

import lombok.Data;

@Data
public class WebEvent {
    private String type;
    private String data;
}

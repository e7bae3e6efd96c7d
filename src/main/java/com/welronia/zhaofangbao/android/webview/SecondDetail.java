/*
 * Serializable holder for a single id; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.welronia.zhaofangbao.android.webview;

import java.io.Serializable;

import lombok.Data;

@Data
public class SecondDetail implements Serializable {

	private String id;

}

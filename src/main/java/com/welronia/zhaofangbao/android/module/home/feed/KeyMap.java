/*
 * Six-string serializable record whose accessors, equals, hashCode and toString come from Lombok's
 * @Data.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

import lombok.Data;

@Data
public class KeyMap implements Serializable{
    private String id;
    private String des;
    private String mapKey;
    private String value;
    private String modelTypeDes;
    private String modelType;
}

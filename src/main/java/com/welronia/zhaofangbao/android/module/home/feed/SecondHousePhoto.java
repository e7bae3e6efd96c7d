/*
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString for these photo
 * fields. Because every field uses a wrapper type, an absent value stays null rather than
 * defaulting to zero or false.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

import lombok.Data;

@Data
public class SecondHousePhoto implements Serializable {
  private Boolean coverPhoto;
  private Long createTime;
  private Boolean deleted;
  private Integer id;
  private String imageType;
  private String imageUrl;
  private String videoUrl;
  private Integer secondHandHouseId;
  private Integer sortType;
  private String sortTypeName;
}

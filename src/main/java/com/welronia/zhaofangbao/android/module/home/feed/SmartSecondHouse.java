/*
 * Holds search criteria in boxed Integer fields, so unset values stay null rather than 0, plus one
 * String and four List<String> filters. pageSize starts at 10, and current and every other field
 * start null.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The generated equals compares the list fields too, so two instances match only when their lists
 * hold equal elements in the same order.
 */
@Data
public class SmartSecondHouse implements Serializable {
    /**
     * 类型
     */
    private Integer type;
    /**
     * 首付开始额度
     */
    private Integer firstCostStart;
    /**
     * 首付结束额度
     */
    private Integer firstCostEnd;
    /**
     * 位置分区
     */
    private String partId;
    /**
     * 楼层类型
     */
    private List<String> buildingType;
    /**
     * 户型类型
     */
    private List<String> houseType;
    /**
     * 房间面积
     */
    private List<String> roomArea;
    /**
     * 特色
     */
    private List<String> features;
    //页大小
    private Integer pageSize = 10;
    /**
     * 页码
     */
    private Integer current;


}

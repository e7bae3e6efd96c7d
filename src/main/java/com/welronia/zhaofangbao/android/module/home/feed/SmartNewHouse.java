/*
 * Holds search criteria as Strings, with accessors, equals, hashCode and toString generated by
 * Lombok @Data; no values are checked or combined here.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmartNewHouse implements Serializable {
    /**
     * Every field starts null except pageSize, which starts as the text "10"; currentPage has no
     * default.
     */
    private String type;
    //区域
    private String areaId;
    //位置id
    private String cantonId;
    //特色
    private String featureId;
    //户型
    private String layoutId;
    //物业类型
    private String managerTypeId;
    //开盘时间
    private String openDateId;
    //销售状态
    private String salesStatus;
    //搜索关键字
    private String searchValue;
    //排序
    private String sort;
    //总价
    private String totalPriceId;
    //单价
    private String unitPriceId;
    //页码
    private String currentPage;
    //页大小
    private String pageSize = "10";


}

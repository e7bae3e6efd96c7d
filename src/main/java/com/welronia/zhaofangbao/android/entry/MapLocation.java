package com.welronia.zhaofangbao.android.entry;

/**
 * 地理坐标信息
 */
public class MapLocation {
    public String name; // 名字
    public String address; // 地址
    public String imgSrc; // 图片
    /**
     * Unset coordinates read 0.0, 0.0, which is itself a valid point.
     */
    public double lat; // 纬度
    public double lng; // 经度
}

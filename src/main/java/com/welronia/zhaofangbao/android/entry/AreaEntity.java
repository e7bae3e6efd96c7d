package com.welronia.zhaofangbao.android.entry;

/**
 * 小区搜索结果，字段同 BuildingInfo
 */
public class AreaEntity extends BuildingInfo {
}

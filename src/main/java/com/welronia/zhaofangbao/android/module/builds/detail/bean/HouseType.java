package com.welronia.zhaofangbao.android.module.builds.detail.bean;

import com.welronia.zhaofangbao.android.entry.BuildingInfo2;

/**
 * 户型，字段同 BuildingInfo2
 */
public class HouseType extends BuildingInfo2 {
}

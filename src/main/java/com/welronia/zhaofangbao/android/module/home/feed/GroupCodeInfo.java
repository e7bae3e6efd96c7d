package com.welronia.zhaofangbao.android.module.home.feed;

/**
 * 楼盘群二维码，字段同 GroupInfo
 */
public class GroupCodeInfo extends GroupInfo {
}

package com.welronia.zhaofangbao.android.module.home.feed;

/**
 * 首页资讯流条目的父类
 */
public class HomeFeedItem {
}

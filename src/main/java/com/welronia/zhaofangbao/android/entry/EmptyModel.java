package com.welronia.zhaofangbao.android.entry;

/**
 * 空对象
 */
public class
EmptyModel {
}

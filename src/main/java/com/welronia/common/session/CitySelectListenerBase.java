package com.welronia.common.session;

/**
 * CitySelectListener 的匿名实现基类。
 */
public abstract class CitySelectListenerBase implements CitySelectListener {
}

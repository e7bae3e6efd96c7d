/*
 * Single callback that receives the newly selected city's code and name.
 */
package com.welronia.common.session;

/**
 * 城市切换监听，在城市编码和名称都更新后回调。
 */
public interface CitySelectListener {
    void onCitySelected(String cityCode, String cityName);
}

package com.welronia.zhaofangbao.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welronia.zhaofangbao.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 43000;
  public static final String VERSION_NAME = "4.3.0";
  public static final String XCX_BASE_URL = "https://xcx.homes.example";
  public static final String IMG_BASE_URL = "https://imgs.fcstatic.homes.example";
  public static final String MULTICITY_API_URL = "https://multicityapi.homes.example";
  public static final String FBSC_BASE_URL = "https://fbsc.homes.example";
  public static final String XCXH5_BASE_URL = "https://xcxh5.homes.example";
  public static final String MULTICITY_BASE_URL = "https://multicity.homes.example";
  public static final boolean IS_TEST_ENV = false;
}

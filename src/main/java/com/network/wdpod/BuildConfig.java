package com.network.wdpod;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.network.wdpod";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "huawei";

  public static final int VERSION_CODE = 40000111;

  public static final String VERSION_NAME = "4.0.1";

  public static final String API_HOST = "https://apiv2.app-service.example";

  public static final String API_PAY_HOST = "https://pay.shop-service.example";

  public static final String API_SHOP_HOST = "https://www.shop-service.example";

  public static final String APP_CHANNEL_VALUE = "huawei";

  public static final String app_channel = "2";

  public static final boolean LOG_DEBUG = false;

  public static final boolean LOG_SHOW_IMAGE = true;
}

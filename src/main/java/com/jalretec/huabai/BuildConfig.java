package com.jalretec.huabai;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.rkzx.bianzhi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.1.1";
  public static final String BASE_URL = "https://app.example/api/";
}

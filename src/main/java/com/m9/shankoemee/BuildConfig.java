package com.m9.shankoemee;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.m9.shankoemee";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "1.3";
  public static final int VERSION_CODE = 4;
}

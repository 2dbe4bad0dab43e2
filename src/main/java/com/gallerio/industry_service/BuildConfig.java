package com.gallerio.industry_service;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.gallerio.industry_service";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1108;
  public static final String VERSION_NAME = "1.1.0.8";
}

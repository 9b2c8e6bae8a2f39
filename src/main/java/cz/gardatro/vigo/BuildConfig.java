package cz.gardatro.vigo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cz.gardatro.vigo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vigo";
  public static final int VERSION_CODE = 103002;
  public static final String VERSION_NAME = "1.3.2";
  public static final String BUILD_MODE = "";
  public static final String TIMESTAMP = "04/Jul/2022 15:08";
  public static final boolean COLORIZE_BUTTON = Boolean.parseBoolean("false");
}

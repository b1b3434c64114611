package rtc.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "rtc.sdk";
  public static final String BUILD_TYPE = "release";
}

/*
 * Names camera, screen and external video sources; getValue returns 0, 1 and 2, matching
 * declaration order and so each constant's ordinal().
 */
package rtc.sdk;

public enum VIDEO_SOURCE_TYPE {
    VIDEO_SOURCE_CAMERA_TYPE,
    VIDEO_SOURCE_SCREEN_TYPE,
    VIDEO_SOURCE_EXTERNAL_TYPE;


  public static int getValue(VIDEO_SOURCE_TYPE type) {
    switch (type) {
      case VIDEO_SOURCE_CAMERA_TYPE:
        return 0;
      case VIDEO_SOURCE_SCREEN_TYPE:
        return 1;
      case VIDEO_SOURCE_EXTERNAL_TYPE:
        return 2;
      default:
        return 0;
    }
  }
}

/*
 * Names three frame rate presets; getValue returns 15, 24 or 30, and a null type throws
 * NullPointerException from the switch.
 */
package rtc.sdk;

public enum VIDEO_FRAME_RATE_TYPE {
  VIDEO_FRAME_RATE_15,
  VIDEO_FRAME_RATE_24,
  VIDEO_FRAME_RATE_30;

  public static int getValue(VIDEO_FRAME_RATE_TYPE type) {
    switch (type) {
      case VIDEO_FRAME_RATE_15:
        return 15;
      case VIDEO_FRAME_RATE_24:
        return 24;
      case VIDEO_FRAME_RATE_30:
        return 30;
      default:
        return 15;
    }
  }
}

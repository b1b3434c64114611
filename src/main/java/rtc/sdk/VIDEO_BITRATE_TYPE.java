/*
 * Names four video bitrate presets; getValue maps each to its number, so VIDEO_BITRATE_800 gives
 * 800, and a null type throws NullPointerException from the switch.
 */
package rtc.sdk;

public enum VIDEO_BITRATE_TYPE {
  VIDEO_BITRATE_400,
  VIDEO_BITRATE_600,
  VIDEO_BITRATE_800,
  VIDEO_BITRATE_1000;

  public static int getValue(VIDEO_BITRATE_TYPE type) {
    switch (type) {
      case VIDEO_BITRATE_400:
        return 400;
      case VIDEO_BITRATE_600:
        return 600;
      case VIDEO_BITRATE_800:
        return 800;
      case VIDEO_BITRATE_1000:
        return 1000;
      default:
        return 400;
    }
  }
}

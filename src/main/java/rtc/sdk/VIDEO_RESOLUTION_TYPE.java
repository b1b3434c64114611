/*
 * Names the three resolution presets that MediaConfig maps to default sizes.
 */
package rtc.sdk;

public enum VIDEO_RESOLUTION_TYPE {
  VIDEO_RESOLUTION_360P,
  VIDEO_RESOLUTION_540P,
  VIDEO_RESOLUTION_720P;

}

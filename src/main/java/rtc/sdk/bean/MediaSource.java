/*
 * Two-value choice of where captured audio comes from.
 */
package rtc.sdk.bean;

public enum MediaSource {
    /**
     * 使用音频设备声源
     */
    DEFAULT_AUDIO_SOURCE,
    /**
     * 使用现场拾音设备声源
     */
    LIVE_AUDIO_SOURCE
}

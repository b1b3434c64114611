/*
 * Resolution presets that SStreamerConfig maps to target sizes and default bitrates.
 */
package com.milenex.rtmpsdk;

public enum VIDEO_RESOLUTION_TYPE {
    VIDEO_RESOLUTION_360P, VIDEO_RESOLUTION_480P, VIDEO_RESOLUTION_540P, VIDEO_RESOLUTION_720P
}

package com.bytedance.labcv.common.model;

/**
 * Which beauty menu (default items and intensities) applies.
 */
public enum EffectType {
    LIVE_ASIA
}

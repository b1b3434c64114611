package com.bytedance.labcv.effect.config;

/**
 * Effect settings a camera screen may be started with (intent extra effect_config_key, as JSON).
 */
public class EffectConfig {
}

package com.bytedance.labcv.effect.gesture;

/**
 * Touch gestures on the preview handed to the effect engine; the camera screens only hold a reference.
 */
public class GestureHelper {
}

/*
 * start opens a fresh counting window. Each addFrameStamp counts one frame, and calls after stop
 * are ignored.
 */
package com.bytedance.labcv.common.utils;

import com.bytedance.labcv.core.util.LogUtils;

/**
 * Counts drawn frames and logs the frame rate once a second while started.
 */
public class FrameRator {
    private static final long INTERVAL_NS = 1_000_000_000L;

    private boolean running;
    private int frames;
    private long windowStart;
    private float fps;

    public void start() {
        running = true;
        frames = 0;
        windowStart = System.nanoTime();
    }

    public void stop() {
        running = false;
    }

    public void addFrameStamp() {
        if (!running) {
            return;
        }
        frames++;
        long now = System.nanoTime();
        if (now - windowStart >= INTERVAL_NS) {
            // This is frames per elapsed second: 31 frames over 1.05 s give about 29.5.
            fps = frames * (float) INTERVAL_NS / (now - windowStart);
            frames = 0;
            windowStart = now;
            LogUtils.d("fps: " + fps);
        }
    }
}

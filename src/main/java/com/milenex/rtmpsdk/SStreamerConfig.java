/*
 * Holds streaming settings and derives a target size and default bitrate from a resolution preset.
 * The constructor fills two preset tables and applies the 480P preset, giving 360x640 at 600.
 * setVideoResolution overwrites both videoBitrate and videoTargetSize. A custom bitrate must
 * therefore be set after it, and landscape must be set before it, since the swap is applied only
 * there.
 */
package com.milenex.rtmpsdk;

import android.media.projection.MediaProjection;

import java.util.HashMap;
import java.util.Map;

public class SStreamerConfig {
    private boolean enableAudio;
    private boolean enableVideo;
    private int videoBitrate;
    private int frameRate;
    private boolean screen;
    private VIDEO_RESOLUTION_TYPE videoResolution;
    private VideoSize videoTargetSize;
    private Map<VIDEO_RESOLUTION_TYPE, Integer> defaultBitrates;
    /**
     * Read only in setVideoResolution, so a change takes effect at the next resolution change.
     */
    private boolean landscape;// swaps the target width and height
    private int virtualDisplayDpi;
    private ENCODE_TYPE encodeMethod = ENCODE_TYPE.SOFTWARE;
    /**
     * Portrait sizes per preset; only copies are handed out, so the landscape swap never alters
     * this table.
     */
    private Map<VIDEO_RESOLUTION_TYPE, VideoSize> targetSizes;
    private MediaProjection screenProjection;

    /**
     * Looks up the preset table for the current resolution, ignoring any bitrate set through
     * setVideoBitrate.
     */
    public int getDefaultVideoBitrate() {
        return defaultBitrates.get(videoResolution);
    }

    public ENCODE_TYPE getEncodeMethod() {
        return encodeMethod;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public MediaProjection getScreenProjection() {
        return screenProjection;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public VIDEO_RESOLUTION_TYPE getVideoResolution() {
        return videoResolution;
    }

    public VideoSize getVideoTargetSize() {
        return videoTargetSize;
    }

    public int getVirtualDisplayDpi() {
        return virtualDisplayDpi;
    }

    public boolean isEnableAudio() {
        return enableAudio;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }

    public void setEncodeMethod(ENCODE_TYPE encodeMethod) {
        this.encodeMethod = encodeMethod;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    public void setScreenProjection(MediaProjection screenProjection) {
        this.screenProjection = screenProjection;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setVideoResolution(VIDEO_RESOLUTION_TYPE videoResolution) {
        this.videoResolution = videoResolution;
        // Passing null throws a NullPointerException here, when the missing map entry is unboxed
        // to int.
        this.videoBitrate = defaultBitrates.get(videoResolution);
        VideoSize size = targetSizes.get(videoResolution);
        // Copies the preset so the swap below changes only this config's size, e.g. 720P in
        // landscape becomes 1280x720.
        this.videoTargetSize = new VideoSize(size.width, size.height);
        if (this.landscape) {
            int width = videoTargetSize.width;
            this.videoTargetSize.width = this.videoTargetSize.height;
            this.videoTargetSize.height = width;
        }
    }

    public void setVirtualDisplayDpi(int virtualDisplayDpi) {
        this.virtualDisplayDpi = virtualDisplayDpi;
    }

    public SStreamerConfig() {
        defaultBitrates = new HashMap<VIDEO_RESOLUTION_TYPE, Integer>();
        defaultBitrates.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_360P, 400);
        defaultBitrates.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P, 600);
        defaultBitrates.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_540P, 800);
        defaultBitrates.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_720P, 1000);

        targetSizes = new HashMap<VIDEO_RESOLUTION_TYPE, VideoSize>();
        targetSizes.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_360P, new VideoSize(360, 480));
        targetSizes.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P, new VideoSize(360, 640));
        targetSizes.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_540P, new VideoSize(540, 960));
        targetSizes.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_720P, new VideoSize(720, 1280));
        // Defaults are set before setVideoResolution, which then replaces videoBitrate and
        // videoTargetSize.
        this.frameRate = 25;
        this.videoBitrate = 0;
        this.videoTargetSize = null;
        this.enableAudio = true;
        this.enableVideo = true;
        this.landscape = false;
        setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P);
    }
}

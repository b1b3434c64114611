/*
 * Holds capture and encoding settings for a video source: what to capture, size, bitrates, frame
 * rate, resolution preset, screen capture intent and camera facing. The constructor applies its
 * defaults through the setters, so width 640, height 360, bitrates 450/600/300 and frame rate 20
 * pass the same zero checks as later calls. Choosing a resolution preset replaces videoTargetSize
 * from mDefaultVideoSize. video_width and video_height are kept separately and are not changed by
 * a preset.
 */
package rtc.sdk;

import android.content.Intent;

import java.util.HashMap;

import rtc.sdk.bean.VideoSize;

public class MediaConfig {
    //摄像头和音频源配置
    private boolean hasVideo = true; //是否采集视频流: true: 采集; false:不采集
    private boolean hasAudio = true; //是否采集音频流: true: 采集; false:不采集

    private int video_width;    //视频的width: 视频宽度>video_width x 视频高度>video_height  video_width x video_height = 宽度x高度
    private int video_height;    //视频的height: 视频宽度>video_width x 视频高度>video_height  video_width x video_height = 宽度x高度
    private int start_video_bitrate;  //视频开始的码率:单位kbps
    private int max_video_bitrate;    //视频最大的码率:单位kbps
    private int min_video_bitrate;   //视频最小的码率:单位kbps

    private int audioBitrate;//音频采集质量,单位kbps
    private int frameRate; //帧率

    private boolean enableVideo = true;

    private boolean enableAudio = true;

    private boolean isAudioMode;
    private boolean use_default_video_resolution;
    /**
     * Starts at 360P, but videoTargetSize stays null until setVideoResolution runs, which the
     * constructor does.
     */
    private VIDEO_RESOLUTION_TYPE videoResolution = VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_360P;

    /**
     * Follows the last preset passed to setVideoResolution, so 540P gives VideoSize(960,540,1);
     * setVideoTargetSize can override it until the next preset call.
     */
    private VideoSize videoTargetSize;

    /**
     * Null until set.
     */
    private Intent screenCapturerIntent;

    private boolean defaultFront = true;

    /**
     * Maps each of the three presets to a VideoSize; read by setVideoResolution and printed by
     * toString.
     */
    private HashMap<VIDEO_RESOLUTION_TYPE, VideoSize>mDefaultVideoSize = new HashMap<>();

    {
        // Instance initializers run before the constructor body, so these entries exist when the
        // constructor calls setVideoResolution; filling the map later in the constructor would
        // leave videoTargetSize null.
        mDefaultVideoSize.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_360P, new VideoSize(640,360,0));
        mDefaultVideoSize.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_540P, new VideoSize(960,540,1));
        mDefaultVideoSize.put(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_720P, new VideoSize(1280,720,2));
    }


    public boolean isUse_default_video_resolution() {
        return use_default_video_resolution;
    }

    public void setUse_default_video_resolution(boolean use_default_video_resolution) {
        this.use_default_video_resolution = use_default_video_resolution;
    }

    public MediaConfig(){
        setVideo_width(640);
        setVideo_height(360);
        setStart_video_bitrate(450);
        setMax_video_bitrate(600);
        setMin_video_bitrate(300);
        setAudioBitrate(32);
        setFrameRate(20);
        setEnableVideo(true);
        setEnableAudio(true);
        setAudioMode(false);
        setUse_default_video_resolution(false);
        // Passing 360P again here fills videoTargetSize with VideoSize(640,360,0).
        setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_360P);


    }

    public VideoSize getVideoTargetSize() {
        return videoTargetSize;
    }

    public void setVideoTargetSize(VideoSize videoTargetSize) {
        this.videoTargetSize = videoTargetSize;
    }

    public Intent getScreenCapturerIntent() {
        return screenCapturerIntent;
    }

    public void setScreenCapturerIntent(Intent screenCapturerIntent) {
        this.screenCapturerIntent = screenCapturerIntent;
    }

    public VIDEO_RESOLUTION_TYPE getVideoResolution() {
        return videoResolution;
    }

    public void setVideoResolution(VIDEO_RESOLUTION_TYPE videoResolution) {
        this.videoResolution = videoResolution;
        // HashMap.get returns null for a null key, so setVideoResolution(null) clears the target
        // size; all three presets have entries.
        setVideoTargetSize(mDefaultVideoSize.get(videoResolution));
    }

    public boolean isAudioMode() {
        return isAudioMode;
    }

    public void setAudioMode(boolean audioMode) {
        isAudioMode = audioMode;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }

    public boolean isEnableAudio() {
        return enableAudio;
    }

    public void setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public int getVideo_width() {
        return video_width;
    }

    public void setVideo_width(int video_width) {
        // Zero means unchanged: setVideo_width(0) after construction keeps 640. Negative values
        // are stored as given.
        if (video_width == 0){
            return;
        }
        this.video_width = video_width;
    }

    public int getVideo_height() {
        return video_height;
    }

    public void setVideo_height(int video_height) {
        if (video_height == 0){
            return;
        }
        this.video_height = video_height;
    }

    public int getStart_video_bitrate() {
        return start_video_bitrate;
    }

    public void setStart_video_bitrate(int start_video_bitrate) {
        // Same zero rule as the size setters; start, max and min are stored independently, with no
        // ordering check among them.
        if (start_video_bitrate == 0){
            return;
        }
        this.start_video_bitrate = start_video_bitrate;
    }

    public int getMax_video_bitrate() {
        return max_video_bitrate;
    }

    public void setMax_video_bitrate(int max_video_bitrate) {
        if (max_video_bitrate == 0){
            return;
        }
        this.max_video_bitrate = max_video_bitrate;
    }

    public int getMin_video_bitrate() {
        return min_video_bitrate;
    }

    public void setMin_video_bitrate(int min_video_bitrate) {
        if (min_video_bitrate == 0){
            return;
        }

        this.min_video_bitrate = min_video_bitrate;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public void setAudioBitrate(int audioBitrate) {
        // Unlike the other numeric setters, zero is stored here.
        this.audioBitrate = audioBitrate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        // Zero keeps the previous rate, which is 20 after construction.
        if (frameRate == 0){
            return;
        }
        this.frameRate = frameRate;
    }


    public boolean isDefaultFront() {
        return defaultFront;
    }

    public void setDefaultFront(boolean defaultFront) {
        this.defaultFront = defaultFront;
    }

    @Override
    public String toString() {
        return "MediaConfig{" +
                "hasVideo=" + hasVideo +
                ", hasAudio=" + hasAudio +
                ", video_width=" + video_width +
                ", video_height=" + video_height +
                ", start_video_bitrate=" + start_video_bitrate +
                ", max_video_bitrate=" + max_video_bitrate +
                ", min_video_bitrate=" + min_video_bitrate +
                ", audioBitrate=" + audioBitrate +
                ", frameRate=" + frameRate +
                ", videoTargetSize=" + videoTargetSize +
                ", defaultFront=" + defaultFront +
                ", mDefaultVideoSize=" + mDefaultVideoSize +
                '}';
    }
}

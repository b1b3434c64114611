/*
 * Publishes the device screen through ScreenStreamer, using the MediaProjection held in
 * SStreamerConfig. setPublish copies the URL, size, bitrate and frame rate into streamOptions.
 * StartStream then creates a ScreenStreamer and starts rendering with this object as its listener.
 * The running flag guards start and stop, while connected follows the connect, end and error
 * callbacks and is what IsStreaming returns.
 */
package com.milenex.rtmpsdk;

import android.os.Handler;
import android.slkmedia.mediastreamer.PublishStreamOptions;
import android.slkmedia.mediastreamer.ScreenStreamer;
import android.slkmedia.mediastreamer.ScreenStreamerListener;
import android.util.Log;

public class ScreenRtmp implements ScreenStreamerListener {
    public static final int MAX_VIDEO_SIDE_SIZE = 1280;
    public static final String TAG = "===screen-rtmp";
    private SStreamerConfig config;
    private String publishUrl;
    int lastWidth = 0;
    int lastHeight = 0;
    private boolean released = false;
    @SuppressWarnings("unused")
    private String statusText = "";
    private long timeoutMs = 60 * 1000;
    @SuppressWarnings("unused")
    private boolean paused = false;
    private SStatusListener statusListener;
    private boolean connected = false;
    private Handler handler = null;
    /**
     * Filled in setPublish. Size, bitrate and frame rate are copied at that moment, so later config
     * changes need another setPublish.
     */
    private PublishStreamOptions streamOptions = new PublishStreamOptions();
    /**
     * True from startRender until stopScreenStreamer; a second StartStream while running returns
     * false without restarting.
     */
    private boolean running = false;
    private ScreenStreamer screenStreamer = null;

    public ScreenRtmp() {
        super();
    }

    /**
     * Needs setPublish first, since the projection comes from config and the stream settings from
     * streamOptions.
     */
    private boolean startScreenStreaming() {
        if (running) {
            return false;
        }
        Log.i(TAG, "startStreaming");
        screenStreamer = new ScreenStreamer();
        screenStreamer.startRender(config.getScreenProjection(), streamOptions, 400, this);
        running = true;
        return true;
    }

    private boolean stopScreenStreaming() {
        return stopScreenStreamer();
    }

    /**
     * Returns false when nothing is running, so repeated StopStream or Release calls do nothing.
     */
    private boolean stopScreenStreamer() {
        if (!running) {
            return false;
        }
        Log.i(TAG, "stopStreaming_l");
        // Finalizes after stopRender and drops the reference, so the next start creates a fresh
        // ScreenStreamer.
        if (screenStreamer != null) {
            screenStreamer.stopRender();
            screenStreamer.Finalize();
            screenStreamer = null;
        }
        running = false;
        return true;
    }

    public boolean isRunning() {
        return running;
    }

    public void setPublish(SStreamerConfig config, String publishUrl) {
        this.config = config;
        this.publishUrl = publishUrl;
        streamOptions.publishUrl = publishUrl;
        streamOptions.videoWidth = config.getVideoTargetSize().width;
        streamOptions.videoHeight = config.getVideoTargetSize().height;
        streamOptions.bitRate = config.getVideoBitrate();
        streamOptions.videoFps = config.getFrameRate();
    }

    public void setStatusListener(SStatusListener statusListener) {
        this.statusListener = statusListener;
    }


    public void EnableAudio(boolean enable) {
    }

    /**
     * Reports the connection state from callbacks rather than whether rendering started, so it is
     * false between StartStream and the connect callback.
     */
    public boolean IsStreaming() {
        return connected;
    }

    public void OnPause() {
        Log.i(TAG, "OnPause");
    }

    public void OnResume() {
        Log.i(TAG, "OnResume");
    }

    public void Release() {
        StopStream();
    }

    public void StartCameraPreview() {
    }

    public void StartStream() {
        // config must already be set through setPublish, since this log line reads it.
        Log.i(TAG, "StartStream url=" + publishUrl + " size=" + config.getVideoTargetSize().width + "x" + config.getVideoTargetSize().height + " bitrate=" + config.getVideoBitrate());
        startScreenStreaming();
    }

    public void StopStream() {
        Log.i(TAG, "StopStream");
        stopScreenStreaming();
    }

    public void SwitchCamera() {
    }

    /**
     * Reads config live, so it can differ from the values copied into streamOptions if config
     * changed after setPublish.
     */
    public int getVideoBitrate() {
        return config.getVideoBitrate();
    }

    public int getVideoFrameRate() {
        return config.getFrameRate();
    }


    public int getVideoHeight() {
        return config.getVideoTargetSize().height;
    }

    public int getVideoWdith() {
        return config.getVideoTargetSize().width;
    }

    public void switchCameraFlashLight() {
    }

    /**
     * statusListener is used without a null check here and in onScreenStreamerEnd, so
     * setStatusListener must be called before StartStream.
     */
    @Override
    public void onScreenStreamerConnected() {
        Log.i(TAG, "RtmpStreamingSender connect");
        statusListener.onStateChanged(12, 0);
        connected = true;
    }

    @Override
    public void onScreenStreamerConnecting() {
    }

    @Override
    public void onScreenStreamerEnd() {
        Log.i(TAG, "RtmpStreamingSender stop, so exit");
        connected = false;
        statusListener.onStateChanged(14, 0);
    }

    /**
     * Only clears connected, so IsStreaming turns false; the status listener is not told.
     */
    @Override
    public void onScreenStreamerError(int errorType) {
        connected = false;
        Log.i(TAG, "RtmpStreamingSender disconnect, so we reconnect again");
    }

    @Override
    public void onScreenStreamerInfo(int infoType, int infoValue) {
        Log.i(TAG, "onScreenStreamerInfo ");
    }

    @Override
    public void onScreenStreamerStreaming() {
        Log.i(TAG, "onScreenStreamerStreaming");
    }
}

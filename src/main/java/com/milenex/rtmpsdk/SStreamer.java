/*
 * Publishes a live stream through MediaStreamer and reports its state to an SStatusListener as
 * numeric codes. Frames come from onFrameAvailable, or from a zero-filled buffer in
 * feedPreviewFrame. setPublish must run before StartStream, because startStreamer reads config and
 * publishUrl to build the video and audio options. StartStream and StopStream set stopRequested
 * and hand off to the synchronized startStreamer and stopStreamer, while the stopped flag keeps a
 * stop from running twice. On a streamer error the listener stops the current instance and posts
 * restartTask 3 seconds later, which builds a new MediaStreamer unless a stop was requested in
 * between.
 */
package com.milenex.rtmpsdk;

import android.content.Context;
import android.os.Handler;
import android.slkmedia.mediastreamer.AudioOptions;
import android.slkmedia.mediastreamer.MediaStreamer;
import android.slkmedia.mediastreamer.MediaStreamerListener;
import android.slkmedia.mediastreamer.VideoOptions;
import android.util.Log;

import java.nio.ByteBuffer;

public class SStreamer {
    public static final String TAG = "===SStreamer";
    /**
     * Last bitrate and frame rate reported by info types 4 and 5; 0 means nothing has been
     * reported yet, so the getters fall back to config.
     */
    int realBitrate = 0;
    int realFps = 0;
    /**
     * Delay between frameFeeder runs; startStreamer sets it from the frame rate, e.g. 40 ms at 25
     * fps.
     */
    int pollIntervalMs = 300;
    boolean released = false;
    /**
     * Allocated on first use and then reused, so its size stays fixed at the target size in effect
     * at that moment.
     */
    byte[] previewBuffer = null;
    private SStreamerConfig config;
    private Context context;
    private MediaStreamer streamer;
    private String publishUrl;
    /**
     * Set by StopStream and cleared by StartStream; while set, startStreamer returns at once and
     * no reconnect is scheduled after an error.
     */
    private boolean stopRequested = false;
    private SStatusListener statusListener;
    private String statusText = "";
    private long timeoutMs = 60 * 1000;
    /**
     * stopped keeps stopStreamer from running twice, while streaming gates frame input and error
     * handling; startStreamer and stopStreamer change both together.
     */
    private boolean stopped = false;
    private boolean streaming = false;
    /**
     * Created with no Looper argument, so it binds to the looper of the thread that builds this
     * object, and restartTask and frameFeeder run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Feeds one frame and reposts itself, so once posted it repeats every pollIntervalMs until
     * StopStream removes it.
     */
    private Runnable frameFeeder = new Runnable() {

        @Override
        public void run() {
            feedPreviewFrame();
            handler.postDelayed(frameFeeder, pollIntervalMs);
        }
    };

    private void feedPreviewFrame() {
        // Does nothing while no streamer exists or after stopStreamer cleared streaming.
        if (streamer != null && streaming) {
            int width = config.getVideoTargetSize().width;
            int height = config.getVideoTargetSize().height;
            if (previewBuffer == null) {
                // 4 bytes per pixel
                previewBuffer = ByteBuffer.allocate(width * height * 4).array();
            }
            streamer.InputPreviewFrame(previewBuffer, width, height, 0, 5);
        }
    }

    public SStreamer() {
        super();
    }

    public SStreamer(Context context) {
        super();
        this.context = context;
    }

    /**
     * Forwarded only to a running streamer; a call made before StartStream or after a stop is
     * dropped, not remembered.
     */
    public void EnableAudio(boolean enable) {
        if (streaming && streamer != null) {
            streamer.EnableAudio(enable);
        }
    }

    public boolean IsStreaming() {
        return streaming;
    }

    /**
     * Stops and releases on a new thread, so the caller returns at once, before the streamer has
     * stopped.
     */
    public void Release() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                StopStream();
                if (streamer != null) {
                    streamer.Release();
                }
            }
        }).start();
    }

    /**
     * Clears stopRequested and drops any pending reconnect before starting, so a scheduled
     * restartTask does not rebuild the streamer again right after this start.
     */
    public void StartStream() {
        stopRequested = false;
        handler.removeCallbacks(restartTask);
        startStreamer();
    }

    /**
     * stopRequested is set before the early return, so even when an error has already stopped the
     * streamer, a pending restartTask finds it set and starts nothing.
     */
    public void StopStream() {
        stopRequested = true;
        if (stopped) {
            return;
        }
        stopStreamer();
        handler.removeCallbacks(frameFeeder);
    }

    // reconnects after a streamer error
    private Runnable restartTask = new Runnable() {

        @Override
        public void run() {
            // Goes through startStreamer, which returns early if StopStream ran during the
            // 3-second delay.
            startStreamer();

        }
    };

    /**
     * Synchronized with stopStreamer so a start cannot interleave with a stop. Each call builds a
     * fresh MediaStreamer with fixed encoder and audio settings, and any earlier instance is
     * stopped and released first.
     */
    private synchronized void startStreamer() {
        if (stopRequested) {
            return;
        }
        if (streamer != null) {
            // stopStreamer returns early when the old instance is already stopped, e.g. after an
            // error, but the instance is still released on the next line.
            stopStreamer();
            streamer.Release();
        }
        // Must be reset for the new instance, or stopStreamer would later return without stopping
        // it.
        stopped = false;
        Log.i(TAG, "start steamer: " + publishUrl);
        streaming = true;
        streamer = new MediaStreamer(context);
        VideoOptions videoOptions = new VideoOptions();
        videoOptions.hasVideo = true;
        videoOptions.videoEncodeType = MediaStreamer.VIDEO_SOFT_ENCODE;
        videoOptions.videoWidth = getVideoWdith();
        videoOptions.videoHeight = getVideoHeight();
        // Float division then truncation to int: 25 fps gives 40 ms and 30 fps gives 33 ms.
        pollIntervalMs = (int)(1000.0F / config.getFrameRate());
        videoOptions.videoFps = config.getFrameRate();
        videoOptions.videoBitRate = config.getVideoBitrate();
        videoOptions.videoRawType = MediaStreamer.VIDEOFRAME_RAWTYPE_I420;
        videoOptions.encodeMode = 1;
        videoOptions.quality = 0;
        videoOptions.maxKeyFrameIntervalMs = 2 * 1000;
        videoOptions.bStrictCBR = true;
        videoOptions.deblockingFilterFactor = 0;
        AudioOptions audioOptions = new AudioOptions();
        audioOptions.hasAudio = true;
        audioOptions.audioSampleRate = 44100;
        audioOptions.audioNumChannels = 1;
        audioOptions.audioBitRate = 64;
        // The suffix goes only into the string handed to Start and publishUrl is left as is, so a
        // restart appends it just once.
        String url = publishUrl;
        if (url.startsWith("rtmp")) {
            url = url + " timeout=2";
        }
        Log.i(TAG, "start_stream PublishUrl=" + url);
        streamer.Start(videoOptions, audioOptions, url);
        Log.i(TAG, "start steamer end");
        streaming = true;
        streamer.setMediaStreamerListener(new MediaStreamerListener() {

            @Override
            public void onMediaStreamerConnected() {
                if (statusListener != null) {
                    statusListener.onStateChanged(12, null);
                }
            }

            @Override
            public void onMediaStreamerConnecting() {
                Log.i(TAG, "CALLBACK_MEDIA_STREAMER_CONNECTING");
                if (statusListener != null) {
                    statusListener.onStateChanged(11, null);
                }
            }

            @Override
            public void onMediaStreamerEnd() {
                Log.i(TAG, "onMediaStreamerEnd");
                if (statusListener != null) {
                    statusListener.onStateChanged(14, null);
                }
            }

            @Override
            public void onMediaStreamerError(int errorType) {
                Log.i(TAG, "CALLBACK_MEDIA_STREAMER_ERROR" + " errortype=" + errorType + " mIsStreaming=" + streaming);
                // Errors that arrive after stopStreamer cleared streaming are ignored, so a
                // deliberate stop does not trigger a reconnect.
                if (!streaming) {
                    return;
                }
                // Each listed error type maps to a status code and text, e.g. type 0 gives 20; an
                // unlisted type sends nothing here and leaves statusText at its previous value.
                switch (errorType) {
                case -1:
                    statusText = "CALLBACK_MEDIA_STREAMER_ERROR_UNKNOWN";
                    if (statusListener != null) {
                        statusListener.onStateChanged(26, statusText);
                    }
                    break;
                case 0:
                    statusText = "CALLBACK_MEDIA_STREAMER_ERROR_CONNECT_FAIL";
                    if (statusListener != null) {
                        statusListener.onStateChanged(20, statusText);
                    }
                    break;
                case 1:
                    statusText = "CALLBACK_MEDIA_STREAMER_ERROR_MUX_FAIL";
                    if (statusListener != null) {
                        statusListener.onStateChanged(21, statusText);
                    }
                    break;
                case 2:
                    statusText = "CALLBACK_MEDIA_STREAMER_ERROR_COLORSPACECONVERT_FAIL";
                    if (statusListener != null) {
                        statusListener.onStateChanged(22, statusText);
                    }
                    break;
                case 3:
                    statusText = "CALLBACK_MEDIA_STREAMER_ERROR_VIDEO_ENCODE_FAIL";
                    if (statusListener != null) {
                        statusListener.onStateChanged(23, statusText);
                    }
                    break;
                case 4:
                    statusText = "CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_CAPTURE_START_FAIL";
                    if (statusListener != null) {
                        statusListener.onStateChanged(24, statusText);
                    }
                    break;
                case 5:
                    statusText = "CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_ENCODE_FAIL";
                    if (statusListener != null) {
                        statusListener.onStateChanged(25, statusText);
                    }
                    break;
                case 6:
                    statusText = "CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_CAPTURE_STOP_FAIL";
                    if (statusListener != null) {
                        statusListener.onStateChanged(30, statusText);
                    }
                    break;
                case 7:
                    statusText = "CALLBACK_MEDIA_STREAMER_ERROR_POOR_NETWORK";
                    if (statusListener != null) {
                        statusListener.onStateChanged(29, statusText);
                    }
                    break;
                default:
                    break;
                }
                // Stops the failed instance, which reports 14, then reports 15 with the error
                // text, then schedules a reconnect in 3 seconds unless StopStream was called.
                stopStreamer();
                if (statusListener != null) {
                    statusListener.onStateChanged(15, statusText);
                }
                if (!stopRequested) {
                    handler.postDelayed(restartTask, 3 * 1000);
                }
            }

            @Override
            public void onMediaStreamerInfo(int infoType, int infoValue) {
                Log.i(TAG, "CALLBACK_MEDIA_STREAMER_INFO" + " infoType=" + infoType + " infoValue=" + infoValue);
                // Types 4 and 5 update the values behind getVideoBitrate and getVideoFrameRate;
                // type 2 is only logged; types 6, 7 and 8 are forwarded as codes 27, 28 and 32.
                if (infoType == 4) {
                    Log.i(TAG, "Real bitrate : " + String.valueOf(infoValue));
                    realBitrate = infoValue;
                } else if (infoType == 5) {
                    Log.i(TAG, "Real fps : " + String.valueOf(infoValue));
                    realFps = infoValue;
                } else if (infoType == 2) {
                    Log.i(TAG, "Delay time : " + String.valueOf(infoValue));
                } else if (infoType == 6) {
                    if (statusListener == null) {
                        return;
                    }
                    statusListener.onStateChanged(27, null);
                } else if (infoType == 7) {
                    if (statusListener == null) {
                        return;
                    }
                    statusListener.onStateChanged(28, null);
                } else if (infoType == 8) {
                    if (statusListener != null) {
                        statusListener.onStateChanged(32, infoValue);
                    }
                }
            }

            @Override
            public void onMediaStreamerStreaming() {
                Log.i(TAG, "CALLBACK_MEDIA_STREAMER_STREAMING");
                if (statusListener != null) {
                    statusListener.onStateChanged(13, null);
                }
            }
        });
    }

    /**
     * Runs at most once per start, guarded by stopped. Detaches the listener before Stop so the
     * stopped instance reports nothing further, then reports 14 itself. restartTask is removed
     * only for a requested stop; on the error path the reconnect is posted after this call returns
     * and is kept.
     */
    private synchronized void stopStreamer() {
        if (stopped || streamer == null) {
            return;
        }
        stopped = true;
        Log.i(TAG, "stop steamer");
        if (stopRequested) {
            handler.removeCallbacks(restartTask);
        }
        streaming = false;
        streamer.setMediaStreamerListener(null);
        streamer.Stop();
        if (statusListener != null) {
            statusListener.onStateChanged(14, null);
        }
        Log.i(TAG, "CALLBACK_MEDIA_STREAMER_END");
    }

    /**
     * Prefers the bitrate last reported by the streamer and falls back to the configured value
     * while realBitrate is still 0.
     */
    public int getVideoBitrate() {
        int bitrate = realBitrate;
        if (bitrate == 0) {
            bitrate = config.getVideoBitrate();
        }
        return bitrate;
    }

    public int getVideoFrameRate() {
        int fps = realFps;
        if (fps == 0) {
            return config.getFrameRate();
        } else {
            return fps;
        }
    }

    public int getVideoHeight() {
        return config.getVideoTargetSize().height;
    }

    public int getVideoWdith() {
        return config.getVideoTargetSize().width;
    }

    /**
     * Input path for frames supplied by the caller: null frames, and frames arriving while not
     * streaming, are dropped. Width and height are passed through without being checked against
     * the target size.
     */
    public void onFrameAvailable(byte[] frame, int width, int height) {
        if (frame == null) {
            return;
        }
        if (streamer != null && streaming) {
            streamer.InputPreviewFrame(frame, width, height, 0, 5);
        }
    }

    /**
     * Keeps the config by reference, so changes made to it later take effect at the next
     * startStreamer; must be called before StartStream.
     */
    public void setPublish(SStreamerConfig config, String publishUrl) {
        this.config = config;
        this.publishUrl = publishUrl;

    }

    /**
     * May be null; every callback in this class checks it before use.
     */
    public void setStatusListener(SStatusListener statusListener) {
        this.statusListener = statusListener;
    }

}

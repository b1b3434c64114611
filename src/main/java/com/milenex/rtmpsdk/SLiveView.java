/*
 * Wraps a camera texture view that publishes to a stream URL and passes the streamer's callbacks
 * on as SStatusListener codes. Callers set the config and URL with setPublish, add a status
 * listener, start the preview with StartCameraPreview, then call StartStream; StopStream and
 * Release end the session. When a streamer error arrives during streaming, the view reports it,
 * stops, and, unless a stop was requested, posts a restart 3 s later on its handler. The flags
 * stopRequested, stopping and streaming are shared by the public calls, the callbacks and the
 * restart task, and startStreamer and stopStreamer are synchronized on the view.
 */
package com.milenex.rtmpsdk;

import android.content.Context;
import android.os.Handler;
import android.slkmedia.mediastreamer.CameraOptions;
import android.slkmedia.mediastreamer.CameraTextureView;
import android.slkmedia.mediastreamer.CameraTextureViewListener;
import android.slkmedia.mediastreamer.MediaStreamerListener;
import android.slkmedia.mediastreamer.PublishStreamOptions;
import android.util.AttributeSet;
import android.util.Log;

public class SLiveView extends CameraTextureView implements MediaStreamerListener {
    /**
     * Zero means no value has been reported yet; the getters then fall back to the configured
     * bitrate and frame rate.
     */
    int measuredBitrate = 0;
    int measuredFrameRate = 0;

    public static final String TAG = "===carmea-rtmp";
    /**
     * Set by StopStream and cleared by StartStream; while set, startStreamer does nothing and
     * errors schedule no restart.
     */
    private boolean stopRequested = false;
    private String lastErrorMessage = "";
    private long connectTimeout = 60000L;
    /**
     * Keeps stopStreamer from running twice; only startStreamer clears it.
     */
    private boolean stopping = false;
    private String publishUrl;
    private SStreamerConfig streamerConfig;
    private SStatusListener statusListener;
    /**
     * True from startStreamer until stopStreamer; error callbacks that arrive while it is false
     * are ignored.
     */
    private boolean streaming = false;
    /**
     * A Handler built with no Looper argument binds to the looper of the thread that creates the
     * view, so restartTask runs on that thread.
     */
    private Handler handler = new Handler();
    private Runnable restartTask = new Runnable() {
        @Override
        public void run() {
            startStreamer();
        }
    };

    public SLiveView(Context context) {
        super(context);
    }

    public SLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始推送
     */
    private synchronized void startStreamer() {
        // A restart that fires after StopStream sees the flag and returns without publishing.
        if (stopRequested) {
            return;
        }
        stopping = false;
        Log.d(TAG, "start steamer: " + publishUrl);
        streaming = true;

        PublishStreamOptions options = new PublishStreamOptions();
        options.publishUrl = publishUrl;
        // streamerConfig must already be set by setPublish; if it is null, these reads throw
        // NullPointerException.
        options.videoWidth = streamerConfig.getVideoTargetSize().width;
        options.videoHeight = streamerConfig.getVideoTargetSize().height;
        options.videoFps = streamerConfig.getFrameRate();
        options.bitRate = streamerConfig.getVideoBitrate();
        options.hasVideo = streamerConfig.isEnableVideo();
        options.hasAudio = streamerConfig.isEnableAudio();

        this.startPublish(options);

        // A new listener is installed on every start; it reads the outer fields, so it always uses
        // the current statusListener.
        this.setListener(new CameraTextureViewListener() {
            @Override
            public void onMediaStreamerConnected() {
                Log.d(TAG, "CALLBACK_MEDIA_STREAMER_CONNECTED");
                if (statusListener != null) {
                    statusListener.onStateChanged(SStatusListener.PPY_STREAM_CONNECTED, null);
                }
            }

            @Override
            public void onMediaStreamerConnecting() {
                Log.d(TAG, "CALLBACK_MEDIA_STREAMER_CONNECTING");
                if (statusListener != null) {
                    statusListener.onStateChanged(SStatusListener.PPY_STREAM_CONNECTING, null);
                }
            }

            @Override
            public void onMediaStreamerEnd() {
                Log.d(TAG, "onMediaStreamerEnd");
                if (statusListener != null) {
                    statusListener.onStateChanged(SStatusListener.PPY_STREAM_STOP, null);
                }
            }

            @Override
            public void onMediaStreamerError(int errortype) {
                Log.d(TAG, "CALLBACK_MEDIA_STREAMER_ERROR" + " errortype=" + errortype + " mIsStreaming=" + streaming);

                // Once stopStreamer has cleared streaming, further error callbacks stop here, so
                // one failure leads to one stop and at most one restart.
                if (!streaming) {
                    return;
                }

                // Codes 0 to 7 and -1 each set a message and report their own code; any other code
                // skips the report and goes on to stop and restart, keeping the previous
                // lastErrorMessage, which is empty if no error came before.
                switch (errortype) {
                    case 0:
                        lastErrorMessage = "CALLBACK_MEDIA_STREAMER_ERROR_CONNECT_FAIL";
                        if (statusListener != null) {
                            statusListener.onStateChanged(SStatusListener.PPY_STREAM_CONNECT_FAIL, lastErrorMessage);
                        }
                        break;

                    case 1:
                        lastErrorMessage = "CALLBACK_MEDIA_STREAMER_ERROR_MUX_FAIL";
                        if (statusListener != null) {
                            statusListener.onStateChanged(SStatusListener.PPY_STREAM_MUX_FAIL, lastErrorMessage);
                        }
                        break;

                    case 2:
                        lastErrorMessage = "CALLBACK_MEDIA_STREAMER_ERROR_COLORSPACECONVERT_FAIL";
                        if (statusListener != null) {
                            statusListener.onStateChanged(SStatusListener.PPY_STREAM_COLORSPACECONVERT_FAIL, lastErrorMessage);
                        }
                        break;

                    case 3:
                        lastErrorMessage = "CALLBACK_MEDIA_STREAMER_ERROR_VIDEO_ENCODE_FAIL";
                        if (statusListener != null) {
                            statusListener.onStateChanged(SStatusListener.PPY_STREAM_VIDEO_ENCODE_FAIL, lastErrorMessage);
                        }
                        break;

                    case 4:
                        lastErrorMessage = "CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_CAPTURE_START_FAIL";
                        if (statusListener != null) {
                            statusListener.onStateChanged(SStatusListener.PPY_STREAM_AUDIO_CAPTURE_START_FAIL, lastErrorMessage);
                        }
                        break;

                    case 5:
                        lastErrorMessage = "CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_ENCODE_FAIL";
                        if (statusListener != null) {
                            statusListener.onStateChanged(SStatusListener.PPY_STREAM_AUDIO_ENCODE_FAIL, lastErrorMessage);
                        }
                        break;

                    case 6:
                        lastErrorMessage = "CALLBACK_MEDIA_STREAMER_ERROR_AUDIO_CAPTURE_STOP_FAIL";
                        if (statusListener != null) {
                            statusListener.onStateChanged(SStatusListener.PPY_STREAM_AUDIO_CAPTURE_STOP_FAIL, lastErrorMessage);
                        }
                        break;

                    case 7:
                        lastErrorMessage = "CALLBACK_MEDIA_STREAMER_ERROR_POOR_NETWORK";
                        if (statusListener != null) {
                            statusListener.onStateChanged(SStatusListener.PPY_STREAM_POOR_NEWWROK, lastErrorMessage);
                        }
                        break;

                    case -1:
                        lastErrorMessage = "CALLBACK_MEDIA_STREAMER_ERROR_UNKNOWN";
                        if (statusListener != null) {
                            statusListener.onStateChanged(SStatusListener.PPY_STREAM_UNKNOWN_ERROR, lastErrorMessage);
                        }
                        break;
                    default:
                        break;
                }
                stopStreamer();
                if (statusListener != null) {
                    // The listener first receives PPY_STREAM_STOP from stopStreamer, then this
                    // code with the error message.
                    statusListener.onStateChanged(SStatusListener.PPY_STREAM_STOP_EXPECTION, lastErrorMessage);
                }

                // Example: an error at time t starts a restart at t + 3000 ms, unless StopStream
                // runs before then; StopStream sets stopRequested and removes the pending task.
                if (!stopRequested) {
                    Log.i(TAG, "restart streamer 3s later");
                    handler.postDelayed(restartTask, 3000);
                }
            }

            @Override
            public void onMediaStreamerInfo(int infoType, int infoValue) {
                Log.d(TAG, "CALLBACK_MEDIA_STREAMER_INFO" + " infoType=" + infoType + " infoValue=" + infoValue);
                // Type 4 carries the measured bitrate, 5 the frame rate, 2 a delay that is only
                // logged, 6 and 7 bitrate down and up, and 8 a publish time; other types are only
                // logged.
                if (infoType == 4) {
                    Log.i(TAG, "Real bitrate : " + String.valueOf(infoValue));
                    measuredBitrate = infoValue;
                } else if (infoType == 5) {
                    Log.i(TAG, "Real fps : " + String.valueOf(infoValue));
                    measuredFrameRate = infoValue;
                } else if (infoType == 2) {
                    Log.i(TAG, "Delay time : " + String.valueOf(infoValue));
                } else if (infoType == 6) {

                    if (statusListener == null) {
                        return;
                    }
                    statusListener.onStateChanged(SStatusListener.PPY_STREAM_DOWN_BITRATE, null);

                } else if (infoType == 7) {

                    if (statusListener == null) {
                        return;
                    }
                    statusListener.onStateChanged(SStatusListener.PPY_STREAM_UP_BITRATE, null);

                } else if (infoType == 8) {

                    if (statusListener != null) {
                        // infoValue is boxed to an Integer and passed as msg.
                        statusListener.onStateChanged(SStatusListener.PPY_STREAM_VIDEO_INFO_PUBLISH_TIME, infoValue);
                    }

                }

            }

            @Override
            public void onMediaStreamerStreaming() {
                Log.d(TAG, "CALLBACK_MEDIA_STREAMER_STREAMING");
                if (statusListener != null) {
                    statusListener.onStateChanged(SStatusListener.PPY_STREAM_STREAMING, null);
                }
            }
        });
    }

    /**
     * 停止推送
     */
    private synchronized void stopStreamer() {
        // While a stop is in progress, further calls return here; the flag is cleared only when
        // the streamer starts again.
        if (stopping) {
            return;
        }
        stopping = true;
        Log.d(TAG, "stop steamer");
        // Only a requested stop cancels the pending restart; on the error path stopRequested is
        // false, so the restart posted just after this call is kept.
        if (stopRequested) {
            handler.removeCallbacks(restartTask);
        }
        streaming = false;
        // stopPublish runs on a new thread, so this method, called from a public call or an error
        // callback, returns and reports STOP without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "stopPublish inner thread");
                stopPublish();
            }
        }).start();

        if (statusListener != null) {
            statusListener.onStateChanged(SStatusListener.PPY_STREAM_STOP, null);
        }
        Log.d(TAG, "CALLBACK_MEDIA_STREAMER_END");
    }


    public void EnableAudio(boolean enableAudio) {
        this.enableAudio(enableAudio);
    }

    public boolean IsStreaming() {
        return streaming;
    }

    public void OnPause() {
        Log.d(TAG, "OnPause");
        pausePublish();
    }

    public void OnResume() {
        Log.d(TAG, "OnResume");
        resumePublish();
    }

    public void Release() {
        Log.d(TAG, "Release");
        handler.removeCallbacks(restartTask);
        // StopStream runs first, so no restart can fire once release has started.
        StopStream();
        // release runs on its own thread, separate from the one stopStreamer starts for
        // stopPublish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "Release inner thread");
                release();
            }
        }).start();

    }

    public void StartCameraPreview() {
        CameraOptions cameraOptions = new CameraOptions();
        // The preview size is fixed at 480x640 no matter what target size the config holds.
        cameraOptions.previewWidth = 480;
        cameraOptions.previewHeight = 640;
        this.initialize(cameraOptions);

    }

    public void StartStream() {
        // Clears a previous stop request; without this, startStreamer would return at once after
        // any earlier StopStream.
        stopRequested = false;
        startStreamer();
    }

    public void StopStream() {
        stopRequested = true;
        // The pending restart is removed before the stopping check, so an error-scheduled restart
        // is cancelled on both paths.
        handler.removeCallbacks(restartTask);
        // If an error already stopped the streamer, the pending restart is cancelled and only the
        // flag is set.
        if (stopping) {
            return;
        }
        stopStreamer();
    }

    public void SwitchCamera() {
        this.switchCamera();
    }

    public int getVideoBitrate() {
        // Example: before any info callback this returns the configured bitrate; after an info
        // type 4 with value 800 it returns 800.
        return (measuredBitrate == 0) ? streamerConfig.getVideoBitrate() : measuredBitrate;
    }

    public int getVideoFrameRate() {
        return (measuredFrameRate == 0) ? streamerConfig.getFrameRate() : measuredFrameRate;
    }

    public int getVideoHeight() {
        return streamerConfig.getVideoTargetSize().height;
    }

    public int getVideoWdith() {
        return streamerConfig.getVideoTargetSize().width;
    }

    /**
     * Must be called before StartStream and before the video getters, which all read
     * streamerConfig.
     */
    public void setPublish(SStreamerConfig streamConfig, String url) {
        this.streamerConfig = streamConfig;
        this.publishUrl = url;
    }

    public void setStatusListener(SStatusListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void switchCameraFlashLight() {
        super.switchCameraFlashLight();
    }
}

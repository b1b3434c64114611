/*
 * Streams the device screen to a URL taken from the launch intent, driven by a single button. When
 * idle, the button asks the system for screen-capture permission. On approval, onActivityResult
 * gets the MediaProjection, derives an even-sized encode resolution and the dpi from the display
 * metrics, and starts a ScreenStreamer with this activity as its listener. When running, the
 * button stops and finalizes that streamer. The running flag keeps start and stop from repeating,
 * and a streamer error or the activity's destruction also stops streaming.
 */
package android.slkmedia.mediastreamer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

public class ScreenPublisherActivity extends Activity implements ScreenStreamerListener{
    public final static String PUBLISH_URL_KEY = "PublishUrl";
    private final static String TAG = "===ScreenPublisherActivity";
    
    /**
     * Request code that ties onActivityResult back to the capture-permission request.
     */
    private static final int SCREEN_STREAMER_REQUEST_CODE = 101;
    
    public final static int MAX_VIDEO_SIDE_SIZE = 1280;//最大的直播分辨率的一边为1280像素
    
    private MediaProjectionManager mProjectionManager = null;
    private MediaProjection mMediaProjection = null;
    
    private FrameLayout mFrameLayout = null;
    private Button mStartOrStopButton = null;
    private Handler mMainHander = null;
    
    /**
     * Filled in stages: publishUrl in onCreate, the video size in onActivityResult, then handed to
     * the streamer.
     */
    private PublishStreamOptions mPublishStreamOptions = new PublishStreamOptions();
    private int mVirtualDisplayDpi = 0;
    private boolean running = false;
    
    private ScreenStreamer mScreenStreamer = null;
    
    /**
     * Scales the display so its longer side becomes 1280 pixels and the shorter side keeps the
     * aspect ratio through integer division, then rounds an odd result up by one. Example: a
     * 1080x2340 portrait display gives width 1382400/2340 = 590 and height 1280, while 2340x1080
     * gives 1280x590. A square display takes the first branch.
     */
    private void makePublishStreamOptions(PublishStreamOptions psOptions, int mWidth, int mHeight) {
        //限制较长的一边为1280像素，宽高取偶数。

        if (mWidth >= mHeight) {
            int videoWidth = MAX_VIDEO_SIDE_SIZE;
            int videoHeight = 0;

            videoWidth = MAX_VIDEO_SIDE_SIZE;
            videoHeight = (mHeight * MAX_VIDEO_SIDE_SIZE) / mWidth;
            if ((videoWidth % 2) != 0) {
                videoWidth += 1;
            }

            if ((videoHeight % 2) != 0) {
                videoHeight += 1;
            }

            psOptions.videoWidth = videoWidth;
            psOptions.videoHeight = videoHeight;

        } else {
            int videoWidth = 0;
            int videoHeight = MAX_VIDEO_SIDE_SIZE;

            videoWidth = (mWidth * MAX_VIDEO_SIDE_SIZE) / mHeight;
            videoHeight = MAX_VIDEO_SIDE_SIZE;
            if ((videoWidth % 2) != 0) {
                videoWidth += 1;
            }

            if ((videoHeight % 2) != 0) {
                videoHeight += 1;
            }

            psOptions.videoWidth = videoWidth;
            psOptions.videoHeight = videoHeight;
        }
    }
    
    public boolean isRunning() {
        return running;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         // Other request codes and a refused permission are ignored, leaving the button at Start.
         if (requestCode == SCREEN_STREAMER_REQUEST_CODE) {
              if (resultCode != RESULT_OK) {
                   return;
              }
              mMediaProjection = mProjectionManager.getMediaProjection(resultCode, data);
              DisplayMetrics dm = new DisplayMetrics();
              getWindowManager().getDefaultDisplay().getMetrics(dm);
              makePublishStreamOptions(mPublishStreamOptions, dm.widthPixels, dm.heightPixels);
              
              // The virtual display's dpi follows the physical display's density.
              mVirtualDisplayDpi = dm.densityDpi;
              
              startStreaming();
              mStartOrStopButton.setText("Stop");
         }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
        
        Intent intent = getIntent();
        // Null when the launching intent has no PublishUrl extra; the value is passed to the
        // streamer as is.
        mPublishStreamOptions.publishUrl = intent.getStringExtra(PUBLISH_URL_KEY);
        
        mStartOrStopButton = new Button(this);
        
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mStartOrStopButton.setLayoutParams(layoutParams);
        mStartOrStopButton.setText("Start");
        mFrameLayout.addView(mStartOrStopButton);
        
        mStartOrStopButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view)
                {
                    // Starting takes two steps: the tap only opens the system capture dialog, and
                    // streaming begins in onActivityResult.
                    if(isRunning()) {
                        stopStreaming();
                        // Discards any error runnable still queued by onScreenStreamerError,
                        // because streaming has already been stopped here.
                        mMainHander.removeCallbacksAndMessages(null);
                        mStartOrStopButton.setText("Start");
                    } else {
                        Intent intent = mProjectionManager.createScreenCaptureIntent();
                        startActivityForResult(intent, SCREEN_STREAMER_REQUEST_CODE);
                    }
                }
            });
        
        // Created on the main thread in onCreate, so posted runnables run on the main looper,
        // where the button may be updated.
        mMainHander = new Handler();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also stops a live stream when the activity is destroyed; does nothing if streaming is
        // not running.
        stopStreaming();
    }

    @Override
    public void onScreenStreamerConnected() {
        Log.d(TAG, "ScreenPublisherActivity - ScreenStreamerConnected");
    }

    @Override
    public void onScreenStreamerConnecting() {
        Log.d(TAG, "ScreenPublisherActivity - ScreenStreamerConnecting");
    }

    @Override
    public void onScreenStreamerEnd() {
        Log.d(TAG, "ScreenPublisherActivity - ScreenStreamerEnd");
    }

    @Override
    public void onScreenStreamerError(int errType) {
        Log.d(TAG, "ScreenPublisherActivity - ScreenStreamerError ErrorType :" + String.valueOf(errType));
        // This callback may come from a streamer thread, so the stream is stopped and the button is
        // updated through the main handler.
        mMainHander.post(new Runnable(){

                @Override
                public void run() {
                    stopStreaming();
                    mStartOrStopButton.setText("Start");
                }
            });
    }

    @Override
    public void onScreenStreamerInfo(int infoType, int infoValue) {
        Log.d(TAG, "ScreenPublisherActivity - ScreenStreamerInfo InfoType : " + String.valueOf(infoType) + " InfoValue : " + String.valueOf(infoValue));
    }

    @Override
    public void onScreenStreamerStreaming() {
        Log.d(TAG, "ScreenPublisherActivity - ScreenStreamerStreaming");
    }
    
    /**
     * Returns false with no effect if already running. Otherwise it builds a new ScreenStreamer
     * each time, using the projection, options and dpi set in onActivityResult.
     */
    public boolean startStreaming() {
        if(running) {
            return false;
        }
        
        mScreenStreamer = new ScreenStreamer();
        mScreenStreamer.startRender(mMediaProjection, mPublishStreamOptions, mVirtualDisplayDpi, this);
        
        running = true;
        return true;
    }
    
    /**
     * Stops rendering before finalizing and drops the streamer, so a later start builds a new one;
     * returns false when nothing was running.
     */
    public boolean stopStreaming() {
        if(!running) {
            return false;
        }
        
        if(mScreenStreamer != null) {
            mScreenStreamer.stopRender();
            mScreenStreamer.Finalize();
            mScreenStreamer = null;
        }        
        
        running = false;
        return true;
    }
}

/*
 * Shows a full-screen portrait screen with one Start/Stop button that drives a screen-capture
 * streaming service. onCreate starts and binds ScreenStreamerService, and the button does nothing
 * until the binding callback stores the service reference. Start asks the system for capture
 * permission; onActivityResult then gives the service the projection, a scaled video size, the
 * display density and a listener, and only after that calls startStreaming. Stop, or an error
 * reported through the listener, sets the button back to Start, and onDestroy unbinds and stops
 * the service.
 */
package android.slkmedia.mediastreamer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

public class ScreenStreamerActivity extends Activity {
	
	private static final String TAG = "===ScreenStreamerActivity";
	
	/**
	 * Longer side of the encoded video in pixels; makePublishStreamOptions scales the screen size
	 * to it, up or down.
	 */
	public static final int MAX_VIDEO_SIDE_SIZE = 1280 ;
	/**
	 * Intent extra key that onCreate reads to get the publish URL.
	 */
	public static final String PUBLISH_URL_KEY = "PublishUrl";
	
    /**
     * Ties onActivityResult to the capture-permission request that the button launches.
     */
    private static final int SCREEN_STREAMER_REQUEST_CODE = 101 ;
     
    private MediaProjectionManager mProjectionManager = null ;
    private MediaProjection mMediaProjection = null ;
	private FrameLayout mFrameLayout = null ;
    private Button mStartOrStopButton = null ;
    private Intent mIntentService = null ;
    private ScreenStreamerService mScreenStreamerService = null ;
    /**
     * Created on the main thread at the end of onCreate; the error callback uses it to move the
     * button update onto that thread.
     */
    private Handler mMainHander = null ;
    /**
     * Filled in two steps: publishUrl in onCreate and the video size in onActivityResult. The same
     * object is then handed to the service.
     */
    private PublishStreamOptions mPublishStreamOptions = new PublishStreamOptions() ;
      
    private ServiceConnection screenStreamerServiceConnection = new ServiceConnection() {

    	public void onServiceConnected(ComponentName className, IBinder service) {
    		
    		ScreenStreamerService.ScreenStreamerBinder screenStreamerBinder = (ScreenStreamerService.ScreenStreamerBinder)service ;
    		mScreenStreamerService = screenStreamerBinder.getScreenStreamerService() ;
    		// Makes the label match whatever the service is already doing when the binding
    		// arrives.
    		mStartOrStopButton.setText( mScreenStreamerService.isRunning() ? "Stop" : "Start" ) ;
    		
		}
 
		public void onServiceDisconnected(ComponentName className) {
		}
		
		public void onBindingDied(ComponentName name) {
		}

	} ;
	
	// Scales the screen size so that the longer side is MAX_VIDEO_SIDE_SIZE, keeping the other side even
	private void makePublishStreamOptions(PublishStreamOptions publishStreamOptions, 
			int screenWidth, int screenHeight) {
		
		int videoWidth = 0 ;
		int videoHeight = 0 ;
		
		// Integer division truncates before the even fix-up. A 1080x1920 portrait screen takes the
		// else branch: height 1280, width 1080*1280/1920 = 720, which is even and kept. A 1366x768
		// screen gives height 768*1280/1366 = 719, which is odd and becomes 720.
		if ( screenWidth >= screenHeight ) {
			
			videoWidth = MAX_VIDEO_SIDE_SIZE ;
			videoHeight = screenHeight * MAX_VIDEO_SIDE_SIZE / screenWidth ;
			
			if (videoHeight % 2 !=0)
				videoHeight = videoHeight + 1 ;
		} else {
			
			videoHeight = MAX_VIDEO_SIDE_SIZE ;
			videoWidth = screenWidth * MAX_VIDEO_SIDE_SIZE / screenHeight ;
			
			if (videoWidth % 2 !=0)
				videoWidth = videoWidth + 1 ;
		}
		
		publishStreamOptions.videoWidth = videoWidth ;
		publishStreamOptions.videoHeight = videoHeight ;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// A denied permission or any other request code is ignored, so the button stays on Start.
		if ( ( requestCode == SCREEN_STREAMER_REQUEST_CODE ) && ( resultCode == RESULT_OK ) ) {
			
			mMediaProjection = mProjectionManager.getMediaProjection(resultCode, data) ;
			// mScreenStreamerService is set here, because the button only launches the capture
			// request after binding has stored it.
			mScreenStreamerService.setMediaProjection(mMediaProjection) ;
			
			DisplayMetrics metrics = new DisplayMetrics() ;
			// The real display size is scaled for the encoder, and densityDpi is passed to the
			// service for its virtual display.
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			
			makePublishStreamOptions( mPublishStreamOptions, metrics.widthPixels, metrics.heightPixels ) ;
			mScreenStreamerService.setPublishStreamOptions( mPublishStreamOptions, metrics.densityDpi ) ;
			
			mScreenStreamerService.setScreenStreamerServiceListener(new ScreenStreamerServiceListener() {
				
				public void onScreenStreamerStreaming() {
					Log.d( TAG, "ScreenStreamerService - ScreenStreamerStreaming" ) ;
				}
				
				public void onScreenStreamerInfo(int nInfoType, int nInfoValue) {
					Log.d( TAG, "ScreenStreamerService - ScreenStreamerInfo " + 
						"InfoType : " + String.valueOf(nInfoType) + " " +
						"InfoValue : " + String.valueOf(nInfoValue) ) ;
				}
				
				public void onScreenStreamerError(int nErrorType) {
					Log.d( TAG, "ScreenStreamerService - ScreenStreamerError " + 
							"ErrorType :" + String.valueOf(nErrorType) ) ;
					
					// Posted so the label change runs on the main thread. By then the service has
					// already stopped streaming, so the next press starts afresh.
					mMainHander.post( new Runnable() {
						
						public void run() {
							mStartOrStopButton.setText("Start") ;
						}
						
					} ) ;
				}
				
				public void onScreenStreamerEnd() {
					Log.d( TAG, "ScreenStreamerService - ScreenStreamerEnd" ) ;
				}
				
				public void onScreenStreamerConnecting() {
					Log.d( TAG, "ScreenStreamerService - ScreenStreamerConnecting" ) ;
				}
				
				public void onScreenStreamerConnected() {
					Log.d( TAG, "ScreenStreamerService - ScreenStreamerConnected" ) ;
				}
				
			}) ;
			
			// Must come after the setters above, because startStreaming reads the projection,
			// options and dpi at this moment.
			mScreenStreamerService.startStreaming() ;
			mStartOrStopButton.setText("Stop") ;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState) ;
		
		mProjectionManager = (MediaProjectionManager)getSystemService( MEDIA_PROJECTION_SERVICE ) ;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE) ;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		
		mFrameLayout = new FrameLayout(this) ;
		setContentView(mFrameLayout) ;
		
		Intent intent = getIntent() ;
		mPublishStreamOptions.publishUrl = intent.getStringExtra( PUBLISH_URL_KEY ) ;
		
		mStartOrStopButton = new Button(this) ;
		
		FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT) ;
		buttonLayoutParams.gravity = Gravity.CENTER ;
		mStartOrStopButton.setLayoutParams(buttonLayoutParams) ;
		mStartOrStopButton.setText("Start") ;
		mFrameLayout.addView(mStartOrStopButton) ;
		
		mStartOrStopButton.setOnClickListener( new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// Clicks that arrive before onServiceConnected are dropped.
				if ( mScreenStreamerService == null ) {
					return ;
				}
				
				if ( mScreenStreamerService.isRunning() ) {
					
					mScreenStreamerService.stopStreaming() ;
					// Discards any label-reset runnables queued by the error callback, so none of
					// them runs after this stop.
					mMainHander.removeCallbacksAndMessages(null) ;
					
					mStartOrStopButton.setText("Start") ;
				} else {
					
		            Intent captureIntent = mProjectionManager.createScreenCaptureIntent() ;
		            startActivityForResult( captureIntent, SCREEN_STREAMER_REQUEST_CODE) ;
				}
			}
			
		} ) ;
		
		mIntentService = new Intent(this, ScreenStreamerService.class) ;
		
		Log.d( TAG, "start ScreenStreamerService" ) ;
		// Starting the service, not only binding it, is what triggers onStartCommand, where the
		// service goes to the foreground.
		startService(mIntentService) ;
		
		Log.d( TAG, "bind ScreenStreamerService" ) ;
		bindService(mIntentService, screenStreamerServiceConnection, BIND_AUTO_CREATE);
		
		mMainHander = new Handler() ;
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy() ;

		// Unbinding and then stopping lets the service be destroyed; its onDestroy removes the
		// foreground notification.
		unbindService(screenStreamerServiceConnection);
		Log.d( TAG, "unbind ScreenStreamerService" ) ;
		
		stopService(mIntentService) ;
		Log.d( TAG, "stop ScreenStreamerService" ) ;
	}

}

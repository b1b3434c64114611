/*
 * Runs screen streaming inside a foreground service that a bound client first configures through
 * setters and then starts. onStartCommand builds a notification and enters the foreground, and
 * clients reach the instance through ScreenStreamerBinder. startStreaming creates a ScreenStreamer
 * from the stored projection, options and dpi, with this service as its listener. Most streamer
 * events are forwarded straight to the client listener. Errors are instead posted to the main
 * handler, which stops streaming before telling the client. The running flag guards start and
 * stop, so repeated calls return false.
 */
package android.slkmedia.mediastreamer;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

public class ScreenStreamerService extends Service implements ScreenStreamerListener {

	private static final String TAG = "===ScreenStreamerService" ;
	
	private Handler mMainHander = null ;
	
	private MediaProjection mMediaProjection = null ;
	private PublishStreamOptions mPublishStreamOptions = null ;
	private int mVirtualDisplayDpi = 0 ;
	private ScreenStreamerServiceListener mScreenStreamerServiceListener = null ;
	
	/**
	 * Shared by startStreaming, stopStreaming_l and isRunning; it is true only between a
	 * successful start and the next stop.
	 */
	private boolean running = false ;
	private ScreenStreamer mScreenStreamer = null ;

	public class ScreenStreamerBinder extends Binder {

	    public ScreenStreamerService getScreenStreamerService() {

	        return ScreenStreamerService.this;
	    }
	}

	/**
	 * Stops and finalizes the streamer and drops the reference, so the next startStreaming builds
	 * a new one. Returns false when nothing is running.
	 */
	private boolean stopStreaming_l() {
		
		if ( !running )
			return false ;
		
		if ( mScreenStreamer != null ) {
		
			mScreenStreamer.stopRender() ;
			mScreenStreamer.Finalize() ;
			mScreenStreamer = null ;
		}
		
		running = false ;
		return true ;
	}
	
	/**
	 * Carries the error type from the streamer callback to the handler.
	 */
	class ScreenStreamerErrorRunnable implements Runnable {

		private int mErrorType = 0 ;
		
		public ScreenStreamerErrorRunnable(int errorType) {
			
			mErrorType = errorType ;
		}
		
		public void run() {

			// Streaming stops before the client hears of the error, so isRunning already reads
			// false inside the listener.
			stopStreaming_l() ;
			
			if ( mScreenStreamerServiceListener != null )
				mScreenStreamerServiceListener.onScreenStreamerError(mErrorType) ;
			
			// Drops any other error runnables already queued behind this one, so a burst of errors
			// before this point reaches the client once.
			mMainHander.removeCallbacksAndMessages(null) ;
		}
	}
	
	public boolean isRunning() {
		
		return running ;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		
		// Each bind gets a new binder, but every one of them returns this same service.
		return new ScreenStreamerBinder() ;
	}
	
	@Override
	public void onCreate() {
		
		super.onCreate();

		mMainHander = new Handler() ;
	}
	
	@Override
	public void onDestroy() {
		
		// Removes the notification that onStartCommand posted.
		stopForeground(true) ;
        
        super.onDestroy();
	}
	
	public void onScreenStreamerConnected() {
		
		if ( mScreenStreamerServiceListener != null )
			mScreenStreamerServiceListener.onScreenStreamerConnected() ;
	}
	
	public void onScreenStreamerConnecting() {
		
		if ( mScreenStreamerServiceListener != null )
			mScreenStreamerServiceListener.onScreenStreamerConnecting() ;
	}
	
	public void onScreenStreamerEnd() {
		
		if ( mScreenStreamerServiceListener != null )
			mScreenStreamerServiceListener.onScreenStreamerEnd() ;
	}
	
	public void onScreenStreamerError(int errorType) {

		// Deferred to the handler rather than handled inline, so the stop and the client callback
		// run there. Other events reach the client on the caller's thread.
		mMainHander.post( new ScreenStreamerErrorRunnable(errorType) ) ;
	}
	
	public void onScreenStreamerInfo(int infoType, int infoValue) {

		if ( mScreenStreamerServiceListener != null )
			mScreenStreamerServiceListener.onScreenStreamerInfo(infoType, infoValue) ;
	}
	
	public void onScreenStreamerStreaming() {
		
		if ( mScreenStreamerServiceListener != null )
			mScreenStreamerServiceListener.onScreenStreamerStreaming() ;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		Notification.Builder notificationBuilder = new Notification.Builder(getApplicationContext()) ;
		
		notificationBuilder.setContentIntent( PendingIntent.getActivity( this, 0, 
				new Intent(this, ScreenStreamerActivity.class), 0 ) )
		.setContentTitle("Service")
		.setContentText("ScreenStreamerService")
		.setWhen( System.currentTimeMillis() ) ;

		Notification notification = notificationBuilder.build() ;
		
		notification.defaults = Notification.DEFAULT_SOUND ;
	
		// Uses a fixed id, so repeated start commands update the same notification.
		startForeground( 110, notification ) ;
		
		return super.onStartCommand(intent, flags, startId);
	}
	
	public void setMediaProjection(MediaProjection mediaProjection) {
		
		mMediaProjection = mediaProjection ;
	}
	
	public void setPublishStreamOptions(
			PublishStreamOptions publishStreamOptions, int virtualDisplayDpi) {
		
		mPublishStreamOptions = publishStreamOptions ;
		mVirtualDisplayDpi = virtualDisplayDpi ;			
	}
	
	public void setScreenStreamerServiceListener(
			ScreenStreamerServiceListener screenStreamerListener) {
		
		mScreenStreamerServiceListener = screenStreamerListener ;
	}
	
	/**
	 * Values come from the setters at call time, so setMediaProjection and setPublishStreamOptions
	 * must be called first. Returns false, with nothing changed, while already running.
	 */
	public boolean startStreaming() {
			
		if ( running )
			return false ;

		mScreenStreamer = new ScreenStreamer() ;
		mScreenStreamer.startRender( mMediaProjection, mPublishStreamOptions, mVirtualDisplayDpi, this ) ;
		
		running = true ;
		return true ;
	}
	
	public boolean stopStreaming() {
		
		boolean stopState = stopStreaming_l() ;
		// Also clears queued error runnables, so an error posted before this stop does not reach
		// the client after it.
		mMainHander.removeCallbacksAndMessages(null) ;

		return stopState ;
	}
	

}

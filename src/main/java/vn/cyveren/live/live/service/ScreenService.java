/*
 * Captures the screen through a media projection and publishes it over RTMP with the ScreenRtmp
 * library, while showing a draggable floating view above other apps. The service must run onCreate
 * first, because it prepares windowManager and layoutParams. onStartCommand then reads the
 * projection result, stream type and publish URL from the starting intent and goes foreground.
 * After that it starts the stream and adds the floating view. EventBus events hide or show the
 * view (IsBackRoundBus) and end the service (LiveBus). onDestroy stops the stream, removes the
 * view and unregisters from EventBus.
 */
package vn.cyveren.live.live.service;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.milenex.rtmpsdk.SStatusListener;
import com.milenex.rtmpsdk.SStreamerConfig;
import com.milenex.rtmpsdk.ScreenRtmp;
import com.milenex.rtmpsdk.VIDEO_RESOLUTION_TYPE;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.eventbus.IsBackRoundBus;
import vn.cyveren.live.eventbus.LiveBus;
import vn.cyveren.live.live.ui.activity.LivingGameActivity;
import vn.cyveren.live.utils.ArmsUtils;

public class ScreenService extends Service {


    private final static String TAG = "===ScreenService";
    /**
     * Selects the stream preset in InitStreamImpl. The value 2 gives 720p at bitrate 4000, and any
     * other value gives 480p at 1200.
     */
    private int mType = 0;
    private ScreenRtmp mScreenRtmp;
    private MediaProjectionManager mMediaProjectionManager;
    /**
     * The projection result is static, so it is shared by every instance of the class.
     * onStartCommand sets it before startRecord reads it.
     */
    private static int mResultCode;
    private static Intent mResultData;
    private String mPublishRtmpUrl;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    private RelativeLayout mFloatView;

    /**
     * Passed to the streamer config in InitStreamImpl. Nothing in this class changes it from true.
     */
    private boolean mLandscape = true;
    /**
     * Drag state. mStartX/mStartY hold the raw position of the previous touch event, mDownX/mDownY
     * hold where the finger went down, and mMoved records whether the finger ever passed the touch
     * slop.
     */
    private float mStartX;
    private float mStartY;
    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    /** The screen that the notification and the floating view lead back to. */
    protected Class<?> mBackActivity = LivingGameActivity.class;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        initWindowManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        // The default super.onStartCommand result lets the system restart the service with a null
        // intent. Without the projection extras nothing can stream, so the service stops instead.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Registered here rather than in onCreate, so the null-intent path never registers.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Builds the notification and promotes the service to foreground before startRecord
        // requests the projection.
        createNotificationChannel();
        // Defaults to -1 when the starting intent carries no "code" extra.
        mResultCode = intent.getIntExtra("code", -1);
        mResultData = intent.getParcelableExtra("data");
        mType = intent.getIntExtra("type",0);
        mPublishRtmpUrl = intent.getStringExtra("publishRTMPUrl");

        // A new streamer is made on every start command. stopRecord only stops the one currently
        // held.
        mScreenRtmp = new ScreenRtmp();
        mMediaProjectionManager = (MediaProjectionManager) getApplication().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startRecord();
        initWindow();
        return super.onStartCommand(intent,flags,startId);
    }

    /**
     * Protected so a subclass can change how recording starts. Here it only delegates to
     * InitStreamImpl.
     */
    protected void startRecord() {
        Log.d(TAG,"startRecord landscape: "+mLandscape);
        InitStreamImpl();
    }

    private void stopRecord() {
        Log.d(TAG,"stopRecord");
        // mScreenRtmp is null when the service stopped on a null intent before any stream was
        // created.
        if(null != mScreenRtmp)
            mScreenRtmp.StopStream();
    }

    @Override
    public void onDestroy() {
        stopRecord();
        // Removes the floating view only if initWindow created it.
        clearView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds the ongoing notification and promotes the service to foreground under id 110. Tapping
     * the notification reopens mBackActivity in its task.
     */
    private void createNotificationChannel() {
        final String CHANNEL_ID = "notification_id";
        final String CHANNEL_NAME = "notification_name";

        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        Intent nfIntent = new Intent(this, mBackActivity);
        nfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, 0))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_default_avatar))
                .setSmallIcon(R.mipmap.ic_default_avatar)
                .setContentText("is running......")
                .setWhen(System.currentTimeMillis());

        // Channels exist only from API 26. Below that the builder gets no channel id and no
        // channel is created.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(CHANNEL_ID);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        // Id 110 is the notification id shown while the service runs in the foreground.
        startForeground(110, notification);
    }

    private void InitStreamImpl() {
        Log.d(TAG, "InitStreamImpl init stream");
        SStreamerConfig config = new SStreamerConfig();
        config.setLandscape(mLandscape);
        // For example, type 2 yields 720p at 4000, while type 0 or a missing extra falls to the
        // default branch, 480p at 1200. Both use 30 frames per second.
        switch (mType) {
            case 2:
                config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_720P);
                config.setVideoBitrate(4000);
                break;
            default:
                config.setVideoResolution(VIDEO_RESOLUTION_TYPE.VIDEO_RESOLUTION_480P);
                config.setVideoBitrate(1200);
                break;
        }
        config.setFrameRate(30);
        // Turns the result code and data taken from the intent into the MediaProjection the
        // streamer captures from.
        config.setScreenProjection(mMediaProjectionManager.getMediaProjection(mResultCode, mResultData));
        // The config and URL are set first and the listener second, so the listener is in place
        // before StartStream can report any state.
        mScreenRtmp.setPublish(config, mPublishRtmpUrl);
        mScreenRtmp.setStatusListener(mPPStatusListener);
        mScreenRtmp.StartStream();
    }

    /**
     * Only logs. Codes 15, 12, 27, 28 and 16 get a named log line. Any other code logs just its
     * number.
     */
    SStatusListener mPPStatusListener = new SStatusListener() {
        @Override
        public void onStateChanged(int i, Object o) {
            Log.d(TAG, "onStateChanged i=" + i);
            if (i == 15) {
                Log.d(TAG, "onStateChanged PPY_STREAM_STOP_EXPECTION");
            } else if (i == 12) {
                Log.d(TAG, "onStateChanged PPY_STREAM_CONNECTED");
            } else if (i == 27) {
                Log.d(TAG, "onStateChanged PPY_STREAM_DOWN_BITRATE");
            } else if (i == 28) {
                Log.d(TAG, "onStateChanged PPY_STREAM_UP_BITRATE");
            } else if (i == 16) {
                Log.d(TAG, "onStateChanged PPY_STREAM_RECONNECT_TIME");
            }
        }
    };


    private void initWindowManager() {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        // Overlay windows use TYPE_APPLICATION_OVERLAY from API 26 and TYPE_PHONE before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        /*
         *窗口不获取焦点，视图之外的触摸事件传给后面的窗口
         */
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With top-left gravity, x and y are pixel offsets from the screen's top-left corner. The
        // view first appears 50 px from the left and 100 px from the top.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 50;
        layoutParams.y = 100;
    }

    private void initWindow() {
        mFloatView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.live_float_view, null);
        mFloatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging moves the window by each step's raw delta. Example: down at (200,300),
                // then a move to (230,310), adds 30 to layoutParams.x and 10 to layoutParams.y,
                // and (230,310) becomes the new start. mMoved is true if 30 or 10 exceeds the
                // scaled slop.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mStartX = event.getRawX();
                        mStartY = event.getRawY();
                        mDownX = mStartX;
                        mDownY = mStartY;
                        mMoved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                        if (Math.abs(event.getRawX() - mDownX) > slop || Math.abs(event.getRawY() - mDownY) > slop) {
                            mMoved = true;
                        }
                        layoutParams.x += event.getRawX() - mStartX;
                        layoutParams.y += event.getRawY() - mStartY;

                        windowManager.updateViewLayout(mFloatView, layoutParams);
                        mStartX = event.getRawX();
                        mStartY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mMoved) {
                            // onTouch runs before the view's own touch handling, which receives
                            // this same event. Turning a dragged UP into CANCEL keeps a drag from
                            // counting as a click and opening the exit dialog.
                            event.setAction(MotionEvent.ACTION_CANCEL);
                        }
                        break;
                }
                // Returning false lets the view handle the touch itself, which is what delivers
                // clicks to the click listener below.
                return false;
            }
        });

        mFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initExitDialog();
            }
        });

        // Adding a window of an overlay type needs the draw-over-other-apps permission to have
        // been granted.
        windowManager.addView(mFloatView, layoutParams);
    }

    /**
     * Built on the application context, since a service has no activity. The window type set below
     * is what lets it show over other apps. OK reopens mBackActivity and leaves the stream
     * running, while Cancel only closes the dialog.
     */
    private void initExitDialog() {

        AlertDialog exitDialog = new AlertDialog.Builder(getApplicationContext())
                .setMessage(ArmsUtils.getString(getApplicationContext(), R.string.String_go_back))
                .setCancelable(false)
                .setPositiveButton(ArmsUtils.getString(getApplicationContext(), R.string.String_OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(), mBackActivity);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(ArmsUtils.getString(getApplicationContext(), R.string.String_Cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // Uses the same version split as the floating view: the overlay type from API 26, the
        // system alert type below it.
        if (Build.VERSION.SDK_INT >= 26) {
            exitDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            exitDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        exitDialog.show();

    }

    private void clearView() {
        if (windowManager != null && mFloatView != null) {
            windowManager.removeView(mFloatView);
        }
    }

    /**
     * Delivered on the main thread because it changes view visibility. The value 0 hides the
     * floating view, 1 shows it, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsBack(final IsBackRoundBus isBackBus) {
        switch (isBackBus.isBack) {
            case 0:
                mFloatView.setVisibility(View.GONE);
                break;
            case 1:
                mFloatView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The live screens post LiveBus(1) when they close. The capture and the floating view end with
     * the live, so a tap on the view cannot reopen a finished stream.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveFinish(LiveBus liveBus) {
        if (liveBus.liveFinish == 1) {
            // stopSelf leads to onDestroy, which stops the stream, removes the view and
            // unregisters.
            stopSelf();
        }
    }
}

/*
 * Sets up and tears down the process-wide WebRTC pieces, then hands out managers, video sources
 * and views built on them. initPingRtcSDK must run first: it stores the credentials in SdkUtils,
 * creates the shared EGL context, initializes WebRTC and builds the PeerConnectionFactory that the
 * room manager and sources receive. The room and live managers are created lazily, one per SDK
 * object. uninitPingRtcSDK disposes the factory, EGL base and log sink.
 */
package rtc.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashMap;

import org.webrtc.CallSessionFileRotatingLogSink;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioUtils;

import rtc.sdk.http.RoomApi;
import rtc.sdk.util.Logger;
import rtc.sdk.util.MemoryMonitor;
import rtc.sdk.util.NetworkUtil;
import rtc.sdk.util.SdkUtils;
import rtc.sdk.widget.PPMVideoView;
import rtc.sdk.widget.VideoContainer;

public class PingRtcSDKImpl implements IPingRtcSDK{
    private PeerConnectionFactory factory;
    private EglBase eglBase;
    /**
     * It is static so that views and sources share one EGL context. It is null before init and
     * after uninit.
     */
    public static EglBase.Context eglContext;
    private CallSessionFileRotatingLogSink logSink;
    /**
     * Each rotating log file holds 4 MiB.
     */
    private final int logFileSize = 4 * 1024 * 1024;
    private PingRtcSDKConfig config;
    /**
     * Kept so that releaseVideoSource can forget it when that source is released.
     */
    private ExternalVideoSource externalVideoSource;
    private HashMap<String, PPMVideoView> views = new HashMap<>();
    /**
     * Only logs network state changes; it is registered and unregistered with the room manager.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                Logger.debug("net change isNetworkAvailable: " + NetworkUtil.isNetworkAvailable(SdkUtils.appContext) + " ,wifi: " + NetworkUtil.isWifiConnected(SdkUtils.appContext) + " ,mobile: " + NetworkUtil.isMobileConnected(SdkUtils.appContext));
            }
        }
    };
    private IRoomManager roomManager;
    private LiveManager liveManager;
    public PingRtcSDKImpl(Context context) {
        // With a null context, neither the app context nor the logger is set up, yet init and the
        // managers later read SdkUtils.appContext.
        if (context != null) {
            SdkUtils.appContext = context.getApplicationContext();
            Logger.info("user network =" + NetworkUtil.getNetworkType(context));
            Logger.init();
        }
    }

    /**
     * Initialize PeerConnectionFactory
     */
    private void initFactory(){
        // WebRTC logs at info level and above go to rotating files under Logger.logDir. The sink
        // is kept so that uninit can dispose it.
        logSink = new CallSessionFileRotatingLogSink(
                Logger.logDir, logFileSize, Logging.Severity.LS_INFO);
        // Selects WebRTC's own echo cancellation, noise suppression and gain control over the
        // platform effects, and marks the device as unable to use OpenSL ES.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);

        Logger.info("CreateFactory, Build.MODEL: "+ Build.MODEL);

        VideoDecoderFactory decoderFactory;
        VideoEncoderFactory encoderFactory;
        if (config.isEnableHardwareAcceleration()) {
            // Both start as null, so if a constructor throws, the factory that was not built
            // reaches the builder as null.
            decoderFactory = null;
            encoderFactory = null;
            try {
                // Hardware codecs need eglContext, which initPingRtcSDK creates before calling
                // this.
                encoderFactory = new DefaultVideoEncoderFactory(
                        eglContext, true /* enableIntelVp8Encoder */,
                        true /* enableH264HighProfile */);
                decoderFactory = new DefaultVideoDecoderFactory(eglContext);
            } catch (Exception e) {
                Logger.warn("Failed to create EGL context -- >"+e.getMessage());
            }

            Logger.info("CreateFactory HardwareAcceleration");
        } else {
            encoderFactory = new SoftwareVideoEncoderFactory();
            decoderFactory = new SoftwareVideoDecoderFactory();
        }

        factory = PeerConnectionFactory.builder()
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();

        Logger.info("Peer connection mPCFactory created.");
    }

    public void setNetworkReceiverEnabled(boolean enabled){
        try {
            if (enabled) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                SdkUtils.appContext.registerReceiver(connectivityReceiver, intentFilter);

            } else {
                // Unregistering a receiver that is not registered throws IllegalArgumentException;
                // the catch only prints it.
                SdkUtils.appContext.unregisterReceiver(connectivityReceiver);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public ILiveManager createLiveManager() {

        // The same LiveManager is returned until releaseLiveManager. Create it before the external
        // source, since only createVideoSource attaches that source to it.
        if(liveManager == null){
            liveManager = new LiveManager();
        }

        return liveManager;
    }

    @Override
    public IRoomManager createRoomManager(IRoomListener listener,IRoomStatusListener statusListener) {
        // Later calls return the existing manager and ignore the new listeners; the network
        // receiver is registered only on first creation.
        if(roomManager == null){
            roomManager = new RoomManager(factory,listener,statusListener);
            setNetworkReceiverEnabled(true);
        }
        return roomManager;
    }

    @Override
    public IVideoSource createVideoSource(VIDEO_SOURCE_TYPE type, MediaConfig config) {
        Logger.info("createVideoSource type=" + type + " config=" + config.toString());
        if(type == VIDEO_SOURCE_TYPE.VIDEO_SOURCE_EXTERNAL_TYPE){
            // The newest external source replaces any earlier one as the live manager's target.
            externalVideoSource = new ExternalVideoSource(factory,eglContext,type,config);
            if (liveManager != null) {
                liveManager.setMediaSource(externalVideoSource);
            }
            return externalVideoSource;

        }
        // Other sources are not tracked here, and the caller releases them through
        // releaseVideoSource.
        return new LocalVideoSource(factory,eglContext,type,config);
    }

    @Override
    public VideoContainer createVideoView(boolean islocal,String userId, String streamId, int sType, OnFirstFrameListener onFirstFrameListener) {
        Logger.info("createVideoView userId: " + userId + " isLocal:" + islocal + " streamId: " + streamId + " sType: " + sType + " OnFirstFrameListener: " + onFirstFrameListener);
        // The view receives the current room manager, which is null before createRoomManager.
        PPMVideoView videoView = new PPMVideoView(roomManager,SdkUtils.appContext,eglContext, userId,streamId,sType,islocal,onFirstFrameListener);
        return new VideoContainer(videoView);
    }

    @Override
    public void initPingRtcSDK(PingRtcSDKConfig cfg) {
        config = cfg;
        // A fresh instance id is generated on every init.
        SdkUtils.deviceToken = config.getAppId();
        SdkUtils.sessionId = config.getAppToken();
        SdkUtils.instanceId = SdkUtils.generateUuid();
        Logger.info("setToken: token=*** appid="+ SdkUtils.deviceToken);

        // An empty entry url keeps RoomApi's current entryHost.
        if(!config.getEntryUrl().isEmpty()){
            RoomApi.entryHost = config.getEntryUrl();
        }
        Logger.info("initPingRtcSDK entryUrl=" + RoomApi.entryHost);

        // The EGL base must exist before initFactory, which passes eglContext to the hardware
        // codec factories.
        eglBase = EglBase.create();
        eglContext = eglBase.getEglBaseContext();
        Logger.info("initPingRtcSDK " + eglBase.toString() + "---" + eglContext.toString());
        // PeerConnectionFactory.initialize must run before any factory is built, and it uses the
        // app context that the constructor stored.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(SdkUtils.appContext).setEnableInternalTracer(true).createInitializationOptions());
        Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO);
        Logger.info("initPingRtcSDK with: token=*** domain="+ SdkUtils.deviceToken);
        Logger.warn("initPingRtcSDK DEVICE="+Build.MODEL);
        initFactory();
    }

    @Override
    public void releaseLiveManager() {
        if (liveManager != null) {
            liveManager.release();
            liveManager = null;
        }

    }

    @Override
    public void releaseRoomManager() {
        if(roomManager!=null){
            // The receiver is unregistered before the manager is released, so the two lifetimes
            // stay paired.
            setNetworkReceiverEnabled(false);
            Logger.info("releaseRoomManager");
            roomManager.release();
            roomManager = null;
        }
    }

    @Override
    public void releaseVideoSource(IVideoSource source) {
        if (source != null) {
            Logger.info("releaseVideoSource");
            source.release();
            // The field is cleared only when the released source is the tracked external one.
            if (source == externalVideoSource) {
                externalVideoSource = null;
            }
        }

    }


    /**
     * Releases the PeerConnectionFactory, the EGL context and the log sink.
     */
    @Override
    public void uninitPingRtcSDK(){
        Logger.info("uninitPingRtcSDK");
        MemoryMonitor.getInstance().reset();
        // The factory is disposed first, while the EGL base that its hardware codecs may use still
        // exists.
        if (factory != null) {
            factory.dispose();
            factory = null;
        }
        // The static context is cleared before eglBase is released, so later readers get null
        // rather than a released context.
        eglContext = null;
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
        if (logSink != null) {
            logSink.dispose();
            logSink = null;
        }
    }
}

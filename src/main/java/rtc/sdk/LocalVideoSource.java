/*
 * Wraps one local capture pipeline behind IVideoSource. The constructor stores the factory, EGL
 * context, source type and MediaConfig, then builds a LocalStreamHelper from that config. Preview,
 * camera switching, orientation, rendering and release are all forwarded to the helper. The helper
 * is the only state these methods share: release disposes it and sets it to null, after which the
 * null-checked methods do nothing, and calling initLocalStream again builds a new helper from the
 * same config.
 */
package rtc.sdk;

import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;

import rtc.sdk.live.LocalStreamHelper;
import rtc.sdk.util.Logger;
import rtc.sdk.widget.PPMVideoView;

public class LocalVideoSource implements IVideoSource {

    private MediaConfig config;

    /**
     * Created once by initLocalStream and kept until release; it is null after release.
     */
    private LocalStreamHelper localStreamHelper;

    private PeerConnectionFactory factory;

    private EglBase.Context eglContext;

    private VIDEO_SOURCE_TYPE sourceType;

    /**
     * All fields are assigned before initLocalStream runs, because it reads config, sourceType,
     * factory and eglContext.
     */
    public LocalVideoSource(PeerConnectionFactory factory, EglBase.Context context, VIDEO_SOURCE_TYPE videoSourceType, MediaConfig config){
        this.config = config;
        sourceType = videoSourceType;
        this.factory = factory;
        eglContext = context;
        initLocalStream();
    }

    public LocalStreamHelper getLocalStreamHelper() {
        return localStreamHelper;
    }

    public MediaConfig getMediaConfig(){
        Logger.log("getmMediaConfig: " + config);
        return config;
    }

    public MediaStream getMediaStream(){
        return localStreamHelper.getLocalMediaStream();
    }

    /**
     * Converts the enum to its int code through VIDEO_SOURCE_TYPE.getValue and logs it before
     * returning it.
     */
    public int getVideoSourceType(){
        Logger.log("getVideoType: " + VIDEO_SOURCE_TYPE.getValue(sourceType));
        return VIDEO_SOURCE_TYPE.getValue(sourceType);
    }

    /**
     * Builds the helper when there is none, otherwise only restarts capture. The parameters are
     * copied from MediaConfig at build time, so a later config change is not picked up until
     * release is called and this method runs again.
     */
    public void initLocalStream() {
        if (null == localStreamHelper){
            LocalStreamHelper.LocalStreamParam param = new LocalStreamHelper.LocalStreamParam();
            param.isInitVideo = config.isHasVideo();
            param.isInitAudio = config.isHasAudio();
            param.videoSourceType = sourceType;
            param.videoWidth = config.getVideo_width();
            param.videoHeight = config.getVideo_height();
            // Audio mode turns into disableCamera for the helper.
            param.disableCamera = config.isAudioMode();
            param.mediaProjectionIntent = config.getScreenCapturerIntent();
            param.videoFps = config.getFrameRate();
            // The config's start video bitrate is passed as the helper's maximum bitrate.
            param.videoMaxBitrate = config.getStart_video_bitrate();
            param.isDefaultFront = config.isDefaultFront();

            localStreamHelper = new LocalStreamHelper(param);
            // If init throws, the error is only logged and the helper stays assigned, so the next
            // call here takes the startVideoCapture branch instead of retrying init.
            try {
                localStreamHelper.init(factory, eglContext);
                Logger.log("VideoSource startVideoCapturer");
            } catch (Exception e) {
                Logger.error("Failed to init LocalMediaStream"+e.getMessage());
            }
        }else {
            localStreamHelper.startVideoCapture();
        }
    }

    @Override
    public MediaConfig getConfig() {
        return config;
    }

    @Override
    public boolean isScreenSource() {
        return sourceType == VIDEO_SOURCE_TYPE.VIDEO_SOURCE_SCREEN_TYPE;
    }

    @Override
    public void release() {
        // Nulling the field after dispose lets a later initLocalStream create a fresh helper.
        if (null != localStreamHelper){
            localStreamHelper.dispose();
            localStreamHelper = null;
        }
    }

    @Override
    public void setLandscapeMode(boolean isLandscapeMode) {
        if (null != localStreamHelper){
            // Forwards the orientation to the helper's asynchronous capture-format change, so the
            // new format may not apply until after this returns.
            localStreamHelper.changeCaptureFormatAsync(isLandscapeMode);
        }
    }

    @Override
    public void setViewRender(PPMVideoView view) {
        Logger.log("startPreview PPMVideoView: " + view);
        if(view != null){
            localStreamHelper.setVideoSink(view.getSurfaceView());
        } else{
            Logger.error("setViewRender render is null");
            localStreamHelper.setVideoSink(null);
        }
    }

    @Override
    public void startPreview() {
        if (localStreamHelper != null) {
            localStreamHelper.startVideoCapture();
        } else {
            Logger.error("startPreview mLocalStreamHelper is null");
        }
    }

    @Override
    public void stopPreview() {
        if (localStreamHelper!= null) {
            localStreamHelper.stopVideoCapture();
        } else {
            Logger.log("stopPreview mLocalStreamHelper is null");
        }
    }

    @Override
    public void switchCamera() {
        if (null != localStreamHelper){
            localStreamHelper.switchCamera2();
        }
    }
}

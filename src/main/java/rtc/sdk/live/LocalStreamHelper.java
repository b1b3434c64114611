/*
 * Builds and owns the local audio and video stream for a call. The constructor only stores
 * settings, and init must run before anything else. It starts the audio manager, creates the
 * stream, and adds an audio track and a video track as the settings ask. The video track is fed by
 * a screen, external or camera capturer. Capture start, stop and async format changes run in order
 * on one background thread, and the start task takes the same instance lock as dispose. After
 * dispose, param and the factory are null, so the object cannot be used again.
 */
package rtc.sdk.live;

import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import rtc.sdk.VIDEO_SOURCE_TYPE;
import rtc.sdk.util.Logger;
import rtc.sdk.util.SdkUtils;
import rtc.sdk.webrtc.audio.AppRTCAudioManager;

public class LocalStreamHelper {

	public static final String VIDEO_TRACK_ID = "ARDAMSv0";
	public static final String AUDIO_TRACK_ID = "ARDAMSa0";

	/**
	 * The constructor logs toString, which leaves out the last three fields. Width, height and fps
	 * are passed to startCapture as they are, or swapped when orientations differ.
	 */
	public static class LocalStreamParam {
		public int videoWidth; // 视频分辨率宽
		public int videoHeight; // 视频分辨率高
		public int videoFps; // 视频帧率
		public int videoMaxBitrate; // 视频最大码率
		public boolean isDefaultFront = true; // 是否默认前置摄像头
		public boolean isInitVideo = true; // 是否使用视频采集
		public boolean isInitAudio = true; // 是否使用音频采集
		public boolean disableCamera = false; // 不使用摄像头采集视频
		public Intent mediaProjectionIntent; // 作为窗口共享源的参数配置
		public VIDEO_SOURCE_TYPE videoSourceType; // 视频数据来源(外部调用还是摄像头采集)

		@Override
		public String toString() {
			return "LocalStreamParam{" +
					"videoWidth=" + videoWidth +
					", videoHeight=" + videoHeight +
					", videoFps=" + videoFps +
					", videoMaxBitrate=" + videoMaxBitrate +
					", isDefaultFront=" + isDefaultFront +
					", isInitVideo=" + isInitVideo +
					", isInitAudio=" + isInitAudio +
					'}';
		}
	}

	private PeerConnectionFactory peerConnectionFactory;
	private EglBase.Context eglContext;
	private LocalStreamParam param;
	private VideoCapturer videoCapturer;
	private boolean isPortrait = false;
	/**
	 * Keeps repeated startVideoCapture or stopVideoCapture calls from starting or stopping the
	 * capturer twice.
	 */
	private boolean videoCapturing = false;
	private AudioSource audioSource;
	private VideoSource videoSource;

	private VideoTrack videoTrack;
	private AudioTrack audioTrack;
	private VideoSink videoSink;
	private MediaStream localMediaStream;
	private MediaConstraints audioConstraints;
	private AppRTCAudioManager audioManager;

	private SurfaceTextureHelper surfaceTextureHelper;

	/**
	 * Remembered so that a track created later in init starts in the state chosen before it
	 * existed.
	 */
	private boolean videoEnabled = true;
	private boolean audioEnabled = true;

	/**
	 * Runs queued tasks one at a time in submission order, off the caller's thread.
	 */
	private ExecutorService executor = Executors.newSingleThreadExecutor();

	public LocalStreamHelper(LocalStreamParam param) {
		this.param = param;
		Logger.info(this.param.toString());
	}

	/**
	 * When isDefaultFront is set, the first loop returns the first front camera whose capturer can
	 * be created. Otherwise, or if none can be created, only non-front cameras are tried. Example:
	 * with devices [back, front], isDefaultFront true gives front and false gives back. With only
	 * a front camera and isDefaultFront false, the result is null.
	 */
	private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
		final String[] deviceNames = enumerator.getDeviceNames();

		// First, try to find front facing camera
		if (param.isDefaultFront) {
			Logger.debug("Looking for front facing cameras.");
			for (String deviceName : deviceNames) {
				if (enumerator.isFrontFacing(deviceName)) {
					Logger.debug("Creating front facing camera capturer.");
					CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

					if (videoCapturer != null) {
						return videoCapturer;
					}
				}
			}
		}

		// Front facing camera not found, try something else
		Logger.debug("Looking for other cameras.");
		for (String deviceName : deviceNames) {
			if (!enumerator.isFrontFacing(deviceName)) {
				Logger.debug("Creating other camera capturer.");
				CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

				if (videoCapturer != null) {
					return videoCapturer;
				}
			}
		}

		return null;
	}

	/**
	 * The source must exist before initialize, because the capturer is handed the source's
	 * observer. The texture helper runs its own thread and shares init's EGL context, so
	 * eglContext must already be set.
	 */
	private VideoTrack createVideoTrack(VideoCapturer capturer) {
		surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread",
				eglContext);
		videoSource = peerConnectionFactory.createVideoSource(capturer.isScreencast());
		capturer.initialize(surfaceTextureHelper, SdkUtils.appContext,
				videoSource.getCapturerObserver());
		videoTrack = peerConnectionFactory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
		videoTrack.setEnabled(videoEnabled);
		Logger.debug("createVideoTrack done");
		return videoTrack;
	}

	private void onAudioDevicesChanged(AppRTCAudioManager.AudioDevice audioDevice,
	                                   Set<AppRTCAudioManager.AudioDevice> devices) {
		Logger.debug("onAudioManagerDevicesChanged: " + devices + ", "
				+ "selected: " + audioDevice);
	}

	/**
	 * Makes the Camera1 path capture into textures.
	 */
	private boolean isCaptureToTexture() {
		return true;
	}

	private void initAudioManager() {
		audioManager = AppRTCAudioManager.create(SdkUtils.appContext);
		Logger.debug("Starting the audio manager...");
		audioManager.start(
				LocalStreamHelper.this::onAudioDevicesChanged);
	}

	/**
	 * Reads audioConstraints, so initAudioConstraints has to run first, as init does.
	 */
	private AudioTrack createAudioTrack() {
		audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
		audioTrack = peerConnectionFactory.createAudioTrack(
				AUDIO_TRACK_ID, audioSource);
		audioTrack.setEnabled(audioEnabled);
		return audioTrack;
	}

	/**
	 * Every processing option is added as mandatory, with the value "true".
	 */
	private void initAudioConstraints() {
		audioConstraints = new MediaConstraints();
		audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("echoCancellation", "true"));
		audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
		// 回音消除
		audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation2", "true"));
		audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googDAEchoCancellation", "true"));
		// 降噪
		audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseReduction", "true"));
		audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
		audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression2", "true"));
		// 打开键盘噪音检测?
		audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googTypingNoiseDetection", "true"));
		// 滤声控制
		audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "true"));
	}

	/**
	 * Chosen in priority order: a media projection intent on API 21 or later gives a screen
	 * capturer, and an external source type gives a LiveVideoCapturer. Otherwise a camera is used,
	 * with Camera2 when supported, unless disableCamera is set. Returns null when the camera is
	 * disabled or no camera capturer could be created.
	 */
	private VideoCapturer createVideoCapturer() {
		VideoCapturer videoCapturer = null;
		if (param.mediaProjectionIntent != null && Build.VERSION.SDK_INT > 20) {
			videoCapturer = new ScreenCapturerAndroid(param.mediaProjectionIntent, new MediaProjection.Callback() {
				@Override
				public void onStop() {
					super.onStop();
				}
			});
		} else if (param.videoSourceType == VIDEO_SOURCE_TYPE.VIDEO_SOURCE_EXTERNAL_TYPE) {
			videoCapturer = new LiveVideoCapturer();
		} else {
			if (param.disableCamera) {
				return null;
			}

			CameraEnumerator enumerator;
			if (isCamera2Supported()) {
				Logger.debug("Creating capturer using camera2 API.");
				enumerator = new Camera2Enumerator(SdkUtils.appContext);
			} else {
				Logger.debug("Creating capturer using camera1 API.");
				enumerator = new Camera1Enumerator(isCaptureToTexture());
			}
			videoCapturer = createCameraCapturer(enumerator);
		}

		if (videoCapturer == null) {
			Logger.debug("Failed to open camera");
			return null;
		}

		return videoCapturer;
	}

	private boolean isCamera2Supported() {
		return Camera2Enumerator.isSupported(SdkUtils.appContext);
	}

	/**
	 * The audio manager starts even when isInitAudio is false. If no capturer is found, the stream
	 * has no video track, and capture and format calls then do nothing.
	 */
	public void init(PeerConnectionFactory peerConnectionFactory,
	                 EglBase.Context eglContext) {
		this.peerConnectionFactory = peerConnectionFactory;
		this.eglContext = eglContext;

		this.initAudioManager();
		localMediaStream = peerConnectionFactory
				.createLocalMediaStream("ARDAMS");

		if (param.isInitAudio) {
			this.initAudioConstraints();
			localMediaStream.addTrack(this.createAudioTrack());
		}

		if (param.isInitVideo) {
			videoCapturer = createVideoCapturer();
			if (videoCapturer != null) {
				localMediaStream.addTrack(this.createVideoTrack(videoCapturer));
			}
		}
		Logger.info("LocalStreamHelper init done");
	}

	/**
	 * Setting the current sink again does nothing. Otherwise the old sink is detached and the new
	 * one attached, but only if a video track exists at that moment; nothing attaches a stored
	 * sink later.
	 */
	public void setVideoSink(VideoSink sink) {
		if (videoSink == sink) {
			return;
		}

		if (videoSink != null) {
			if (videoTrack != null) {
				videoTrack.removeSink(videoSink);
			}
		}

		videoSink = sink;
		if (sink != null) {
			if (videoTrack != null) {
				videoTrack.addSink(videoSink);
			}
		}
	}

	public void setAudioEnabled(boolean enable) {
		audioEnabled = enable;
		if (audioTrack != null) {
			audioTrack.setEnabled(enable);
		}
	}

	/**
	 * Same orientation on both sides keeps width by height, and differing orientations swap them.
	 * Example: with 1280x720, a portrait local side and a landscape remote side ask the source for
	 * 720x1280.
	 */
	public void adaptOutputFormat(boolean localVideoPortrait, boolean remoteVideoPortrait) {
		if (videoSource != null && param != null) {
			if (remoteVideoPortrait && localVideoPortrait
					|| (!remoteVideoPortrait && !localVideoPortrait)) {
				videoSource.adaptOutputFormat(param.videoWidth, param.videoHeight, param.videoFps);
			} else {
				videoSource.adaptOutputFormat(param.videoHeight, param.videoWidth, param.videoFps);
			}
		}
	}

	/**
	 * The argument is used as the remote orientation and the isPortrait field as the local one.
	 * The change runs after any capture task already queued.
	 */
	public void changeCaptureFormatAsync(final boolean isPortrait) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				changeCaptureFormat(isPortrait, LocalStreamHelper.this.isPortrait);
			}
		});
	}

	/**
	 * Uses the same width and height swap rule as adaptOutputFormat, but on the capturer;
	 * LiveVideoCapturer ignores the request.
	 */
	public void changeCaptureFormat(boolean remoteVideoPortrait, boolean localVideoPortrait) {
		if (videoCapturer != null && param != null) {
			if (remoteVideoPortrait && localVideoPortrait
					|| (!remoteVideoPortrait && !localVideoPortrait)) {
				videoCapturer.changeCaptureFormat(param.videoWidth, param.videoHeight, param.videoFps);
			} else {
				videoCapturer.changeCaptureFormat(param.videoHeight, param.videoWidth, param.videoFps);
			}
		}
	}

	public void setVideoEnabled(boolean enable) {
		videoEnabled = enable;
		if (videoTrack != null) {
			videoTrack.setEnabled(enable);
		}
	}

	public MediaStream getLocalMediaStream() {
		return localMediaStream;
	}

	public VideoCapturer getVideoCapturer() {
		return videoCapturer;
	}

	/**
	 * Release runs in dependency order: audio manager, then capturer (stopped, then disposed),
	 * then video source, then texture helper, then audio source. Tracks, stream and sink are only
	 * dropped from their fields. stopCapture is called even if capture never started.
	 */
	public synchronized void dispose() {
		videoCapturing = false;
		if (audioManager != null) {
			audioManager.stop();
			Logger.info("audio manager stop done.");
			audioManager = null;
		}
		if (videoCapturer != null) {
			try {
				videoCapturer.stopCapture();
			} catch (InterruptedException e) {
				// The interruption escapes as unchecked, and the release steps below are then
				// skipped.
				throw new RuntimeException(e);
			}
			videoCapturer.dispose();
			videoCapturer = null;
			Logger.info("video capture dispose done.");
		}

        if (videoSource != null) {
            videoSource.dispose();
            Logger.info("video source dispose done.");
            videoSource = null;
        }

        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
			surfaceTextureHelper = null;
        }

		if (audioSource != null) {
			audioSource.dispose();
			Logger.info("audio source dispose done.");
			audioSource = null;
		}

		if (localMediaStream != null) {
            localMediaStream = null;
        }

		if (audioTrack != null) {
            audioTrack = null;
        }

		if (videoTrack != null) {
            videoTrack = null;
        }

        if (executor != null) {
			// Discards queued start and stop tasks; the executor rejects any task submitted after
			// this.
			executor.shutdownNow();
        }

        if (videoSink != null) {
            videoSink = null;
        }

		audioConstraints = null;
		// With param null, adaptOutputFormat and changeCaptureFormat do nothing from here on.
		param = null;
		eglContext = null;
		peerConnectionFactory = null;
	}

	/**
	 * The lock is taken inside the task so a start cannot overlap dispose. Capture always starts
	 * at the unswapped width and height.
	 */
	public void startVideoCapture() {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				synchronized (LocalStreamHelper.this) {
					if (videoCapturer != null
							&& !videoCapturing) {
						Logger.debug("start Video Capturer->videoWidth: "
								+ param.videoWidth + " videoHeight: "
								+ param.videoHeight + " videoFps: "
								+ param.videoFps);
						videoCapturer.startCapture(param.videoWidth,
								param.videoHeight, param.videoFps);
						videoCapturing = true;
					}
				}
			}
		});
	}

	/**
	 * Runs after any earlier queued start. An interruption is ignored, and the flag is still
	 * cleared so a later start can run.
	 */
	public void stopVideoCapture() {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				if (videoCapturer != null
						&& videoCapturing) {
					Logger.debug("Stop video source.");
					try {
						videoCapturer.stopCapture();
					} catch (InterruptedException e) {
					}
					videoCapturing = false;
				}
			}
		});
	}

	/**
	 * Only camera capturers can switch. The outcome is only logged, and screen or external
	 * capturers are left unchanged.
	 */
	public void switchCamera2() {
		if (videoCapturer instanceof CameraVideoCapturer) {
			Logger.debug("Switch camera");
			CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) videoCapturer;
			cameraVideoCapturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
				@Override
				public void onCameraSwitchDone(boolean b) {
					Logger.debug("onCameraSwitchDone " + b);
				}

				@Override
				public void onCameraSwitchError(String s) {
					Logger.debug("onCameraSwitchError " + s);
				}
			});
		} else {
			Logger.debug("Will not switch camera, video caputurer is not a camera");
		}

	}
}

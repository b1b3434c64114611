/*
 * Wraps one muxer backend, either AndroidMediaMuxer or FFMediaMuxer as chosen by the constructor,
 * and gates it by a track mode. addTrack accepts at most one audio and one video track, and only
 * the kinds the mode allows. start runs the backend only once every required track is present.
 * writeSampleData discards samples before start and, when video is expected, before the first
 * video key frame. One ReentrantLock serializes these calls with stop and release, and backend
 * events are relayed unchanged to an optional listener.
 */
package android.slkmedia.mediastreamer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SLKMediaMuxer implements MediaMuxerInterface, MediaMuxerListener{
	/**
	 * Track modes passed as track; they decide which tracks addTrack accepts and which tracks
	 * start waits for.
	 */
	public final static int ONLY_AUDIO_TRACK = 0;
	public final static int ONLY_VIDEO_TRACK = 1;
	public final static int AUDIO_VIDEO_TRACK = 2;
	
	/**
	 * Backend selectors for muxerType; the system type can still fall back to FFMediaMuxer.
	 */
	public final static int SYSTEM_MEDIAMUXER_TYPE = 1;
	public final static int FFMPEG_MEDIAMUXER_TYPE = 2;
	
	public static final class OutputFormat {
	    public static final int MUXER_OUTPUT_MPEG_4 = 0;
	    public static final int MUXER_OUTPUT_FLV = 1;
	}

	private final static String TAG = "===SLKMediaMuxer";
	private MediaMuxerInterface mMediaMuxer = null;
	private int mTrack = AUDIO_VIDEO_TRACK;
	private MediaMuxerListener mMediaMuxerListener = null;
	private Lock mMediaMuxerLock = null;
	private boolean gotAudioTrack = false;
	private boolean gotVideoTrack = false;
	private int mVideoTrackIndex = -1;
	private int mAudioTrackIndex = -1;
	private boolean isMediaMuxerStarted = false;
	private boolean isGotFirstVideoKeyFrame = false;

	/**
	 * With the system type, AndroidMediaMuxer is used only on API level N or later and only for
	 * MPEG-4; other system-type cases and the FFmpeg type get FFMediaMuxer. Example: the system
	 * type with FLV on any API level gives FFMediaMuxer.
	 */
	public SLKMediaMuxer(int muxerType, String path, int format, int track){
		mMediaMuxerLock = new ReentrantLock();
		if( muxerType == SYSTEM_MEDIAMUXER_TYPE ) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
			   format == OutputFormat.MUXER_OUTPUT_MPEG_4) {
				mMediaMuxer = new AndroidMediaMuxer(path, OutputFormat.MUXER_OUTPUT_MPEG_4);
			} else
			{
				mMediaMuxer = new FFMediaMuxer(path, format);
			}
			mMediaMuxer.setMediaMuxerListener(this);
		} else if(muxerType == FFMPEG_MEDIAMUXER_TYPE){
			mMediaMuxer = new FFMediaMuxer(path, format);
			mMediaMuxer.setMediaMuxerListener(this);
		}
		mTrack = track;
	}

	/**
	 * Like the four-argument form, but for system-type MPEG-4 a version of 0 selects
	 * AndroidMediaMuxer even below API level N; non-MPEG-4 formats get FFMediaMuxer.
	 */
	public SLKMediaMuxer(int muxerType, String path, int format, int track, int version) {
		mMediaMuxerLock = new ReentrantLock();
		if( muxerType == SYSTEM_MEDIAMUXER_TYPE ) {
			if(format == OutputFormat.MUXER_OUTPUT_MPEG_4) {
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || version == 0) {
					mMediaMuxer = new AndroidMediaMuxer(path, OutputFormat.MUXER_OUTPUT_MPEG_4);
				} else
				{
					mMediaMuxer = new FFMediaMuxer(path, format);
				}
			} else {
				mMediaMuxer = new FFMediaMuxer(path, format);
			}
			mMediaMuxer.setMediaMuxerListener(this);
		} else if(muxerType == FFMPEG_MEDIAMUXER_TYPE){
			mMediaMuxer = new FFMediaMuxer(path, format);
			mMediaMuxer.setMediaMuxerListener(this);
		}
		mTrack = track;
	}
	
	@Override
	public int addTrack(MediaFormat format) {
		mMediaMuxerLock.lock();
		if(isMediaMuxerStarted == true) {
			mMediaMuxerLock.unlock();
			return -1;
		}

		String mime = format.getString(MediaFormat.KEY_MIME);
		if (mime.startsWith("video/")) {
			if(mTrack == ONLY_AUDIO_TRACK) {
				mMediaMuxerLock.unlock();
				Log.w(TAG, "only support audio track, but add video track now");
				return -1;
			} else {
				if(gotVideoTrack == false) {
    				mVideoTrackIndex = mMediaMuxer.addTrack(format);
    				gotVideoTrack = true;
				}
				else {
				    mMediaMuxerLock.unlock();
				    Log.w(TAG, "add video track twice");
				    return mVideoTrackIndex;
				}
				mMediaMuxerLock.unlock();
				return mVideoTrackIndex;
			}
		} else {
			if(mTrack == ONLY_VIDEO_TRACK) {
				mMediaMuxerLock.unlock();
				Log.w(TAG, "only support video track, but add audio track now");
				return -1;
			} else {
				if(gotAudioTrack == false) {
					mAudioTrackIndex = mMediaMuxer.addTrack(format);
					gotAudioTrack = true;
				} else {
				    mMediaMuxerLock.unlock();
				    Log.w(TAG, "add audio track twice");
				    return mAudioTrackIndex;
				}
				mMediaMuxerLock.unlock();
				return mAudioTrackIndex;
			}
		}
	}

	@Override
	public void release() {
		mMediaMuxerLock.lock();
		if(mMediaMuxer != null) {
			mMediaMuxer.release();
			mMediaMuxer = null;
		}
		isGotFirstVideoKeyFrame = false;
		isMediaMuxerStarted = false;
		mMediaMuxerLock.unlock();
	}

	@Override
	public void setMediaMuxerListener(MediaMuxerListener l) {
		mMediaMuxerListener = l;
	}

	@Override
	public void start() {
		mMediaMuxerLock.lock();
		if(isMediaMuxerStarted == false) {
			if ((mTrack == ONLY_AUDIO_TRACK && gotAudioTrack == true) ||
				(mTrack == ONLY_VIDEO_TRACK && gotVideoTrack == true) || 
				(mTrack == AUDIO_VIDEO_TRACK && gotAudioTrack == true && gotVideoTrack == true)){
				mMediaMuxer.start();
				isMediaMuxerStarted = true;
			}
		}
		mMediaMuxerLock.unlock();
	}

	@Override
	public void stop() {
		mMediaMuxerLock.lock();
		if(isMediaMuxerStarted == true) {
			mMediaMuxer.stop();
			isGotFirstVideoKeyFrame = false;
			isMediaMuxerStarted = false;
		}
		mMediaMuxerLock.unlock();
	}

	@Override
	public void writeSampleData(int trackIndex, ByteBuffer byteBuf,
			MediaCodec.BufferInfo bufferInfo) {
        mMediaMuxerLock.lock();
		// Samples written before start are discarded, not queued.
		if(isMediaMuxerStarted == true) {
			// When video is expected, every sample, audio included, is dropped until a video buffer
			// carrying the key-frame flag arrives. The flag is tested only on video-track buffers,
			// and once set it stays set until stop or release.
			if(mTrack != ONLY_AUDIO_TRACK) {
				if (trackIndex == mVideoTrackIndex && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
					isGotFirstVideoKeyFrame = true;
				}
				if(isGotFirstVideoKeyFrame == true) {
					mMediaMuxer.writeSampleData(trackIndex, byteBuf, bufferInfo);
				}
			} else {
				// Audio-only mode has no key-frame gate, so every sample is written once started.
				mMediaMuxer.writeSampleData(trackIndex, byteBuf, bufferInfo);
			}
		}
		mMediaMuxerLock.unlock();
	}

	@Override
	public void onMediaMuxerEnd() {
		if(mMediaMuxerListener != null)
			mMediaMuxerListener.onMediaMuxerEnd();
	}

	@Override
	public void onMediaMuxerInfo(int infoType, int infoValue) {
		if(mMediaMuxerListener != null)
			mMediaMuxerListener.onMediaMuxerInfo(infoType, infoValue);
	}

	@Override
	public void onMediaMuxerError(int errType) {
		if(mMediaMuxerListener != null)
			mMediaMuxerListener.onMediaMuxerError(errType);
	}
	
	@Override
	public void onMediaMuxerConnecting() {
		if(mMediaMuxerListener != null)
			mMediaMuxerListener.onMediaMuxerConnecting();
	}


	@Override
	public void onMediaMuxerConnected() {
		if(mMediaMuxerListener != null)
			mMediaMuxerListener.onMediaMuxerConnected();
	}

	@Override
	public void onMediaMuxerStreaming() {
		if(mMediaMuxerListener != null)
			mMediaMuxerListener.onMediaMuxerStreaming();
	}
	
	public static final int CALLBACK_MEDIA_MUXER_CONNECTING = 0;//正在创建连接
	public static final int CALLBACK_MEDIA_MUXER_CONNECTED = 1;// 连接成功
	public static final int CALLBACK_MEDIA_MUXER_STREAMING = 2;// 开始推流
	public static final int CALLBACK_MEDIA_MUXER_ERROR = 3;// 推流出错
	public static final int CALLBACK_MEDIA_MUXER_INFO = 4;// 推流状态信息
	public static final int CALLBACK_MEDIA_MUXER_END = 5;// 推流结束
	

	// CALLBACK_MEDIA_MUXER_ERROR 错误码：
	public static final int CALLBACK_MEDIA_MUXER_ERROR_UNKNOWN = -1;// 未知错误
	public static final int CALLBACK_MEDIA_MUXER_ERROR_CONNECT_FAIL = 0;// 连接创建失败
	public static final int CALLBACK_MEDIA_MUXER_ERROR_MUX_FAIL = 1;// 打包失败
	public static final int CALLBACK_MEDIA_MUXER_ERROR_POOR_NETWORK = 2;//网络状态差

	// CALLBACK_MEDIA_MUXER_INFO 信息码：
	public static final int CALLBACK_MEDIA_MUXER_INFO_PUBLISH_DELAY_TIME = 1;// 推流时延，ms
	public static final int CALLBACK_MEDIA_MUXER_INFO_PUBLISH_REAL_BITRATE = 2;// 实时的发送码率
	public static final int CALLBACK_MEDIA_MUXER_INFO_PUBLISH_REAL_FPS = 3;// 实时的发送帧率
	public static final int CALLBACK_MEDIA_MUXER_INFO_PUBLISH_TIME = 4;// 推流时长

	@Override
	public long getPublishDelayTimeMs() {
		long delay = 0;
		mMediaMuxerLock.lock();
		if(isMediaMuxerStarted == true && mMediaMuxer != null)
			delay = mMediaMuxer.getPublishDelayTimeMs();

		mMediaMuxerLock.unlock();
		return delay;
	}
}

/*
 * Writes H.264 video and AAC audio samples to a path through native methods, and holds every
 * stream parameter on the Java side until start. Callers add tracks first: addTrack copies
 * dimensions, frame rate, rotation, codec config buffers and audio layout out of each MediaFormat.
 * start passes all of that to Native_Open in one call. writeSampleData then forwards each sample
 * with a millisecond timestamp and a packet type code, and stop closes the native side. One lock
 * guards every public method that reads or changes track or start state, so tracks cannot be added
 * once writing has begun.
 */
package android.slkmedia.mediaprocesser;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FFMediaWriter implements MediaWriterInterface {
    private long mNativeContext = 0;

    private Lock mMediaWriterLock = new ReentrantLock();

    private String  mPublishUrl = null;
    private int     mFormat = 0;

    //video related info
    public static final int VIDEO_PACKET_H264_SPS_PPS   = 0;
    public static final int VIDEO_PACKET_H264_KEY_FRAME = 1;
    public static final int VIDEO_PACKET_H264_P_OR_B_FRAME  = 2;
    private int         mVideoWidth = 0;
    private int         mVideoHeight = 0;
    private int         mVideoFps = 0;
    private int         mVideoRotation = 0;
    private ByteBuffer  mSps = null;
    private ByteBuffer  mPps = null;

    //audio related info
    public static final int AV_SAMPLE_FMT_NONE = -1;
    public static final int AV_SAMPLE_FMT_U8 = 0;
    public static final int AV_SAMPLE_FMT_S16 = 1;
    public static final int AV_SAMPLE_FMT_S32 = 2;
    public static final int AV_SAMPLE_FMT_FLT = 3;
    public static final int AV_SAMPLE_FMT_DBL = 4;
    private int         mAudioSamplerate = 0;
    private int         mAudioChannels = 0;
    private int         mAudioSampleFormat = AV_SAMPLE_FMT_S16;
    public static final int AUDIO_PACKET_AAC_HEADER = 3;
    public static final int AUDIO_PACKET_AAC_BODY = 4;
    private ByteBuffer mAsc = null;

    //mutitrack related
    private int             mTrackIndex = -1;
    private int             mVideoTrackIndex = -1;
    private int             mAudioTrackIndex = -1;

    private boolean         isStarted = false;

    /**
     * Counts video samples written since the last start; stop resets it to 0.
     */
    private int             mVideoSampleCount = 0;


    public FFMediaWriter(String path, int format) {
        mPublishUrl = path;
        mFormat = format;
    }

    /**
     * Returns -1 once started, or for a MIME type that is neither AVC nor AAC, and otherwise
     * returns the track's index.
     */
    @Override
    public int addTrack(MediaFormat format) {
        mMediaWriterLock.lock();

        if (isStarted) {
            mMediaWriterLock.unlock();
            return -1;
        }

        if(format.getString(MediaFormat.KEY_MIME).startsWith(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            if (mVideoTrackIndex == -1) {
                mVideoTrackIndex = ++mTrackIndex;
            }

            mVideoWidth = format.getInteger("width");
            mVideoHeight = format.getInteger("height");

            try {
                // A missing frame-rate key is caught here as NullPointerException, and the rate
                // falls back to 25 fps.
                mVideoFps = format.getInteger("frame-rate");
            } catch (NullPointerException e) {
                mVideoFps = 25;
            }

            // The rotation key is read only on Lollipop and later; earlier releases, or a format
            // without the key, use 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    mVideoRotation = format.getInteger("rotation-degrees");
                } catch (NullPointerException e){
                    mVideoRotation = 0;
                }
            } else {
                mVideoRotation = 0;
            }

            // csd-0 and csd-1 are stored until start passes their backing arrays to Native_Open as
            // sps and pps.
            mSps = format.getByteBuffer("csd-0");
            mPps = format.getByteBuffer("csd-1");

            mMediaWriterLock.unlock();
            return mVideoTrackIndex;

        } else if(format.getString(MediaFormat.KEY_MIME).startsWith(MediaFormat.MIMETYPE_AUDIO_AAC)) {
            if (mAudioTrackIndex == -1) {
                mAudioTrackIndex = ++mTrackIndex;
            }

            mAudioSamplerate = format.getInteger("sample-rate");
            mAudioChannels = format.getInteger("channel-count");

            // Before Android N the field keeps its S16 default. From N on, ENCODING_PCM_FLOAT maps
            // to FLT, PCM_8BIT maps to U8, and 16-bit or any other encoding maps to S16.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int pcm_format = AudioFormat.ENCODING_PCM_16BIT;
                try {
                    pcm_format = format.getInteger("pcm-encoding");
                } catch (NullPointerException e) { }

                if (AudioFormat.ENCODING_PCM_8BIT == pcm_format) {
                    mAudioSampleFormat = AV_SAMPLE_FMT_U8;
                } else if (AudioFormat.ENCODING_PCM_FLOAT == pcm_format) {
                    mAudioSampleFormat = AV_SAMPLE_FMT_FLT;
                } else {
                    mAudioSampleFormat = AV_SAMPLE_FMT_S16;
                }
            }

            // csd-0 of an AAC format is passed to Native_Open as the asc buffer.
            mAsc = format.getByteBuffer("csd-0");

            mMediaWriterLock.unlock();
            return mAudioTrackIndex;

        } else {
            mMediaWriterLock.unlock();
            return -1;
        }
    }

    @Override
    public void release() {
        stop();

        mPublishUrl = null;
    }

    @Override
    public boolean start() {
        boolean bStarted = false;
        mMediaWriterLock.lock();

        if (isStarted) {
            bStarted = true;
            mMediaWriterLock.unlock();
            return bStarted;
        }

        boolean hasVideo = (mVideoTrackIndex != -1);
        boolean hasAudio = (mAudioTrackIndex != -1);

        // Each config buffer is passed as its whole backing array with that array's length, so
        // buffer position and limit are not applied. A missing buffer is passed as an empty array.
        byte[] sps = (mSps != null) ? mSps.array() : new byte[0];
        byte[] pps = (mPps != null) ? mPps.array() : new byte[0];
        byte[] asc = (mAsc != null) ? mAsc.array() : new byte[0];
        bStarted = Native_Open(mPublishUrl, mFormat,
                hasVideo, mVideoWidth, mVideoHeight, mVideoFps, mVideoRotation, sps, sps.length, pps, pps.length,
                hasAudio, mAudioSamplerate, mAudioChannels, mAudioSampleFormat, asc, asc.length);
        if (!bStarted) {
            this.Native_Close();
        } else {
            isStarted = true;
        }

        mMediaWriterLock.unlock();
        return bStarted;
    }

    @Override
    public void stop() {
        mMediaWriterLock.lock();

        if (isStarted) {
            this.Native_Close();

            mVideoSampleCount = 0;
            isStarted = false;
        }

        mMediaWriterLock.unlock();
    }

    @Override
    public boolean writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        boolean ret = false;
        mMediaWriterLock.lock();

        if (!isStarted) {
            Log.w( TAG, "FFMediaWriter have not Started, So MediaSample May be droped");

        } else {
            if(trackIndex == mVideoTrackIndex) {
                mVideoSampleCount++;
                ret = Native_WriteAVPacket(byteBuf.array(), bufferInfo.size,
                        bufferInfo.presentationTimeUs/1000, bufferInfo.presentationTimeUs/1000, (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0 ? VIDEO_PACKET_H264_KEY_FRAME : VIDEO_PACKET_H264_P_OR_B_FRAME);
            } else if(trackIndex == mAudioTrackIndex) {
                ret = Native_WriteAVPacket(byteBuf.array(), bufferInfo.size, bufferInfo.presentationTimeUs/1000, bufferInfo.presentationTimeUs/1000,AUDIO_PACKET_AAC_BODY);
            } else {
                ret = false;
            }
        }

        mMediaWriterLock.unlock();
        return ret;
    }

    private static final String TAG = "===FFMediaWriter";

    private native boolean Native_Open(String path, int format,
                                       boolean hasVideo, int width, int height, int videoFps, int videoRotation, byte[] sps, int sps_len, byte[] pps,int pps_len,
                                       boolean hasAudio, int samplerate, int channels, int sample_format, byte[] asc, int asc_len);
    private native void Native_Close();
    private native boolean Native_WriteAVPacket(byte[] data, int size, long PTS, long DTS, int metadata);
    private static final native void Native_Init();

    static {
        // The two native libraries load in this order when the class is initialized, and
        // Native_Init runs after them. A load failure throws UnsatisfiedLinkError.
        System.loadLibrary("ffmpeg_pptv");
        System.loadLibrary("MediaStreamer");

        FFMediaWriter.Native_Init();
    }
}

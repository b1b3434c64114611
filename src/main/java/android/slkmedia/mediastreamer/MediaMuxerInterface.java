package android.slkmedia.mediastreamer;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * A muxer that takes encoded samples: the platform MediaMuxer or the native FLV/RTMP publisher.
 */
public interface MediaMuxerInterface {
    int addTrack(MediaFormat format);

    void start();

    void stop();

    void release();

    void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo);

    void setMediaMuxerListener(MediaMuxerListener listener);

    long getPublishDelayTimeMs();
}

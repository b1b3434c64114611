package android.slkmedia.mediaprocesser;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * A writer of encoded samples into a media file.
 */
public interface MediaWriterInterface {
    int addTrack(MediaFormat format);

    boolean start();

    void stop();

    void release();

    boolean writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo);
}

/*
 * Lets code read tracks and samples through an interface that has the platform extractor's method
 * set. AndroidMediaExtractor forwards each method to android.media.MediaExtractor.
 */
package android.slkmedia.mediaprocesser;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Reads the tracks and samples of a media file, as android.media.MediaExtractor does.
 */
public interface MediaExtractorInterface {
    boolean advance();

    long getCachedDuration();

    int getSampleFlags();

    long getSampleTime();

    int getSampleTrackIndex();

    int getTrackCount();

    MediaFormat getTrackFormat(int index);

    boolean hasCacheReachedEndOfStream();

    int readSampleData(ByteBuffer byteBuffer, int offset);

    void release();

    /**
     * mode takes the platform seek-mode constants, and timeUs is in microseconds.
     */
    void seekTo(long timeUs, int mode);

    void selectTrack(int index);

    void setDataSource(String path);

    void unselectTrack(int index);
}

/*
 * Forwards every MediaExtractorInterface call unchanged to a backend object picked at
 * construction. Callers work only through the interface, and each method returns exactly what the
 * backend returns.
 */
package android.slkmedia.mediaprocesser;

import android.media.MediaFormat;

import java.nio.ByteBuffer;

public class MediaExtractor implements MediaExtractorInterface{
    /**
     * Type codes accepted by the int constructor.
     */
    public static final int SYSTEM_MEDIAEXTRATOR_TYPE = 1;
    public static final int PRIVATE_MEDIAEXTRATOR_TYPE = 2;
    private MediaExtractorInterface mMediaExtractorInterface = null;

    public MediaExtractor () {
        mMediaExtractorInterface = new AndroidMediaExtractor();
    }

    /**
     * Both branches construct AndroidMediaExtractor, so any extractor_type gives the same backend
     * as the no-argument constructor.
     */
    public MediaExtractor (int extractor_type) {
        if(extractor_type == SYSTEM_MEDIAEXTRATOR_TYPE) {
            mMediaExtractorInterface = new AndroidMediaExtractor();
        } else {
            mMediaExtractorInterface = new AndroidMediaExtractor();
        }

    }

    @Override
    public boolean advance() {
        return mMediaExtractorInterface.advance();
    }

    @Override
    public long getCachedDuration() {
        return mMediaExtractorInterface.getCachedDuration();
    }

    @Override
    public int getSampleFlags() {
        return mMediaExtractorInterface.getSampleFlags();
    }

    @Override
    public long getSampleTime() {
        return mMediaExtractorInterface.getSampleTime();
    }

    @Override
    public int getSampleTrackIndex() {
        return mMediaExtractorInterface.getSampleTrackIndex();
    }

    @Override
    public int getTrackCount() {
        return mMediaExtractorInterface.getTrackCount();
    }

    @Override
    public MediaFormat getTrackFormat(int index) {
        return mMediaExtractorInterface.getTrackFormat(index);
    }

    @Override
    public boolean hasCacheReachedEndOfStream() {
        return mMediaExtractorInterface.hasCacheReachedEndOfStream();
    }

    @Override
    public int readSampleData(ByteBuffer byteBuffer, int offset) {
        return mMediaExtractorInterface.readSampleData(byteBuffer, offset);
    }

    @Override
    public void release() {
        mMediaExtractorInterface.release();

    }

    @Override
    public void seekTo(long timeUs, int mode) {
        mMediaExtractorInterface.seekTo(timeUs,mode);
    }

    @Override
    public void selectTrack(int index) {
        mMediaExtractorInterface.selectTrack(index);
    }

    @Override
    public void setDataSource(String path) {
        mMediaExtractorInterface.setDataSource(path);
    }

    @Override
    public void unselectTrack(int index) {
        mMediaExtractorInterface.unselectTrack(index);
    }


}

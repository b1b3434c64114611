/*
 * Passes every MediaExtractorInterface call straight to one platform extractor that lives as long
 * as this object. setDataSource has to come before track and sample calls. After release the
 * platform object is finished, and because the field is final this wrapper cannot be reused.
 */
package android.slkmedia.mediaprocesser;

import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * MediaExtractorInterface over the platform android.media.MediaExtractor. A file that cannot be opened
 * leaves the extractor without tracks.
 */
public class AndroidMediaExtractor implements MediaExtractorInterface {
    private static final String TAG = "AndroidMediaExtractor";

    /**
     * Created with the wrapper and never replaced, so release() ends this object's use for good.
     */
    private final android.media.MediaExtractor mExtractor = new android.media.MediaExtractor();

    @Override
    public boolean advance() {
        return mExtractor.advance();
    }

    @Override
    public long getCachedDuration() {
        return mExtractor.getCachedDuration();
    }

    @Override
    public int getSampleFlags() {
        return mExtractor.getSampleFlags();
    }

    @Override
    public long getSampleTime() {
        return mExtractor.getSampleTime();
    }

    @Override
    public int getSampleTrackIndex() {
        return mExtractor.getSampleTrackIndex();
    }

    @Override
    public int getTrackCount() {
        return mExtractor.getTrackCount();
    }

    @Override
    public MediaFormat getTrackFormat(int index) {
        return mExtractor.getTrackFormat(index);
    }

    @Override
    public boolean hasCacheReachedEndOfStream() {
        return mExtractor.hasCacheReachedEndOfStream();
    }

    @Override
    public int readSampleData(ByteBuffer byteBuffer, int offset) {
        // Returns the number of bytes copied into byteBuffer at offset, or -1, by the platform's
        // rule, once no sample is left.
        return mExtractor.readSampleData(byteBuffer, offset);
    }

    @Override
    public void release() {
        mExtractor.release();
    }

    @Override
    public void seekTo(long timeUs, int mode) {
        mExtractor.seekTo(timeUs, mode);
    }

    @Override
    public void selectTrack(int index) {
        mExtractor.selectTrack(index);
    }

    @Override
    public void setDataSource(String path) {
        // The IOException stays inside this method, so the interface needs no throws clause. A
        // caller sees the failure only as a track count of 0.
        try {
            mExtractor.setDataSource(path);
        } catch (IOException e) {
            Log.e(TAG, "cannot open " + path + ": " + e.getMessage());
        }
    }

    @Override
    public void unselectTrack(int index) {
        mExtractor.unselectTrack(index);
    }
}

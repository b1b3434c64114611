/*
 * Writes encoded samples into one output file through the platform muxer. Each call is guarded by
 * the muxer's state, so a call out of turn returns -1 or false instead of throwing. The expected
 * order is addTrack for each track, then start, then writeSampleData repeatedly, then stop and
 * release. mStarted records which side of start the writer is on.
 */
package android.slkmedia.mediaprocesser;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * MediaWriterInterface over the platform MediaMuxer (MPEG-4 output). Failures are logged and answered
 * with -1 / false.
 */
public class AndroidMediaWriter implements MediaWriterInterface {
    private static final String TAG = "AndroidMediaWriter";

    private MediaMuxer mMediaMuxer;
    /**
     * True only between a successful start and the next stop. Tracks may be added only while it is
     * false, and samples written only while it is true.
     */
    private boolean mStarted = false;

    /**
     * format is a MediaMuxer output format constant. If the muxer cannot be created the field
     * stays null, and each later call then returns -1 or false or does nothing.
     */
    public AndroidMediaWriter(String path, int format) {
        try {
            mMediaMuxer = new MediaMuxer(path, format);
        } catch (IOException e) {
            Log.e(TAG, "cannot create muxer for " + path + ": " + e.getMessage());
        }
    }

    @Override
    public int addTrack(MediaFormat format) {
        // The platform muxer accepts no new track after start, so that case is refused before
        // calling it.
        if (mMediaMuxer == null || mStarted) {
            return -1;
        }
        try {
            // The returned index is what writeSampleData must be given for this track.
            return mMediaMuxer.addTrack(format);
        } catch (RuntimeException e) {
            Log.e(TAG, "addTrack failed: " + e.getMessage());
            return -1;
        }
    }

    @Override
    public boolean start() {
        if (mMediaMuxer == null) {
            return false;
        }
        try {
            mMediaMuxer.start();
            mStarted = true;
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "start failed: " + e.getMessage());
            return false;
        }
    }

    @Override
    public void stop() {
        if (mMediaMuxer != null && mStarted) {
            try {
                mMediaMuxer.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "stop failed: " + e.getMessage());
            }
            // Cleared even when stop threw, so a second stop does not call the muxer again.
            mStarted = false;
        }
    }

    @Override
    public void release() {
        if (mMediaMuxer != null) {
            mMediaMuxer.release();
            // Nulling the field lets release run twice without harm and sends later calls down the
            // null-muxer path.
            mMediaMuxer = null;
        }
        mStarted = false;
    }

    @Override
    public boolean writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        if (mMediaMuxer == null || !mStarted) {
            return false;
        }
        try {
            mMediaMuxer.writeSampleData(trackIndex, byteBuf, bufferInfo);
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "writeSampleData failed: " + e.getMessage());
            return false;
        }
    }
}

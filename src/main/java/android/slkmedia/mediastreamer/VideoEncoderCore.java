package android.slkmedia.mediastreamer;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * This class wraps up the core components used for surface-input video encoding.
 * <p>
 * Once created, frames are fed to the input surface.
 */
public class VideoEncoderCore {
    
	private static final String TAG = "===VideoEncoderCore";
    private static final boolean VERBOSE = false ;

    private static final String MIME_TYPE = "video/avc";    // H.264 Advanced Video

    private SLKMediaMuxer mMediaMuxer = null ;
    private Surface mInputSurface = null ;
    private MediaCodec mEncoder = null ;
    private MediaCodec.BufferInfo mBufferInfo = null ;
    /**
     * This stays -1 until INFO_OUTPUT_FORMAT_CHANGED adds the track to the muxer.
     */
    private int mVideoTrackIndex = -1 ;
    private boolean mMediaMuxerStarted = false ;

    /**
     * Configures encoder and muxer state, and prepares the input Surface.
     */
    public VideoEncoderCore(VideoOptions videoOptions,
    		SLKMediaMuxer mediaMuxer) {
    	
    	mBufferInfo = new MediaCodec.BufferInfo() ;

        // we want to get surface as video encoder input buffer
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE,
        		videoOptions.videoWidth, videoOptions.videoHeight) ;

        // Set some properties.  Failing to specify some of these can cause the MediaCodec
        // configure() call to throw an unhelpful exception.
        format.setInteger( MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) ;
        // videoBitRate is in kbit units scaled by 1024, e.g. 800 gives 819200 bit/s.
        format.setInteger( MediaFormat.KEY_BIT_RATE,
        		videoOptions.videoBitRate * 1024 ) ;
        format.setInteger( MediaFormat.KEY_FRAME_RATE,
        		videoOptions.videoFps ) ;
        // Integer seconds, e.g. 2500 ms gives 2. Any value below 1000 gives 0, which MediaCodec
        // treats as every frame being a key frame.
        format.setInteger( MediaFormat.KEY_I_FRAME_INTERVAL,
        		videoOptions.maxKeyFrameIntervalMs / 1000 ) ;
        
        try {
        
        	mEncoder = MediaCodec.createEncoderByType(MIME_TYPE) ;
        	
        } catch (IOException e) {
        
        	e.printStackTrace() ;
        }

        // With surface input there is no output surface or crypto. createInputSurface must come
        // after configure and before start.
        mEncoder.configure( format, 
        		null, 
        		null, 
        		MediaCodec.CONFIGURE_FLAG_ENCODE) ;
       
        mInputSurface = mEncoder.createInputSurface() ;
        mEncoder.start() ;

        mMediaMuxer = mediaMuxer ;
        mVideoTrackIndex = -1 ;
        mMediaMuxerStarted = false ;
    }
    
    @SuppressWarnings("deprecation")
	public void adjustVideoBitrate(int videoBitRate) {
    	
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            if ( mEncoder != null ) {
	            Bundle params = new Bundle();
	            // Uses the same kbit*1024 unit as the constructor. Below KITKAT the call does
	            // nothing.
	            params.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, videoBitRate * 1024);
	            mEncoder.setParameters(params);
            }
        }
    }

    /**
     * Extracts all pending data from the encoder and forwards it to the muxer.
     * <p>
     * If endOfStream is not set, this returns when there is no more data to drain.  If it
     * is set, we send EOS to the encoder, and then iterate until we see EOS on the output.
     */
    public void drainEncoder(boolean endOfStream) {
        
    	if (endOfStream) {
            // Allowed only for encoders that take surface input, as this one does.
            mEncoder.signalEndOfInputStream();
        }

    	// This array must be fetched again on INFO_OUTPUT_BUFFERS_CHANGED, because indices refer
    	// to the current array.
    	ByteBuffer[] encoderOutputBuffers = mEncoder.getOutputBuffers() ;

        while(true) {

            int encoderStatus = -1 ;
            
            try {
				// The timeout is 5000 microseconds (5 ms). If the codec is already stopped or
				// released, the drain simply returns.
				encoderStatus = mEncoder.dequeueOutputBuffer(mBufferInfo, 5000) ;
			} catch (IllegalStateException e) {

				return ;
				
			}
            
            if ( encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER ) {
            	// no output available yet
            
                if ( !endOfStream ) {
                	
                    break ;      // out of while
                }
                // otherwise keep spinning to await EOS
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // not expected for an encoder
                encoderOutputBuffers = mEncoder.getOutputBuffers() ;
                
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {

                // should happen before receiving buffers, and should only happen once
                if ( mMediaMuxerStarted )
                    throw new RuntimeException("format changed twice") ;
                
                MediaFormat newFormat = mEncoder.getOutputFormat() ;
                Log.d(TAG, "encoder output format changed: " + newFormat) ;

                // now that we have the output format, start the muxer
                mVideoTrackIndex = mMediaMuxer.addTrack(newFormat) ;
                mMediaMuxer.start() ;
                mMediaMuxerStarted = true ;
                
            } else if ( encoderStatus < 0 ) {
                
            	Log.w(TAG, "unexpected result from encoder.dequeueOutputBuffer: " +
                        encoderStatus);
            	
                // let's ignore it
            } else {
            	
                // A non-negative status is an index into the output buffer array.
                ByteBuffer encodedData = encoderOutputBuffers[encoderStatus] ;
                
                if ( encodedData == null )
                    throw new RuntimeException("encoderOutputBuffer " + encoderStatus +
                            " was null");

                if ( ( mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG ) != 0 ) {
                	
                    // The codec config data was pulled out and fed to the muxer when we got
                    // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                    mBufferInfo.size = 0;
                }

                if ( mBufferInfo.size != 0 ) {
                	
                	// sanity check
                    if (!mMediaMuxerStarted)
                        throw new RuntimeException("muxer hasn't started");

                    // adjust the ByteBuffer values to match BufferInfo
                    encodedData.position( mBufferInfo.offset ) ;
                    // Only offset..offset+size holds valid data for the muxer.
                    encodedData.limit( mBufferInfo.offset + mBufferInfo.size ) ;

                    mMediaMuxer.writeSampleData( mVideoTrackIndex, encodedData,
                    		mBufferInfo ) ;

                    // Restores the full position and limit before the codec reuses the buffer.
                    encodedData.clear() ;
                }

                // Every dequeued buffer must be released, including config and empty ones, or the
                // encoder runs out of output buffers.
                mEncoder.releaseOutputBuffer( encoderStatus, false ) ;

                if ( ( mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM ) != 0 ) {
                	
                    if ( !endOfStream ) {
                    
                        Log.w(TAG, "reached end of stream unexpectedly" ) ;
                    }
                    
                    break;      // out of while
                }
            }
        }
    }

    public Surface getInputSurface() {
    	
    	return mInputSurface ;
    }

    /**
     * Releases encoder resources.
     */
    public void release() {
        
        // Stop comes before release; the null check makes repeated calls no-ops. The muxer is not
        // touched, since it is passed in by the caller.
        if ( mEncoder != null ) {
        	
	        mEncoder.stop() ;
	        mEncoder.release() ;
	        mEncoder = null ;
        }
    }

}

/*
 * Reads facts about media files and saves single video frames as images. getMediaInfo,
 * getVideoFileDurationMs and the thumbnail methods each open a MediaMetadataRetriever per call and
 * release it in finally. The static native methods write bitmaps and raw YUV buffers to disk and
 * report a file type. Retrieval failures come back as null, 0 or false.
 */
package android.slkmedia.mediaeditengine;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoFileUtils {
    private final static String TAG = "===VideoFileUtils";

    static {
        // Loads the native libraries so the static native methods can bind; no native init call is
        // made here.
        System.loadLibrary("ffmpeg_pptv");
        System.loadLibrary("MediaStreamer");
    }

    public native static boolean BitmapToPng(Bitmap bmp, String fileUrl, int width, int height);

    public native static boolean WriteYUV420PImageToDisk(byte []data, int width, int height, String fileUrl, int jpgQuality, int quality, int timeoutMs);
    public native static boolean WriteI420ImageToDisk(ByteBuffer Ydata, int Ystride, ByteBuffer Udata, int Ustride, ByteBuffer Vdata, int Vstride, int width, int height, String fileUrl, int jpgQuality, int quality, int timeoutMs);    
    public native static boolean WriteNV12ImageToDisk(ByteBuffer Ydata, int Ystride, ByteBuffer UVdata, int UVstride, int width, int height, String fileUrl, int jpgQuality, int quality, int timeoutMs);
    public native static int GetMediaFileType(String fileUrl);

    /**
     * Plain result holder, filled only by getMediaInfo.
     */
    public static class MediaInfo {
        public int videoWidth = 0;
        public int videoHeight = 0;
        public int videoRotation = 0;
    };

    /**
     * Exceptions from the retriever are swallowed, so an unreadable source shows up as a null
     * width and the method returns null.
     */
    public static MediaInfo getMediaInfo(String srcFile) {
        String metaWidth = null;
        String metaHeight = null;
        String metaRotation = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(srcFile);
            metaWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);              
            metaHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            metaRotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        } catch(Exception ex) {
        } finally {
        	try {
        	    mmr.release();
        	} catch (java.io.IOException ignored) {
        	}
        }
        
        // A missing or non-positive width or height gives null rather than a partial MediaInfo.
        if (null == metaWidth) {
            return null;
        }
        
        int width = Integer.parseInt(metaWidth);
        if (width <= 0) {
            return null;
        }
    
        if (null == metaHeight) {
            return null;
        }
        
        int height = Integer.parseInt(metaHeight);
        if (height <= 0) {
            return null;
        }
        
        int rotation = 0;
        if (null != metaRotation) {
            rotation = Integer.parseInt(metaRotation);
            // Rotation is kept only as 0, 90, 180 or 270. Any other value, such as 45, becomes 0,
            // and a missing key also gives 0.
            if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
                rotation = 0;
            }
        }
        
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.videoWidth = width;
        mediaInfo.videoHeight = height;
        mediaInfo.videoRotation = rotation;
        return mediaInfo;
    }

    /**
     * Returns the container duration in milliseconds as parsed from the metadata, or 0 when the
     * source cannot be read or has no duration key. release is outside any catch here, hence the
     * declared IOException.
     */
    public static long getVideoFileDurationMs(String videoFileUrl) throws IOException {
        String duration = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoFileUrl);
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);               
        } catch (Exception ex) {
            duration = null;
        } finally {
        	mmr.release();
        }
        
        if (null != duration) {
            android.util.Log.d(TAG, videoFileUrl + " [ " + duration + " ] ");
            return Long.parseLong(duration);
        }
        return 0;
    }
    
    public static long getVideoFileSizeKB(String videoFileUrl) {
    	File videoFile = new File(videoFileUrl);
    	if (!videoFile.exists() || !videoFile.isFile()) {
            android.util.Log.e(TAG, "vide file does not exist or is not a file");
	        return 0;
    	}
    	
	    // Integer division rounds down: a 1,500-byte file gives 1, and any file under 1,024 bytes
	    // gives 0, the same as a missing file.
	    return videoFile.length()/1024L;
    }
    
    /**
     * time is in milliseconds. closest selects the frame nearest that time, otherwise the nearest
     * sync frame is used. Returns true only once the PNG has been written and closed.
     */
    public static boolean getThumbnailImage(String videoPath, int time, boolean closest, String pngUrl) throws IOException {    	
    	MediaMetadataRetriever mmr = new MediaMetadataRetriever();
    	boolean isOk = false;
        try {
            mmr.setDataSource(videoPath);
            // Multiplying by 1000L widens to long before scaling to microseconds, so times past
            // about 35 minutes do not overflow int: 3,000,000 ms becomes 3,000,000,000 µs.
            final Bitmap bitmap = mmr.getFrameAtTime(time * 1000L, closest? MediaMetadataRetriever.OPTION_CLOSEST:MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (null == bitmap) {
            }
            else {
	            FileOutputStream out = null;
	            try {
	            	out = new FileOutputStream(pngUrl);
	            	// PNG is lossless, so the quality value of 100 has no effect on the output.
	            	bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
	            	out.flush();
	            	out.close();
	            	isOk = true;
	            }
	            catch (IOException e) {
	            	isOk = false;
	            }
	            finally {
	            	if (out != null) {
	            		try {
	            			out.close();
	            		} catch (IOException ignored) {
	            		}
	            	}
	            }
            }        	
        } catch (Exception ex) {
            isOk = false;
        } finally {
            mmr.release();
        }
        return isOk;
    }

    /**
     * Uses the same frame lookup as getThumbnailImage, but the native BitmapToPng writes the file
     * at the given width and height, and its result is returned.
     */
    public static boolean getScaledThumbnailImage(String videoPath, int time, boolean closest, String pngUrl, int width, int height) throws IOException {    	
    	MediaMetadataRetriever mmr = new MediaMetadataRetriever();
    	boolean isOk = false;
        try {
            mmr.setDataSource(videoPath);
            final Bitmap bitmap = mmr.getFrameAtTime(time * 1000L, closest? MediaMetadataRetriever.OPTION_CLOSEST:MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (null == bitmap) {
            }
            else {
            	isOk = BitmapToPng(bitmap, pngUrl, width, height);
            }        	
        } catch (Exception ex) {
            isOk = false;
        } finally {
            mmr.release();
        }
        return isOk;
    }
}

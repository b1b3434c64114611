/*
 * Turns raw frames from the app into WebRTC VideoFrames and hands them to the source set by
 * setMediaSource, but only when that source is an ExternalVideoSource. Packed I420 bytes are
 * copied into a natively allocated buffer and cut into three plane slices. RGBA bytes are
 * converted into a new array and wrapped as NV21. Each push method releases its own frame
 * reference after delivery, so a consumer that keeps a frame must retain it.
 */
package rtc.sdk;

import android.os.SystemClock;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.webrtc.JavaI420Buffer;
import org.webrtc.JniCommon;
import org.webrtc.NV21Buffer;
import org.webrtc.VideoFrame;

import rtc.sdk.util.CsCvtUniImpl;
import rtc.sdk.util.Logger;

public class LiveManager  implements ILiveManager {
    private IVideoSource videoSource;

    public void release() {
        Logger.warn("LiveManager release");
    }

    /**
     * Copies a packed I420 frame into a native buffer and delivers it to the external video source.
     * yheight is used as the frame width and luma stride, yStride as the frame height.
     */
    public void pushI420Frame(ByteBuffer bytes, int yheight, int yStride) {
        if(videoSource != null && videoSource instanceof ExternalVideoSource){
            // Chroma sizes are half of each dimension, rounded up: yheight 640 and yStride 480
            // give halfStride 320 and halfHeight 240, and an odd 641 would give 321.
            int halfHeight = (yStride + 1)/2;
            int halfStride = (yheight + 1)/2;
            int yPos = 0;
            // The planes lie back to back: Y from 0 to vPos, then one halfHeight*halfStride plane,
            // then a second plane of the same size.
            int vPos = yheight * yStride;
            int uPos = vPos + halfHeight * halfStride;
            int ySize = yheight * yStride;
            int uSize = halfHeight * halfStride;
            // put copies every remaining byte of bytes and advances its position, and it throws
            // BufferOverflowException if more than ySize*3/2 remain. The slices below share this
            // memory, so no further copy is made.
            ByteBuffer buf = JniCommon.nativeAllocateByteBuffer(ySize * 3 / 2);
            buf.put(bytes);
            ((Buffer) buf).position(yPos);
            ((Buffer) buf).limit(vPos);
            ByteBuffer ybuf = buf.slice();
            ((Buffer) buf).position(vPos);
            ((Buffer) buf).limit(uPos);
            ByteBuffer vbuf = buf.slice();
            ((Buffer) buf).position(uPos);
            ((Buffer) buf).limit(uPos + uSize);
            ByteBuffer ubuf = buf.slice();

            // VideoFrame takes its timestamp in nanoseconds, so the monotonic elapsedRealtime
            // milliseconds are converted.
            long ts = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());
            // The plane directly after Y is handed over as the U plane, the last one as the V plane.
            JavaI420Buffer i420buf = JavaI420Buffer.wrap(
                    yheight, yStride,
                    ybuf, yheight,
                    vbuf, halfStride,
                    ubuf, halfStride,
                    () -> JniCommon.nativeFreeByteBuffer(buf)
            );
            // The release callback frees the native buffer when the last reference to i420buf is
            // dropped, so the memory lives as long as any consumer holds the frame. Rotation 0
            // means the frame is delivered unrotated.
            VideoFrame videoFrame = new VideoFrame(i420buf, 0, ts);
            ((ExternalVideoSource)videoSource).deliverFrame(videoFrame);

            // This drops only this method's reference; the buffer is freed here unless the
            // delivery path retained the frame.
            videoFrame.release();
        }
    }

    /**
     * Any IVideoSource is stored, but both push methods ignore a source that is not external.
     */
    public void setMediaSource(IVideoSource videoSource){
        Logger.warn("LiveManager setMediaSource: " + videoSource);
        this.videoSource = videoSource;
    }

    @Override
    public void incomingVideoBuffer(byte[] data, int width, int height) {
        // instanceof is false for null, so with no source set the frame is dropped before any
        // conversion work.
        if(!(videoSource instanceof ExternalVideoSource)){
            return;
        }

        // The array is sized for a 4:2:0 frame, width*height luma bytes plus half as much chroma;
        // 640x480 gives 460800 bytes.
        byte[] yuv420Data = new byte[width*height*3/2];
        CsCvtUniImpl.instance.rgbaToYuv420(data,width,height,yuv420Data);
        long ts = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());

        // The release callback is null because the array is heap memory that the garbage collector
        // reclaims.
        NV21Buffer nv21Buffer = new NV21Buffer(yuv420Data, width, height, null);
        VideoFrame videoFrame = new VideoFrame(nv21Buffer, 0, ts);
        ((ExternalVideoSource)videoSource).deliverFrame(videoFrame);
        videoFrame.release();
    }
}

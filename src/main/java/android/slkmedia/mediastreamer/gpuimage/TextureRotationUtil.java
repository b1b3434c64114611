package android.slkmedia.mediastreamer.gpuimage;

/**
 * Vertex and texture coordinates of a full-viewport quad drawn as a triangle strip in the order
 * bottom-left, bottom-right, top-left, top-right.
 */
public class TextureRotationUtil {
    public static final float CUBE[] = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    /**
     * Writes into out (8 floats, one (s, t) pair per CUBE corner) the corners of the texture region
     * x..x1, y..y1 turned by rotation. The region is given in the turned picture, so for a quarter
     * turn its horizontal range is taken on the texture's t axis.
     */
    public static void calculateCropTextureCoordinates(GPUImageRotationMode rotation, float x, float y,
                                                       float x1, float y1, float[] out) {
        boolean quarterTurn = rotation == GPUImageRotationMode.kGPUImageRotateLeft
                || rotation == GPUImageRotationMode.kGPUImageRotateRight
                || rotation == GPUImageRotationMode.kGPUImageRotateRightFlipVertical
                || rotation == GPUImageRotationMode.kGPUImageRotateRightFlipHorizontal;
        float s0 = quarterTurn ? y : x;
        float s1 = quarterTurn ? y1 : x1;
        float t0 = quarterTurn ? x : y;
        float t1 = quarterTurn ? x1 : y1;
        switch (rotation) {
            case kGPUImageRotateLeft:
                set(out, s0, t1, s0, t0, s1, t1, s1, t0);
                break;
            case kGPUImageRotateRight:
                set(out, s1, t0, s1, t1, s0, t0, s0, t1);
                break;
            case kGPUImageRotateRightFlipVertical:
                set(out, s0, t0, s0, t1, s1, t0, s1, t1);
                break;
            case kGPUImageRotateRightFlipHorizontal:
                set(out, s1, t1, s1, t0, s0, t1, s0, t0);
                break;
            default:
                set(out, s0, t0, s1, t0, s0, t1, s1, t1);
                break;
        }
    }

    private static void set(float[] out, float... coords) {
        System.arraycopy(coords, 0, out, 0, 8);
    }
}

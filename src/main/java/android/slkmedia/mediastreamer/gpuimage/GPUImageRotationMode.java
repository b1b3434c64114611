package android.slkmedia.mediastreamer.gpuimage;

/**
 * How a texture is turned when it is drawn: no turn, a quarter turn left or right, or a right turn
 * followed by a vertical or horizontal flip.
 */
public enum GPUImageRotationMode {
    kGPUImageNoRotation,
    kGPUImageRotateLeft,
    kGPUImageRotateRight,
    kGPUImageRotateRightFlipVertical,
    kGPUImageRotateRightFlipHorizontal
}

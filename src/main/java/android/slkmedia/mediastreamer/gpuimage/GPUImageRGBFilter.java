package android.slkmedia.mediastreamer.gpuimage;

/**
 * The plain filter of the chain: red, green and blue at factor 1, so the picture is drawn as it is.
 */
public class GPUImageRGBFilter extends GPUImageFilter {
    public GPUImageRGBFilter() {
        super();
    }
}

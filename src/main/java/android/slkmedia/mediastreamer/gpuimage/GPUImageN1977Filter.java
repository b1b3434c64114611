package android.slkmedia.mediastreamer.gpuimage;

/**
 * The "N1977" colour style, graded through the lookup image at lookupTablePath.
 */
public class GPUImageN1977Filter extends GPUImageLookupFilter {
    public GPUImageN1977Filter(String lookupTablePath) {
        super(lookupTablePath);
    }
}

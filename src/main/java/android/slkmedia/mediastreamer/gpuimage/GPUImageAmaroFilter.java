package android.slkmedia.mediastreamer.gpuimage;

/**
 * The "Amaro" colour style, graded through the lookup image at lookupTablePath.
 */
public class GPUImageAmaroFilter extends GPUImageLookupFilter {
    public GPUImageAmaroFilter(String lookupTablePath) {
        super(lookupTablePath);
    }
}

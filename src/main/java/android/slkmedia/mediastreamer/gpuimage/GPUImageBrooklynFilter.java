package android.slkmedia.mediastreamer.gpuimage;

/**
 * The "Brooklyn" colour style, graded through the lookup image at lookupTablePath.
 */
public class GPUImageBrooklynFilter extends GPUImageLookupFilter {
    public GPUImageBrooklynFilter(String lookupTablePath) {
        super(lookupTablePath);
    }
}

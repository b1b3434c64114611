package android.slkmedia.mediastreamer.gpuimage;

/**
 * The "Brannan" colour style, graded through the lookup image at lookupTablePath.
 */
public class GPUImageBrannanFilter extends GPUImageLookupFilter {
    public GPUImageBrannanFilter(String lookupTablePath) {
        super(lookupTablePath);
    }
}

/*
 * Hands out the shared GlideImageLoader object as the IImageLoader implementation.
 */
package ai.soldavik.fid.common.imageloader

internal object ImageLoaderFactory {
    fun glide(): IImageLoader {
        return GlideImageLoader
    }
}

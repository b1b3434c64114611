/*
 * Hands out the shared Glide-backed loader; each call returns the same object.
 */
package ai.soldavik.ekyc.common.imageloader

internal object ImageLoaderFactory {
    fun glide(): IImageLoader = GlideImageLoader
}

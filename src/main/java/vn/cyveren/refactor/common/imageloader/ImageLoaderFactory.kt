/*
 * Returns the single GlideImageLoader object, typed as the IImageLoader interface.
 */
package vn.cyveren.refactor.common.imageloader

object ImageLoaderFactory {
    fun glide(): IImageLoader = GlideImageLoader
}

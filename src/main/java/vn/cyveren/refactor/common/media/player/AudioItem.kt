/*
 * Open audio item that only forwards its source to BaseMediaItem.
 */
package vn.cyveren.refactor.common.media.player

open class AudioItem(source: String) : BaseMediaItem(source) {
}

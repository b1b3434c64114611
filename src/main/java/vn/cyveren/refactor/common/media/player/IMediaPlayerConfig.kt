/*
 * Supplies a MediaConfig; lifecycle owner and audio helper default to null.
 */
package vn.cyveren.refactor.common.media.player

import androidx.lifecycle.LifecycleOwner

interface IMediaPlayerConfig {
    val mediaConfig: MediaConfig
    fun bindToLifecycle(): LifecycleOwner? {
        return null
    }

    fun getAudioHelper(): AudioHelper? {
        return null
    }
}

/*
 * Wraps one AudioFocusRequest for media playback. requestAudio and abandon reuse it, and focus
 * changes are mapped to a Boolean callback.
 */
package vn.cyveren.refactor.common.media.player

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/**
 * Holds the audio focus while a player plays. onAudioPlayFocus(true) says the focus was lost (the
 * player should pause), onAudioPlayFocus(false) that it came back.
 */
class AudioHelper(context: Context, private val onAudioPlayFocus: (Boolean) -> Unit) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val focusListener = AudioManager.OnAudioFocusChangeListener { change ->
        when (change) {
            // Every loss kind, including a loss where ducking is allowed, is reported as lost.
            // Other change codes are ignored.
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> onAudioPlayFocus(true)
            AudioManager.AUDIOFOCUS_GAIN -> onAudioPlayFocus(false)
        }
    }

    /**
     * Built once, so that abandonAudioFocusRequest receives the same request object that was
     * granted.
     */
    private val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
        )
        .setOnAudioFocusChangeListener(focusListener)
        .build()

    fun requestAudio() {
        // The grant result is not checked. The callback only hears about later focus changes.
        audioManager.requestAudioFocus(focusRequest)
    }

    fun stopRequestAudio() {
        audioManager.abandonAudioFocusRequest(focusRequest)
    }
}

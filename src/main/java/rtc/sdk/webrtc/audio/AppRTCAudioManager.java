/*
 * Routes call audio between the speakerphone and a wired headset. start() saves the device's audio
 * mode, speakerphone and mute state, takes transient voice-call focus, switches to communication
 * mode and listens for headset plug broadcasts. Both start() and each broadcast run
 * updateAudioDeviceState, which picks the route and tells the listener when the route changed.
 * stop() undoes all of this. The running flag makes repeated start or stop calls do nothing.
 */
package rtc.sdk.webrtc.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import rtc.sdk.util.Logger;

/**
 * Audio routing of a call: while started, the device is in communication mode with audio focus, and the
 * sound goes to a wired headset when one is plugged in, else to the speakerphone. stop() gives back the
 * mode, speakerphone and microphone state found at start().
 */
public class AppRTCAudioManager {

    public enum AudioDevice {
        /**
         * EARPIECE is listed as available on telephony devices but is never the selected route.
         */
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, NONE
    }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context context;
    private final AudioManager audioManager;
    private AudioManagerEvents events;
    private boolean running;

    /**
     * Captured in start() and written back in stop(), so these only mean something after a start.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn;
    private boolean savedIsMicrophoneMute;

    private boolean hasWiredHeadset;
    /**
     * NONE before start and after stop, so the first update after start always counts as a change.
     */
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    private final Set<AudioDevice> audioDevices = new HashSet<>();

    private final AudioManager.OnAudioFocusChangeListener focusListener =
            focusChange -> Logger.debug("onAudioFocusChange: " + focusChange);

    private final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The state extra is 1 when a headset is plugged in; a missing extra reads as 0,
            // unplugged. This broadcast is sticky, so registering the receiver may deliver the
            // current state right away.
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            Logger.debug("wired headset plugged: " + hasWiredHeadset);
            updateAudioDeviceState();
        }
    };

    private AppRTCAudioManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    @SuppressWarnings("deprecation")
    public void start(AudioManagerEvents audioManagerEvents) {
        if (running) {
            Logger.warn("AudioManager is already active");
            return;
        }
        running = true;
        events = audioManagerEvents;

        // Saved before anything is changed, so stop() can restore the state the call found.
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        hasWiredHeadset = audioManager.isWiredHeadsetOn();

        int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        Logger.debug("requestAudioFocus: " + (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? "granted" : "failed"));

        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);

        // Registered after the mode switch and then updated once, so the listener gets the initial
        // route even if no broadcast arrives.
        context.registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        updateAudioDeviceState();
    }

    @SuppressWarnings("deprecation")
    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        // The receiver is unregistered before the restore, so a late plug event cannot re-route
        // audio afterwards. The catch covers a receiver that is not registered.
        try {
            context.unregisterReceiver(headsetReceiver);
        } catch (IllegalArgumentException e) {
            Logger.debug("headset receiver not registered");
        }
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(focusListener);
        audioDevices.clear();
        selectedAudioDevice = AudioDevice.NONE;
        // Cleared so that no device change is reported after stop.
        events = null;
    }

    @SuppressWarnings("deprecation")
    private void updateAudioDeviceState() {
        Set<AudioDevice> available = new HashSet<>();
        if (hasWiredHeadset) {
            available.add(AudioDevice.WIRED_HEADSET);
        } else {
            available.add(AudioDevice.SPEAKER_PHONE);
            if (context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                available.add(AudioDevice.EARPIECE);
            }
        }
        // For example, a phone with no headset gets {SPEAKER_PHONE, EARPIECE} with the
        // speakerphone on. Plugging in a headset gives {WIRED_HEADSET} with the speakerphone off.
        AudioDevice selected = hasWiredHeadset ? AudioDevice.WIRED_HEADSET : AudioDevice.SPEAKER_PHONE;
        audioManager.setSpeakerphoneOn(selected == AudioDevice.SPEAKER_PHONE);

        // The listener hears only of real changes and gets an unmodifiable copy, so later updates
        // do not alter the set it holds.
        boolean changed = selected != selectedAudioDevice || !available.equals(audioDevices);
        selectedAudioDevice = selected;
        audioDevices.clear();
        audioDevices.addAll(available);
        if (changed && events != null) {
            events.onAudioDeviceChanged(selectedAudioDevice, Collections.unmodifiableSet(new HashSet<>(audioDevices)));
        }
    }
}

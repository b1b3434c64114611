package android.slkmedia.mediastreamer.audiocapture;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;

/**
 * The platform's echo canceller, gain control and noise suppressor on a recording session. setAEC/AGC/NS
 * choose which ones enable(sessionId) attaches; each returns false when the device has no such effect.
 */
public class AudioProcesser {
    private static final String TAG = "===AudioProcesser";

    private boolean aec;
    private boolean agc;
    private boolean ns;
    private AcousticEchoCanceler echoCanceler;
    private AutomaticGainControl gainControl;
    private NoiseSuppressor noiseSuppressor;

    public boolean setAEC(boolean enable) {
        aec = enable;
        return AcousticEchoCanceler.isAvailable();
    }

    public boolean setAGC(boolean enable) {
        agc = enable;
        return AutomaticGainControl.isAvailable();
    }

    public boolean setNS(boolean enable) {
        ns = enable;
        return NoiseSuppressor.isAvailable();
    }

    public void enable(int audioSessionId) {
        release();
        if (aec && AcousticEchoCanceler.isAvailable()) {
            echoCanceler = AcousticEchoCanceler.create(audioSessionId);
            setEnabled(echoCanceler, "AEC");
        }
        if (agc && AutomaticGainControl.isAvailable()) {
            gainControl = AutomaticGainControl.create(audioSessionId);
            setEnabled(gainControl, "AGC");
        }
        if (ns && NoiseSuppressor.isAvailable()) {
            noiseSuppressor = NoiseSuppressor.create(audioSessionId);
            setEnabled(noiseSuppressor, "NS");
        }
    }

    private static void setEnabled(AudioEffect effect, String name) {
        if (effect == null) {
            Log.w(TAG, name + " could not be created");
            return;
        }
        int ret = effect.setEnabled(true);
        Log.d(TAG, name + " enabled: " + (ret == AudioEffect.SUCCESS));
    }

    public void release() {
        if (echoCanceler != null) {
            echoCanceler.release();
            echoCanceler = null;
        }
        if (gainControl != null) {
            gainControl.release();
            gainControl = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }
}

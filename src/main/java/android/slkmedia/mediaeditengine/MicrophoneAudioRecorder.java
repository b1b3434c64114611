/*
 * Wraps a native audio recording and playback engine. The static block loads the native libraries
 * and runs Native_Init once per class load, and each instance then forwards its calls to instance
 * native methods. initialize must succeed before the other instance calls are used: it settles the
 * work directory, can check the record permission and take over the audio mode and music volume,
 * then starts the native side. terminate tears the native side down and puts the saved audio
 * settings back, and finalize calls it too. Both dB getters clamp the native level into the 40 to
 * 80 range.
 */
package android.slkmedia.mediaeditengine;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Environment;
import android.slkmedia.mediastreamer.utils.FolderUtils;
import android.util.Log;

public class MicrophoneAudioRecorder {
    private final static String TAG = "===MicrophoneAudioRecorder";

    /**
     * Bounds for getRecordPcmDB and getPlayPcmDB; a native level outside them is pinned to the
     * nearer bound.
     */
    private final static int MIN_DB = 40;
    private final static int MAX_DB = 80;

    private long mNativeContext = 0;
    private Context mContext = null;

    /**
     * -1 means no audio mode has been saved yet. terminate restores the audio settings only after
     * initialize has replaced this value with the mode read from AudioManager.
     */
    private int oldAudioMode = -1;
    private int oldAudioVolume = 0;
    private MicrophoneAudioRecorderOptions mMicrophoneAudioRecorderOptions = null;

    private native static final void Native_Init();
    /**
     * These static helpers work on WAV files by path and need no initialized instance; each
     * returns the native success flag.
     */
    public native static boolean OffsetWav(String inputWavPath, String outputWavPath, long offsetMs);
    public native static boolean NoiseSuppressionWav(String inputWavPath, String outputWavPath);

    private native boolean Native_Initialize(int samplerate, int channels, String workDir);
    private native void Native_EnableNoiseSuppression(boolean enable);
    private native void Native_EnableEarReturn(boolean enable);
    private native boolean Native_ConvertToWav(String inputFilename);
    private native boolean Native_ConvertToWavWithOffset(String inputFilename, long offset);
    private native boolean Native_BackDelete(long duration);
    private native boolean Native_StartRecord();
    private native boolean Native_StartRecordWithStartPos(int startPos);
    private native void Native_StopRecord();
    private native void Native_Terminate();
    private native boolean Native_IsRecording();
    private native int Native_GetRecordTimeMs();
    private native int Native_GetRecordPcmDB();
    private native int Native_GetPlayTimeMs();
    private native int Native_GetPlayDurationMs();
    private native int Native_GetPlayPcmDB();
    private native boolean Native_StartAudioPlay();
    private native void Native_PauseAudioPlay();
    private native void Native_CloseAudioPlayer();
    private native boolean Native_SeekAudioPlay(int position);
    private native boolean Native_OpenAudioPlayer();

    static {
        // Both libraries load before Native_Init, a native method that can only be bound once its
        // library is in the process.
        System.loadLibrary("ffmpeg_pptv");
        System.loadLibrary("MediaStreamer");
        
        Native_Init();
    }

    /**
     * Without a Context, initialize skips the permission check and never touches AudioManager,
     * even when the options ask for audio control.
     */
    public MicrophoneAudioRecorder() {
        mContext = null;
    }
    
    public MicrophoneAudioRecorder(Context context) {
        mContext = context;
    }
    
    private static boolean hasPermission(Context context, String permission) {
        int perm = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs terminate when the object is collected, so native teardown and the audio restore still
     * happen if terminate was never called.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            terminate();
        } finally {
            super.finalize();
        }
    }

    public boolean initialize(MicrophoneAudioRecorderOptions options) {
        mMicrophoneAudioRecorderOptions = options;
        
        if (null == mMicrophoneAudioRecorderOptions.workDir) {
            Log.w(TAG, "MicrophoneAudioRecorderOptions WorkDir is Null, So Set ExternalStorageDirectory to WorkDir");
            // A null workDir is filled in on the caller's own options object, so the caller later
            // sees this YPPMediaStreamer folder under external storage.
            mMicrophoneAudioRecorderOptions.workDir = (Environment.getExternalStorageDirectory().getPath() + "/YPPMediaStreamer");
        }
        // The work directory is only checked, never created. A missing folder fails here before
        // any audio or native state is touched.
        if (!FolderUtils.isFolderExists(mMicrophoneAudioRecorderOptions.workDir)) {
            Log.e(TAG, "MicrophoneAudioRecorderOptions WorkDir is not exist");
            return false;
        }

        if (this.mMicrophoneAudioRecorderOptions.isControlAudioManger) {
            final Context context = this.mContext;
            if (null != context) {
	            if (!hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
	                Log.e(TAG, "RECORD_AUDIO permission is missing");
	                return false;
	            }
	            
	            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	            // The current mode and music volume are saved first, so terminate or the failure
	            // branch below can put them back.
	            oldAudioMode = am.getMode();
	            am.setMode(AudioManager.MODE_NORMAL);
	            
	            oldAudioVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
	            // Music volume is raised to the stream maximum; FLAG_PLAY_SOUND asks the system to
	            // play its feedback sound for the change.
	            am.setStreamVolume(
	            		AudioManager.STREAM_MUSIC,
	            		am.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
	            		AudioManager.FLAG_PLAY_SOUND
	            		);        
            }
        }

        boolean ret = Native_Initialize(
                this.mMicrophoneAudioRecorderOptions.sampleRate,
                this.mMicrophoneAudioRecorderOptions.numChannels,
                this.mMicrophoneAudioRecorderOptions.workDir
                );
        
        // If native setup fails, the audio mode and volume changed above are put back at once, so
        // a failed initialize leaves them as they were.
        if ( (!ret) && this.mMicrophoneAudioRecorderOptions.isControlAudioManger) {
	        final Context context = this.mContext;
	        if (null != context) {
	        	AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	        	am.setMode(oldAudioMode);
	        	am.setStreamVolume(AudioManager.STREAM_MUSIC, oldAudioVolume, AudioManager.FLAG_PLAY_SOUND);
	        }
        }
        
        return ret;
    }

    /**
     * Native teardown runs first. The audio restore also needs options that asked for audio
     * control, a saved mode and a Context, so a recorder that was never initialized only calls
     * Native_Terminate.
     */
    public void terminate() {
        Native_Terminate();
        
        if ( (null != mMicrophoneAudioRecorderOptions) && this.mMicrophoneAudioRecorderOptions.isControlAudioManger && (-1 != oldAudioMode) ) {
	        final Context context = this.mContext;
	        if (null != context) {
	        	AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	        	am.setMode(oldAudioMode);
	        	am.setStreamVolume(AudioManager.STREAM_MUSIC, oldAudioVolume, AudioManager.FLAG_PLAY_SOUND);
	        }
        }
    }

    public void enableNoiseSuppression(boolean enable) {
        Native_EnableNoiseSuppression(enable);
    }

    public void enableEarReturn(boolean enable) {
        Native_EnableEarReturn(enable);
    }

    public boolean convertToWav(String inputFilename) {
        return Native_ConvertToWav(inputFilename);
    }

    public boolean convertToWavWithOffset(String inputFilename, long offset) {
        return Native_ConvertToWavWithOffset(inputFilename, offset);
    }

    public boolean backDelete(long duration) {
        return Native_BackDelete(duration);
    }
    
    public boolean startRecord() {
        return Native_StartRecord();
    }

    public boolean startRecordWithStartPos(int startPos) {
        return Native_StartRecordWithStartPos(startPos);
    }

    public void stopRecord() {
        Native_StopRecord();
    }

    public boolean isRecording() {
        return Native_IsRecording();
    }

    public int getRecordTimeMs() {
        return Native_GetRecordTimeMs();
    }

    /**
     * Clamps the native level into MIN_DB to MAX_DB: a reading of 25 comes back as 40, 95 comes
     * back as 80, and 62 is returned unchanged.
     */
    public int getRecordPcmDB() {
        int db = Native_GetRecordPcmDB();
        
        if (db < MIN_DB) {
            db = MIN_DB;
        }

        if (db > MAX_DB) {
            db = MAX_DB;
        }

        return db;
    }

    public int getPlayTimeMs() {
        return Native_GetPlayTimeMs();
    }

    public int getPlayDurationMs() {
        return Native_GetPlayDurationMs();
    }

    /**
     * Applies the same clamp as getRecordPcmDB to the native playback level.
     */
    public int getPlayPcmDB() {
        int db = Native_GetPlayPcmDB();
        
        if (db < MIN_DB) {
            db = MIN_DB;
        }

        if (db > MAX_DB) {
            db = MAX_DB;
        }

        return db;
    }

    public boolean startAudioPlay() {
        return Native_StartAudioPlay();
    }

    public void pauseAudioPlay() {
        Native_PauseAudioPlay();
    }

    public void closeAudioPlayer() {
        Native_CloseAudioPlayer();
    }

    public boolean seekAudioPlay(int position) {
        return Native_SeekAudioPlay(position);
    }

    public boolean openAudioPlayer() {
        return Native_OpenAudioPlayer();
    }
}

/*
 * Plays an audio file through an AudioPlayer and lets callers mix its decoded output into their
 * own PCM, passed as a ByteBuffer or a byte array. The player reports prepare, completion and
 * error back to this object. Those reports are reposted on a Handler bound to the constructing
 * thread's looper, or to the main looper when that thread has none, and there become start and end
 * notifications for one optional listener. Completion and error both stop the player before the
 * end notification. After release the player reference is null, so the player-facing methods
 * return early.
 */
package android.slkmedia.mediastreamer;

import android.os.Handler;
import android.os.Looper;
import android.slkmedia.mediaeditengine.AudioPlayer;
import android.slkmedia.mediaeditengine.AudioPlayerListener;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MixAudioFilePlugin implements AudioPlayerListener {
    private final static String TAG = "===MixAudioFilePlugin";
    private AudioPlayer mAudioPlayer = null;
    private Handler mhandler = null;
    /**
     * Direct staging buffer used only by mixWithExternalByteBuffer; its capacity, fixed at
     * construction, caps how many bytes one call can mix.
     */
    private ByteBuffer mMixByteBuffer = null;
    
    private MixAudioFilePluginListener mMixAudioFilePluginListener = null;
    
    
    public MixAudioFilePlugin(int sampleRate, int channels) {
        Looper looper = Looper.myLooper();
        if(looper == null)
            looper = Looper.getMainLooper();
        mhandler = new Handler(looper);
        mAudioPlayer = new AudioPlayer(true, sampleRate, channels);
        mAudioPlayer.setListener(this);
        
        // Capacity is sampleRate*channels*2 bytes; for example, 44100 Hz with 2 channels gives
        // 176400 bytes.
        mMixByteBuffer = ByteBuffer.allocateDirect(sampleRate*channels*2);
    }
    
    /**
     * Stops whatever is playing, ignoring any IllegalStateException from stop, then loads the new
     * path and prepares it asynchronously; the listener's start notification follows later from
     * onPrepared.
     */
    public void playAudioFile(String audioFilePath) {
        if(mAudioPlayer == null)
            return;
        
        try{
        mAudioPlayer.stop();
        } catch (IllegalStateException e){
        }
        // Drops start or end notifications still queued for the previous file, so they are not
        // delivered once the new file is set.
        mhandler.removeCallbacksAndMessages(null);
        
        mAudioPlayer.setDataSource(audioFilePath);
        mAudioPlayer.prepareAsyncToPlay();
    }
    
    /**
     * Same sequence as the one-argument form, with the volume applied after the data source and
     * before preparing.
     */
    public void playAudioFile(String audioFilePath, float rightVolume) {
        if(mAudioPlayer == null) {
            return;
        }
        
        try{
            mAudioPlayer.stop();
        } catch (IllegalStateException e){
        }
        mhandler.removeCallbacksAndMessages(null);
        
        mAudioPlayer.setDataSource(audioFilePath);
        mAudioPlayer.setVolume(rightVolume);
        mAudioPlayer.prepareAsyncToPlay();
    }
    
    /**
     * Mixes in place on the caller's buffer and returns that same object; when there is no player,
     * pcm comes back untouched.
     */
    public ByteBuffer mixWithExternal(ByteBuffer pcm, int sizeInBytes) {
        if(mAudioPlayer == null)
            return pcm;
        
        mAudioPlayer.MixWithExternal(pcm, sizeInBytes);
        
        return pcm;
    }
    
    /**
     * Copies the first sizeInBytes bytes of pcm into the direct staging buffer, mixes them there,
     * and copies the result back to the start of pcm.
     */
    public ByteBuffer mixWithExternalByteBuffer(ByteBuffer pcm, int sizeInBytes) {
        if(mAudioPlayer == null)
            return pcm;
        
        pcm.position(0);
        pcm.limit(sizeInBytes);
        mMixByteBuffer.clear();
        mMixByteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        mMixByteBuffer.rewind();
        // Copies pcm bytes 0..sizeInBytes and throws BufferOverflowException if sizeInBytes
        // exceeds the staging capacity; the little-endian order set above does not change this raw
        // byte copy.
        mMixByteBuffer.put(pcm);
        
        mAudioPlayer.MixWithExternal(mMixByteBuffer, sizeInBytes);
        // Rewinds the staging buffer and bounds it to the mixed bytes, so the put below copies
        // exactly sizeInBytes back.
        mMixByteBuffer.position(0);
        mMixByteBuffer.limit(sizeInBytes);
        
        pcm.clear();
        pcm.order(ByteOrder.LITTLE_ENDIAN);
        pcm.rewind();
        // On return pcm's position is sizeInBytes and its limit is its capacity, so a caller must
        // reset the position before reading the mixed data.
        pcm.put(mMixByteBuffer);
        
        return pcm;
    }
    
    public void mixWithExternalData(byte[] pcmData, int offset, int length) {
        if(mAudioPlayer == null)
            return;
        mAudioPlayer.MixWithExternalData(pcmData, offset, length);
    }
    
    @Override
    public void onPrepared() {
        // AudioPlayer callbacks may arrive on another thread; posting moves the listener call onto
        // this object's handler thread.
        mhandler.post(new Runnable() {
            public void run() {
                if(mMixAudioFilePluginListener != null)
                    mMixAudioFilePluginListener.onMixAudioFilePluginStart();
            }
        });
    }
    
    @Override
    public void onCompletion() {
        // Stops the player on the handler thread before reporting the end, so the listener is
        // notified only after the player has stopped.
        mhandler.post(new Runnable() {
            public void run() {
                if(mAudioPlayer != null)
                    mAudioPlayer.stop();
                if(mMixAudioFilePluginListener != null)
                    mMixAudioFilePluginListener.onMixAudioFilePluginEnd();
            }
        });
    }
    
    @Override
    public void onError(int what, int extra) {
        mhandler.post(new Runnable() {
            public void run() {
                if(mAudioPlayer != null)
                    mAudioPlayer.stop();
                if(mMixAudioFilePluginListener != null)
                    mMixAudioFilePluginListener.onMixAudioFilePluginEnd();
            }
        });
    }
    
    @Override
    public void onInfo(int what, int extra) {
        //doing nothing
    }
    
    @Override
    public void OnSeekComplete() {
        //doing nothing
    }
    
    public void setVolume(float rightVolume) {
        try{
            if(mAudioPlayer != null)
                mAudioPlayer.setVolume(rightVolume);
        } catch (IllegalStateException e){
        }
    }
    
    public void stop() {
        try{
            if(mAudioPlayer != null)
                mAudioPlayer.stop();
        } catch (IllegalStateException e){
        }
    }
    
    public void pause() {
        try{
            if(mAudioPlayer != null)
                mAudioPlayer.pause();
        } catch (IllegalStateException e){
        }
    }
    
    public void resume() {
        try{
            if(mAudioPlayer != null)
                mAudioPlayer.play();
        } catch (IllegalStateException e){
        }
    }
    
    /**
     * Returns false after release, or when the player throws IllegalStateException.
     */
    public boolean isPlaying() {
        try{
            if(mAudioPlayer != null)
                return mAudioPlayer.isPlaying();
        } catch (IllegalStateException e){
        }
        
        return false;
    }
    
    // call release, this instance will not work any more.
    public void release() {
        // Nulls the player after releasing it, which turns later calls into no-ops, then discards
        // any queued notifications.
        if(mAudioPlayer != null) {
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
        
        if(mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
        }
        
        if (mMixByteBuffer != null) {
            mMixByteBuffer.clear();
            mMixByteBuffer = null;
        }
    }
    
    public interface MixAudioFilePluginListener{
        public void onMixAudioFilePluginStart();
        public void onMixAudioFilePluginEnd();
    }
    
    public void setMixAudioFilePluginListener(MixAudioFilePluginListener listener) {
        mMixAudioFilePluginListener = listener;
    }
}

/*
 * Serializable holder for one statistics snapshot. StatsCollector fills it field by field through
 * setters while walking a report array, and callers read it back through getters. Any field that
 * is never set keeps its Java default: 0, 0f, or null for codec.
 */
package rtc.sdk.bean;

import java.io.Serializable;

public class StatsInfo implements Serializable {
    private int fps;
    private int width;
    private int height;
    private String codec;
    private int delay;
    private int targetBitrate;
    private int actualBitrate;
    /**
     * StatsCollector writes both the sent and the received byte totals here, so whichever matching
     * report comes later in the array decides the value.
     */
    private long bytesReceived;
    /**
     * Kilobits per second derived from the byte delta between calls; StatsCollector only sets it
     * for values of 3000 or below.
     */
    private int bitrate;
    /**
     * The package counts are per-interval deltas, not running totals.
     */
    private int audioPackageLost;
    private int audioPackageRecv;
    /**
     * Percentage that StatsCollector sets only when it is nonzero and below 100; for example, 2
     * lost out of 100 received gives 2.0.
     */
    private float audioPackageLostRate;
    private int videoPackageLost;
    private int videoPackageRecv;
    private float videoPackageLostRate;

    public StatsInfo() {
    }

    /**
     * Fills only the video size, frame rate and encoder bitrate fields; the rest keep their
     * defaults.
     */
    public StatsInfo(int fps, int width, int height, int targetBitrate, int actualBitrate) {
        this.fps = fps;
        this.width = width;
        this.height = height;
        this.targetBitrate = targetBitrate;
        this.actualBitrate = actualBitrate;
    }

    public int getActualBitrate() {
        return actualBitrate;
    }

    public int getAudioPackageLost() {
        return audioPackageLost;
    }

    public float getAudioPackageLostRate() {
        return audioPackageLostRate;
    }

    public int getAudioPackageRecv() {
        return audioPackageRecv;
    }

    public int getBitrate() {
        return bitrate;
    }

    public long getBytesReceived() {
        return bytesReceived;
    }

    public String getCodec() {
        return codec;
    }

    public int getDelay() {
        return delay;
    }

    public int getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public int getTargetBitrate() {
        return targetBitrate;
    }

    public int getVideoPackageLost() {
        return videoPackageLost;
    }

    public float getVideoPackageLostRate() {
        return videoPackageLostRate;
    }

    public int getVideoPackageRecv() {
        return videoPackageRecv;
    }

    public int getWidth() {
        return width;
    }

    public void setActualBitrate(int actualBitrate) {
        this.actualBitrate = actualBitrate;
    }

    public void setAudioPackageLost(int audioPackageLost) {
        this.audioPackageLost = audioPackageLost;
    }

    public void setAudioPackageLostRate(float audioPackageLostRate) {
        this.audioPackageLostRate = audioPackageLostRate;
    }

    public void setAudioPackageRecv(int audioPackageRecv) {
        this.audioPackageRecv = audioPackageRecv;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTargetBitrate(int targetBitrate) {
        this.targetBitrate = targetBitrate;
    }

    public void setVideoPackageLost(int videoPackageLost) {
        this.videoPackageLost = videoPackageLost;
    }

    public void setVideoPackageLostRate(float videoPackageLostRate) {
        this.videoPackageLostRate = videoPackageLostRate;
    }

    public void setVideoPackageRecv(int videoPackageRecv) {
        this.videoPackageRecv = videoPackageRecv;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The six packet loss fields are left out, so logged snapshots will not show loss.
     */
    @Override
    public String toString() {
        return "StatsInfo{" +
                "fps=" + fps +
                ", width=" + width +
                ", height=" + height +
                ", codec='" + codec + '\'' +
                ", delay=" + delay +
                ", targetBitrate=" + targetBitrate +
                ", actualBitrate=" + actualBitrate +
                ", bytesReceived=" + bytesReceived +
                ", bitrate=" + bitrate +
                '}';
    }
}
